// Stand-in for Minecraft's shapes: one box.
package net.minecraft.world.phys.shapes

data class VoxelShape(private val box: List<Double>)

class CollisionContext
