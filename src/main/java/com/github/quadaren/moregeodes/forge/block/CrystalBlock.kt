/*
 * A struck crystal plays its group's hit and chime sounds at the impact point, on the server only.
 * Budding crystals grow on one random tick in five. They either start the first stage in an air or
 * water neighbour or advance a stage that already faces that side. The stage list is a function
 * called on each growth tick, and subclasses change only which side is chosen.
 */
package com.github.quadaren.moregeodes.forge.block

import com.github.quadaren.moregeodes.forge.block.CrystalClusterBlock.Companion.FACING
import com.github.quadaren.moregeodes.forge.block.CrystalClusterBlock.Companion.WATERLOGGED
import com.github.quadaren.moregeodes.forge.sound.CrystalBlockSoundGroup

import net.minecraft.core.*
import net.minecraft.server.level.ServerLevel
import net.minecraft.sounds.SoundSource
import net.minecraft.util.RandomSource
import net.minecraft.world.entity.projectile.Projectile
import net.minecraft.world.level.Level
import net.minecraft.world.level.block.*
import net.minecraft.world.level.block.state.*
import net.minecraft.world.level.material.Fluids
import net.minecraft.world.phys.BlockHitResult

open class CrystalBlock(
    private val soundGroup: CrystalBlockSoundGroup,
    properties: BlockBehaviour.Properties
) : Block(properties) {

    override fun m_5581_(level: Level, state: BlockState, hitResult: BlockHitResult, projectile: Projectile) {
        // Client-side levels (f_46443_ true) return here, so only the server plays the sounds.
        if (level.f_46443_) return
        for (sound in listOf(soundGroup.hitSound, soundGroup.chimeSound)) {
            // Each sound draws its own pitch in [0.5, 1.7): a draw of 0.25 gives 0.5 + 0.3 = 0.8.
            val pitch = 0.5f + level.f_46441_.m_188501_() * 1.2f
            level.m_5594_(null, hitResult.m_82425_(), sound, SoundSource.BLOCKS, 1.0f, pitch)
        }
    }
}

class QuartzClusterBlock(soundGroup: CrystalBlockSoundGroup, height: Double, xzOffset: Double, properties: BlockBehaviour.Properties) :
    CrystalClusterBlock(soundGroup, height, xzOffset, properties)

class LargeCrystalClusterBlock(soundGroup: CrystalBlockSoundGroup, height: Double, xzOffset: Double, properties: BlockBehaviour.Properties) :
    CrystalClusterBlock(soundGroup, height, xzOffset, properties)

class EchoLocatorBlock(properties: BlockBehaviour.Properties) : Block(properties)

open class BuddingCrystalBlock(
    soundGroup: CrystalBlockSoundGroup,
    private val stages: () -> List<Block>,
    properties: BlockBehaviour.Properties
) : CrystalBlock(soundGroup, properties) {

    protected open fun pickSide(random: RandomSource): Direction = Direction.values()[random.m_188503_(6)]

    override fun m_213898_(state: BlockState, level: ServerLevel, pos: BlockPos, random: RandomSource) {
        if (random.m_188503_(5) != 0) return
        val side = pickSide(random)
        val budPos = pos.m_121945_(side)
        val neighbour = level.m_8055_(budPos)
        val holdsWater = neighbour.m_60819_().m_76152_() == Fluids.f_76193_
        val stages = stages()
        val stage = stages.indexOfFirst { neighbour.m_60713_(it) }
        val next = when {
            // && binds before ||, so either air or a water block whose fluid is water receives a
            // fresh first stage.
            neighbour.m_60795_() || neighbour.m_60713_(Blocks.f_49990_) && holdsWater -> stages.first()
            // With four stages lastIndex is 3, so stages 0 to 2 advance one step and the final one
            // stays. A stage facing another way is left alone.
            stage in 0 until stages.lastIndex && neighbour.m_61143_(FACING) == side -> stages[stage + 1]
            else -> return
        }
        // The new state points away from this block and is waterlogged only if the replaced block
        // held water.
        level.m_46597_(budPos, next.m_49966_().m_61124_(FACING, side).m_61124_(WATERLOGGED, holdsWater))
    }
}

class MonoDirectedBuddingBlock(
    soundGroup: CrystalBlockSoundGroup,
    private val direction: Direction,
    stages: () -> List<Block>,
    properties: BlockBehaviour.Properties
) : BuddingCrystalBlock(soundGroup, stages, properties) {

    /**
     * Always the same side, so only one neighbour ever grows.
     */
    override fun pickSide(random: RandomSource): Direction = direction
}
