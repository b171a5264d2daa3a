// Stand-in for Minecraft's fluids.
package net.minecraft.world.level.material

import net.minecraft.world.level.*

class Fluid(private val tickDelay: Int) {
    fun m_6718_(level: LevelReader): Int = tickDelay

    fun m_76068_(falling: Boolean): FluidState = FluidState(this)
}

/**
 * Holds only the fluid, so states compare equal by fluid alone; Minecraft's FluidState also
 * carries level and falling values.
 */
data class FluidState(private val fluid: Fluid) {
    fun m_76152_(): Fluid = fluid
}

object Fluids {
    val f_76191_: Fluid = Fluid(0)
    val f_76193_: Fluid = Fluid(5)
}

enum class PushReaction { NORMAL, DESTROY }
