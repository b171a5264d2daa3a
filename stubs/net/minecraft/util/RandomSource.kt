// Stand-in for Minecraft's random source.
package net.minecraft.util

import java.util.Random

/**
 * A seeded class here, whereas Minecraft's RandomSource is an interface created through its static
 * factory.
 */
class RandomSource(seed: Long) {
    private val random: Random = Random(seed)

    fun m_188503_(bound: Int): Int = random.nextInt(bound)

    fun m_188501_(): Float = random.nextFloat()
}
