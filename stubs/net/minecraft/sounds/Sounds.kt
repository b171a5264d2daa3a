// Stand-in for Minecraft's sounds.
package net.minecraft.sounds

class SoundEvent(val name: String)

/**
 * Only BLOCKS exists here; Minecraft's SoundSource has more categories.
 */
enum class SoundSource { BLOCKS }

object SoundEvents {
    val f_144245_: SoundEvent = SoundEvent("block.amethyst_block.hit")
    val f_144243_: SoundEvent = SoundEvent("block.amethyst_block.chime")
}
