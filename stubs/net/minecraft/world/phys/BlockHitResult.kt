// Stand-in for Minecraft's hit result.
package net.minecraft.world.phys

import net.minecraft.core.*

class BlockHitResult(private val pos: BlockPos) {
    fun m_82425_(): BlockPos = pos
}
