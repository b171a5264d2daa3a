// Stand-in for Minecraft's directions and positions.
package net.minecraft.core

enum class Direction(internal val x: Int, internal val y: Int, internal val z: Int) {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    fun m_122424_(): Direction = values()[ordinal xor 1]
}

data class BlockPos(val x: Int, val y: Int, val z: Int) {
    fun m_121945_(direction: Direction): BlockPos = BlockPos(x + direction.x, y + direction.y, z + direction.z)
}
