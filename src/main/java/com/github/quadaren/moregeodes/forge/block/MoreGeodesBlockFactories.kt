/*
 * Each create function builds a new block instance. Crystals share one sound group, and every
 * block takes properties copied from a vanilla block. Stages turns a cluster constructor into four
 * factories whose height and offset change from small bud to cluster. Budding blocks receive their
 * stage list as a lambda over MoreGeodesBlocks, so the list is looked up at tick time rather than
 * while blocks are still being built.
 */
package com.github.quadaren.moregeodes.forge.block

import com.github.quadaren.moregeodes.forge.sound.CrystalBlockSoundGroup

import net.minecraft.core.Direction
import net.minecraft.sounds.SoundEvents
import net.minecraft.world.level.block.*
import net.minecraft.world.level.block.state.BlockBehaviour

/** No sound files ship with the mod: every crystal shares Minecraft's amethyst sounds. */
private val SOUNDS = CrystalBlockSoundGroup(SoundEvents.f_144245_, SoundEvents.f_144243_)

private fun copyOf(block: Block) = BlockBehaviour.Properties.m_60926_(block)

private fun crystalBlock() = CrystalBlock(SOUNDS, copyOf(Blocks.f_152490_))

/**
 * new is a constructor reference, and every call builds a fresh block, so one Stages instance can
 * serve several crystal kinds.
 */
private class Stages<T>(private val new: (CrystalBlockSoundGroup, Double, Double, BlockBehaviour.Properties) -> T) {
    // Height runs 3, 4, 5, 7 from small bud to cluster; only the small bud uses an xzOffset of 4.
    fun cluster(): T = new(SOUNDS, 7.0, 3.0, copyOf(Blocks.f_152492_))
    fun largeBud(): T = new(SOUNDS, 5.0, 3.0, copyOf(Blocks.f_152493_))
    fun mediumBud(): T = new(SOUNDS, 4.0, 3.0, copyOf(Blocks.f_152494_))
    fun smallBud(): T = new(SOUNDS, 3.0, 4.0, copyOf(Blocks.f_152495_))
}

private val crystal = Stages(::CrystalClusterBlock)

private val quartz = Stages(::QuartzClusterBlock)

private val large = Stages(::LargeCrystalClusterBlock)

/**
 * The receiver lambda is wrapped, so MoreGeodesBlocks is read only when the stages are asked for,
 * not when this block is constructed.
 */
private fun budding(stages: MoreGeodesBlocks.() -> List<Block>): BuddingCrystalBlock =
    BuddingCrystalBlock(SOUNDS, { MoreGeodesBlocks.stages() }, copyOf(Blocks.f_152491_))

fun createEmeraldCrystalBlock() = crystalBlock()
fun createEmeraldCluster() = crystal.cluster()
fun createLargeEmeraldBud() = crystal.largeBud()
fun createMediumEmeraldBud() = crystal.mediumBud()
fun createSmallEmeraldBud() = crystal.smallBud()

fun createQuartzCrystalBlock() = crystalBlock()
fun createQuartzCluster() = quartz.cluster()
fun createLargeQuartzBud() = quartz.largeBud()
fun createMediumQuartzBud() = quartz.mediumBud()
fun createSmallQuartzBud() = quartz.smallBud()

fun createDiamondCrystalBlock() = crystalBlock()
fun createDiamondCluster() = crystal.cluster()

fun createEchoBlock() = crystalBlock()
fun createEchoCluster() = crystal.cluster()
fun createLargeEchoBud() = crystal.largeBud()
fun createMediumEchoBud() = crystal.mediumBud()
fun createSmallEchoBud() = crystal.smallBud()

fun createLapisCrystalBlock() = crystalBlock()
fun createLapisCluster() = crystal.cluster()
fun createLargeLapisBud() = crystal.largeBud()
fun createMediumLapisBud() = crystal.mediumBud()
fun createSmallLapisBud() = crystal.smallBud()

fun createPyrite() = Block(copyOf(Blocks.f_50069_))
/**
 * The base state is supplied lazily, so PYRITE is read only when the stair asks for it.
 */
fun createPyriteStairs() = StairBlock({ MoreGeodesBlocks.PYRITE.m_49966_() }, copyOf(Blocks.f_50069_))
fun createPyriteSlab() = SlabBlock(copyOf(Blocks.f_50069_))
fun createPyriteWall() = WallBlock(copyOf(Blocks.f_50069_))

fun createCalciteStairs() = StairBlock({ Blocks.f_152497_.m_49966_() }, copyOf(Blocks.f_152497_))
fun createCalciteSlab() = SlabBlock(copyOf(Blocks.f_152497_))
fun createCalciteWall() = WallBlock(copyOf(Blocks.f_152497_))

fun createGypsumCrystalBlock() = crystalBlock()
/**
 * Gypsum mixes classes: the rose and the large bud are LargeCrystalClusterBlock, while the smaller
 * buds are plain CrystalClusterBlock.
 */
fun createGypsumRose() = large.cluster()
fun createLargeGypsumBud() = large.largeBud()
fun createMediumGypsumBud() = crystal.mediumBud()
fun createSmallGypsumBud() = crystal.smallBud()

/**
 * List order is growth order: BuddingCrystalBlock places the first entry and moves each stage on
 * to the next.
 */
fun createBuddingEmerald() = budding { listOf(SMALL_EMERALD_BUD, MEDIUM_EMERALD_BUD, LARGE_EMERALD_BUD, EMERALD_CLUSTER) }
fun createBuddingQuartz() = budding { listOf(SMALL_QUARTZ_BUD, MEDIUM_QUARTZ_BUD, LARGE_QUARTZ_BUD, QUARTZ_CLUSTER) }
fun createBuddingEchoBlock() = budding { listOf(SMALL_ECHO_BUD, MEDIUM_ECHO_BUD, LARGE_ECHO_BUD, ECHO_CLUSTER) }
fun createBuddingLapis() = budding { listOf(SMALL_LAPIS_BUD, MEDIUM_LAPIS_BUD, LARGE_LAPIS_BUD, LAPIS_CLUSTER) }
/**
 * Grows only upward, whatever the random source draws.
 */
fun createBuddingGypsum() = MonoDirectedBuddingBlock(
    SOUNDS,
    Direction.UP,
    { with(MoreGeodesBlocks) { listOf(SMALL_GYPSUM_BUD, MEDIUM_GYPSUM_BUD, LARGE_GYPSUM_BUD, GYPSUM_ROSE) } },
    copyOf(Blocks.f_152491_)
)

fun createEchoLocator() = EchoLocatorBlock(copyOf(Blocks.f_152490_))
