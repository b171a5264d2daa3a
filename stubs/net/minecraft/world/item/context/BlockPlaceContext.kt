// Stand-in for Minecraft's placement context.
package net.minecraft.world.item.context

import net.minecraft.core.*
import net.minecraft.world.level.*

class BlockPlaceContext(private val level: Level, private val pos: BlockPos, private val clickedFace: Direction) {
    fun m_43725_(): Level = level

    // Returns the given position; Minecraft's version moves it beside the clicked face unless the
    // clicked block is replaced.
    fun m_8083_(): BlockPos = pos

    fun m_43719_(): Direction = clickedFace
}
