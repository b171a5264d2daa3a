/*
 * Defines a crystal cluster block that points along FACING and can hold water through WATERLOGGED.
 * Six shapes are built once from height and xzOffset, and m_5940_ picks one by FACING. m_5573_
 * sets FACING from the place context and WATERLOGGED from the fluid at the position. m_7898_
 * checks the block behind FACING, and m_7417_ replaces the block with Blocks.f_50016_'s default
 * state when an update from that side comes in and state.m_60710_ fails. Rotation and mirroring
 * rewrite only FACING, and m_5888_ reports water while WATERLOGGED is true.
 */
package com.github.quadaren.moregeodes.forge.block

import com.github.quadaren.moregeodes.forge.sound.CrystalBlockSoundGroup

import net.minecraft.core.BlockPos
import net.minecraft.core.Direction
import net.minecraft.world.item.context.BlockPlaceContext
import net.minecraft.world.level.BlockGetter
import net.minecraft.world.level.Level
import net.minecraft.world.level.LevelAccessor
import net.minecraft.world.level.LevelReader
import net.minecraft.world.level.block.Block
import net.minecraft.world.level.block.Blocks
import net.minecraft.world.level.block.Mirror
import net.minecraft.world.level.block.Rotation
import net.minecraft.world.level.block.SimpleWaterloggedBlock
import net.minecraft.world.level.block.state.BlockBehaviour
import net.minecraft.world.level.block.state.BlockState
import net.minecraft.world.level.block.state.StateDefinition
import net.minecraft.world.level.block.state.properties.BlockStateProperties
import net.minecraft.world.level.block.state.properties.BooleanProperty
import net.minecraft.world.level.block.state.properties.DirectionProperty
import net.minecraft.world.level.material.FluidState
import net.minecraft.world.level.material.Fluids
import net.minecraft.world.level.material.PushReaction
import net.minecraft.world.phys.shapes.CollisionContext
import net.minecraft.world.phys.shapes.VoxelShape

