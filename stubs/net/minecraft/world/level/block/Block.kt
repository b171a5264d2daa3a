// Stand-in for Minecraft's blocks.
package net.minecraft.world.level.block

import net.minecraft.core.*
import net.minecraft.core.Direction.*
import net.minecraft.server.level.*
import net.minecraft.util.*
import net.minecraft.world.entity.projectile.*
import net.minecraft.world.item.context.*
import net.minecraft.world.level.*
import net.minecraft.world.level.block.state.*
import net.minecraft.world.level.material.*
import net.minecraft.world.phys.*
import net.minecraft.world.phys.shapes.*

open class Block(properties: BlockBehaviour.Properties) {
    private var defaultState: BlockState

    init {
        val builder = StateDefinition.Builder<Block, BlockState>()
        m_7926_(builder)
        defaultState = BlockState(this, builder.properties.associateWith { it.initial })
    }

    companion object {
        /**
         * Keeps the raw 0–16 numbers, whereas Minecraft's Block.box divides them by 16 into a 0–1
         * shape.
         */
        fun m_49796_(x1: Double, y1: Double, z1: Double, x2: Double, y2: Double, z2: Double): VoxelShape =
            VoxelShape(listOf(x1, y1, z1, x2, y2, z2))
    }

    fun m_49966_(): BlockState = defaultState

    protected fun m_49959_(state: BlockState) {
        defaultState = state
    }

    open fun m_5940_(state: BlockState, blockView: BlockGetter, pos: BlockPos, collisionContext: CollisionContext): VoxelShape =
        m_49796_(0.0, 0.0, 0.0, 16.0, 16.0, 16.0)

    open fun m_7898_(state: BlockState, level: LevelReader, pos: BlockPos): Boolean = true

    open fun m_7417_(
        state: BlockState,
        dirToNeighbour: Direction,
        neighbourState: BlockState,
        level: LevelAccessor,
        pos: BlockPos,
        neighbourPos: BlockPos
    ): BlockState = state

    open fun m_5573_(placeContext: BlockPlaceContext): BlockState? = m_49966_()

    open fun m_6843_(state: BlockState, rotation: Rotation): BlockState = state

    open fun m_6943_(state: BlockState, mirror: Mirror): BlockState = state

    open fun m_5888_(state: BlockState): FluidState = Fluids.f_76191_.m_76068_(false)

    protected open fun m_7926_(builder: StateDefinition.Builder<Block, BlockState>) {}

    open fun m_5537_(state: BlockState): PushReaction = PushReaction.NORMAL

    open fun m_213898_(state: BlockState, level: ServerLevel, pos: BlockPos, random: RandomSource) {}

    open fun m_5581_(level: Level, state: BlockState, hitResult: BlockHitResult, projectile: Projectile) {}
}

private fun vanilla(): Block = Block(BlockBehaviour.Properties())

private class FluidBlock(private val fluid: Fluid) : Block(BlockBehaviour.Properties()) {
    override fun m_5940_(state: BlockState, blockView: BlockGetter, pos: BlockPos, collisionContext: CollisionContext) =
        m_49796_(0.0, 0.0, 0.0, 0.0, 0.0, 0.0)

    override fun m_5888_(state: BlockState): FluidState = fluid.m_76068_(false)
}

object Blocks {
    val f_50016_: Block = FluidBlock(Fluids.f_76191_)
    val f_49990_: Block = FluidBlock(Fluids.f_76193_)
    val f_50069_ = vanilla()
    val f_152490_ = vanilla()
    val f_152491_ = vanilla()
    val f_152492_ = vanilla()
    val f_152493_ = vanilla()
    val f_152494_ = vanilla()
    val f_152495_ = vanilla()
    val f_152497_ = vanilla()
}

enum class Rotation {
    NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

    fun m_55954_(direction: Direction): Direction {
        val horizontal = listOf(NORTH, EAST, SOUTH, WEST)
        val index = horizontal.indexOf(direction)
        return if (index == -1) direction else horizontal[(index + ordinal) % 4]
    }
}

enum class Mirror(private vararg val flips: Direction) {
    NONE, LEFT_RIGHT(NORTH, SOUTH), FRONT_BACK(EAST, WEST);

    fun m_54846_(direction: Direction): Rotation = if (direction in flips) Rotation.CLOCKWISE_180 else Rotation.NONE
}

interface SimpleWaterloggedBlock

/**
 * The base-state supplier is ignored here, whereas Minecraft's StairBlock keeps it to borrow the
 * base block's behaviour.
 */
class StairBlock(base: () -> BlockState, properties: BlockBehaviour.Properties) : Block(properties)

class SlabBlock(properties: BlockBehaviour.Properties) : Block(properties)

class WallBlock(properties: BlockBehaviour.Properties) : Block(properties)
