// Stand-in for Minecraft's block states.
package net.minecraft.world.level.block.state

import net.minecraft.core.*
import net.minecraft.world.level.*
import net.minecraft.world.level.block.*
import net.minecraft.world.level.block.state.properties.*
import net.minecraft.world.level.material.*
import net.minecraft.world.phys.shapes.*

abstract class BlockBehaviour {
    class Properties {
        companion object {
            /**
             * The block is ignored and fresh defaults are returned, whereas Minecraft's copy takes
             * over that block's settings.
             */
            fun m_60926_(block: Block): Properties = Properties()
        }
    }
}

object StateDefinition {
    class Builder<O, S> {
        internal val properties: MutableList<Property<*>> = mutableListOf()

        fun m_61104_(vararg properties: Property<*>): Builder<O, S> {
            this.properties += properties
            return this
        }
    }
}

data class BlockState(private val block: Block, private val values: Map<Property<*>, Comparable<*>>) {
    @Suppress("UNCHECKED_CAST")
    fun <T : Comparable<T>> m_61143_(property: Property<T>): T = values.getValue(property) as T

    fun <T : Comparable<T>> m_61124_(property: Property<T>, value: T): BlockState {
        require(property in values)
        return BlockState(block, values + (property to value))
    }

    fun m_60713_(block: Block): Boolean = this.block === block

    fun m_60795_(): Boolean = block === Blocks.f_50016_

    fun m_60819_(): FluidState = block.m_5888_(this)

    fun m_60710_(level: LevelReader, pos: BlockPos): Boolean = block.m_7898_(this, level, pos)

    fun m_60717_(rotation: Rotation): BlockState = block.m_6843_(this, rotation)

    /**
     * Ignores the direction and counts only a full box as sturdy, unlike Minecraft.
     */
    fun m_60783_(level: BlockGetter, pos: BlockPos, direction: Direction): Boolean =
        block.m_5940_(this, level, pos, CollisionContext()) == Block.m_49796_(0.0, 0.0, 0.0, 16.0, 16.0, 16.0)
}
