// Stand-in for Minecraft's block state properties.
package net.minecraft.world.level.block.state.properties

import net.minecraft.core.*

class Property<T : Comparable<T>>(internal val initial: T)

/**
 * Properties here have only a start value, with no name or allowed-value set as in Minecraft.
 */
typealias BooleanProperty = Property<Boolean>

typealias DirectionProperty = Property<Direction>

object BlockStateProperties {
    val f_61362_: BooleanProperty = Property(false)
    val f_61372_: DirectionProperty = Property(Direction.DOWN)
}