open class CrystalClusterBlock(
    soundGroup: CrystalBlockSoundGroup,
    height: Double,
    xzOffset: Double,
    properties: BlockBehaviour.Properties
) : CrystalBlock(soundGroup, properties), SimpleWaterloggedBlock {

    companion object {
        val WATERLOGGED: BooleanProperty = BlockStateProperties.f_61362_
        val FACING: DirectionProperty = BlockStateProperties.f_61372_
    }

    /**
     * Each shape gets six coordinates on a 0 to 16 scale; with height 7 and xzOffset 3, northShape
     * gets 3, 3, 9, 13, 13, 16. The height-dependent pair sits at the 16 end for NORTH, WEST and
     * DOWN and at the 0 end for SOUTH, EAST and UP.
     */
    private val northShape: VoxelShape = Block.m_49796_(
        xzOffset, xzOffset, 16 - height, 16 - xzOffset, 16 - xzOffset, 16.0
    )
    private val southShape: VoxelShape = Block.m_49796_(
        xzOffset, xzOffset, 0.0, 16 - xzOffset, 16 - xzOffset, height
    )
    private val eastShape: VoxelShape = Block.m_49796_(
        0.0, xzOffset, xzOffset, height, 16 - xzOffset, 16 - xzOffset
    )
    private val westShape: VoxelShape = Block.m_49796_(
        16 - height, xzOffset, xzOffset, 16.0, 16 - xzOffset, 16 - xzOffset
    )
    private val upShape: VoxelShape = Block.m_49796_(
        xzOffset, 0.0, xzOffset, 16 - xzOffset, height, 16 - xzOffset
    )

    private val downShape: VoxelShape = Block.m_49796_(
        xzOffset, 16 - height, xzOffset, 16 - xzOffset, 16.0, 16 - xzOffset
    )

    /**
     * The default state is dry and faces UP, so a state not set through m_5573_ uses upShape.
     */
    init {
        m_49959_(
            m_49966_()
                .m_61124_(WATERLOGGED, false)
                .m_61124_(FACING, Direction.UP)
        )
    }

    override fun m_5940_(
        state: BlockState,
        blockView: BlockGetter,
        pos: BlockPos,
        collisionContext: CollisionContext
    ): VoxelShape {
        // Any value outside the five named cases, including UP and null, falls through to upShape.
        val direction: Direction? = state.m_61143_(FACING)
        return when (direction) {
            Direction.DOWN -> this.downShape
            Direction.NORTH -> this.northShape
            Direction.EAST -> this.eastShape
            Direction.WEST -> this.westShape
            Direction.SOUTH -> this.southShape
            else -> this.upShape
        }
    }

    override fun m_7898_(state: BlockState, level: LevelReader, pos: BlockPos): Boolean {
        val direction = state.m_61143_(FACING)
        // The anchor is one step opposite FACING; for FACING UP it is the block below, and FACING
        // is passed on to that block's m_60783_ check.
        val anchorPos = pos.m_121945_(direction.m_122424_()) // get block this is attached to
        return level.m_8055_(anchorPos).m_60783_(level, anchorPos, direction)
    }

    override fun m_7417_(
        state: BlockState,
        dirToNeighbour: Direction,
        neighbourState: BlockState,
        level: LevelAccessor,
        pos: BlockPos,
        neighbourPos: BlockPos
    ): BlockState {
        val waterlogged = state.m_61143_(WATERLOGGED)
        // Runs on every neighbour update while WATERLOGGED is true, even when the block is about
        // to break below.
        if (waterlogged) {
            level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level))
        }

        // Breaks only when the update comes from the side opposite FACING, which m_7898_ treats as
        // the anchor, and state.m_60710_ also fails; updates from other sides keep the block.
        val shouldBreakBlock = dirToNeighbour == state.m_61143_(FACING).m_122424_()
                && !state.m_60710_(level, pos)

        // Otherwise CrystalBlock's m_7417_ decides the resulting state.
        return if (shouldBreakBlock) Blocks.f_50016_.m_49966_()
            else super.m_7417_(state, dirToNeighbour, neighbourState, level, pos, neighbourPos)
    }

    override fun m_5573_(placeContext: BlockPlaceContext): BlockState? {
        val level: Level = placeContext.m_43725_()
        val pos = placeContext.m_8083_()
        // WATERLOGGED is true only when the fluid type at pos equals Fluids.f_76193_; any other
        // fluid leaves it false.
        return this.m_49966_()
            .m_61124_(WATERLOGGED, level.m_6425_(pos).m_76152_() == Fluids.f_76193_)
            .m_61124_(FACING, placeContext.m_43719_())
    }

    override fun m_6843_(state: BlockState, rotation: Rotation): BlockState {
        // Only FACING changes; WATERLOGGED is kept from the given state.
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)))
    }

    override fun m_6943_(state: BlockState, mirror: Mirror): BlockState {
        // The mirrored FACING is handed to state.m_60717_ rather than set directly.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)))
    }

    override fun m_5888_(state: BlockState): FluidState {
        val waterlogged = state.m_61143_(WATERLOGGED)

        return if (waterlogged) {
            // The result does not depend on FACING, only on WATERLOGGED.
            Fluids.f_76193_.m_76068_(false)
        } else {
            super.m_5888_(state)
        }
    }

    override fun m_7926_(builder: StateDefinition.Builder<Block, BlockState>) {
        // The parent's properties are added first, then WATERLOGGED and FACING, which the init
        // block and m_5573_ need registered before they can set them.
        super.m_7926_(builder)
        builder.m_61104_(WATERLOGGED, FACING)
    }

    override fun m_5537_(state: BlockState): PushReaction {
        // Always DESTROY, whatever the state.
        return PushReaction.DESTROY
    }
}
