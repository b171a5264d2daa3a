/*
 * Gathers the mod's blocks in one object, each one a read-only property delegated to an entry on a
 * single deferred block register. Every entry pairs a registry path with a lambda that calls a
 * factory. The register keeps these lambdas until Forge runs block registration, and each property
 * then returns the block that was built. The declared type of each property must match what its
 * factory returns, because code elsewhere reads the specific class through the property.
 */
package com.github.quadaren.moregeodes.forge.block

import net.minecraft.world.level.block.Block
import net.minecraft.world.level.block.SlabBlock
import net.minecraft.world.level.block.StairBlock
import net.minecraft.world.level.block.WallBlock
import net.minecraftforge.registries.DeferredRegister
import net.minecraftforge.registries.ForgeRegistries
import thedarkcolour.kotlinforforge.forge.registerObject

object MoreGeodesBlocks {

    /**
     * All entries share the "geodes" namespace, so each path becomes an id such as
     * geodes:emerald_cluster. No factory runs until this register has been attached to the mod
     * event bus and block registration has happened, and a property read before then has no block
     * to return.
     */
    val REGISTRY: DeferredRegister<Block> = DeferredRegister.create(ForgeRegistries.BLOCKS, "geodes")

    /**
     * Emerald has the full set: a crystal block, a cluster and large, medium and small buds, all
     * typed CrystalClusterBlock.
     */
    val EMERALD_CRYSTAL_BLOCK: CrystalBlock by REGISTRY.registerObject("emerald_crystal_block") { createEmeraldCrystalBlock() }

    val EMERALD_CLUSTER: CrystalClusterBlock by REGISTRY.registerObject("emerald_cluster") { createEmeraldCluster() }

    val LARGE_EMERALD_BUD: CrystalClusterBlock by REGISTRY.registerObject("large_emerald_bud") { createLargeEmeraldBud() }

    val MEDIUM_EMERALD_BUD: CrystalClusterBlock by REGISTRY.registerObject("medium_emerald_bud") { createMediumEmeraldBud() }

    val SMALL_EMERALD_BUD: CrystalClusterBlock by REGISTRY.registerObject("small_emerald_bud") { createSmallEmeraldBud() }

    val QUARTZ_CRYSTAL_BLOCK: CrystalBlock by REGISTRY.registerObject("quartz_crystal_block") { createQuartzCrystalBlock() }

    /**
     * The quartz cluster and its three buds are typed QuartzClusterBlock instead of
     * CrystalClusterBlock.
     */
    val QUARTZ_CLUSTER: QuartzClusterBlock by REGISTRY.registerObject("quartz_cluster") { createQuartzCluster() }

    val LARGE_QUARTZ_BUD: QuartzClusterBlock by REGISTRY.registerObject("large_quartz_bud") { createLargeQuartzBud() }

    val MEDIUM_QUARTZ_BUD: QuartzClusterBlock by REGISTRY.registerObject("medium_quartz_bud") { createMediumQuartzBud() }

    val SMALL_QUARTZ_BUD: QuartzClusterBlock by REGISTRY.registerObject("small_quartz_bud") { createSmallQuartzBud() }

    val DIAMOND_CRYSTAL_BLOCK: CrystalBlock by REGISTRY.registerObject("diamond_crystal_block") { createDiamondCrystalBlock() }

    /**
     * Diamond gets only a crystal block and a cluster, with no bud tiers and no budding block in
     * this object.
     */
    val DIAMOND_CLUSTER: CrystalClusterBlock by REGISTRY.registerObject("diamond_cluster") { createDiamondCluster() }

    val ECHO_BLOCK: CrystalBlock by REGISTRY.registerObject("echo_block") { createEchoBlock() }

    val ECHO_CLUSTER: CrystalClusterBlock by REGISTRY.registerObject("echo_cluster") { createEchoCluster() }

    val LARGE_ECHO_BUD: CrystalClusterBlock by REGISTRY.registerObject("large_echo_bud") { createLargeEchoBud() }

    val MEDIUM_ECHO_BUD: CrystalClusterBlock by REGISTRY.registerObject("medium_echo_bud") { createMediumEchoBud() }

    val SMALL_ECHO_BUD: CrystalClusterBlock by REGISTRY.registerObject("small_echo_bud") { createSmallEchoBud() }

    val LAPIS_CRYSTAL_BLOCK: CrystalBlock by REGISTRY.registerObject("lapis_crystal_block") { createLapisCrystalBlock() }

    val LAPIS_CLUSTER: CrystalClusterBlock by REGISTRY.registerObject("lapis_cluster") { createLapisCluster() }

    val LARGE_LAPIS_BUD: CrystalClusterBlock by REGISTRY.registerObject("large_lapis_bud") { createLargeLapisBud() }

    val MEDIUM_LAPIS_BUD: CrystalClusterBlock by REGISTRY.registerObject("medium_lapis_bud") { createMediumLapisBud() }

    val SMALL_LAPIS_BUD: CrystalClusterBlock by REGISTRY.registerObject("small_lapis_bud") { createSmallLapisBud() }

    /**
     * Pyrite is a plain Block with stair, slab and wall forms, while calcite gets only those three
     * forms here.
     */
    val PYRITE: Block by REGISTRY.registerObject("pyrite") { createPyrite() }

    val PYRITE_STAIRS: StairBlock by REGISTRY.registerObject("pyrite_stairs") { createPyriteStairs() }

    val PYRITE_SLAB: SlabBlock by REGISTRY.registerObject("pyrite_slab") { createPyriteSlab() }

    val PYRITE_WALL: WallBlock by REGISTRY.registerObject("pyrite_wall") { createPyriteWall() }

    val CALCITE_STAIRS: StairBlock by REGISTRY.registerObject("calcite_stairs") { createCalciteStairs() }

    val CALCITE_SLAB: SlabBlock by REGISTRY.registerObject("calcite_slab") { createCalciteSlab() }

    val CALCITE_WALL: WallBlock by REGISTRY.registerObject("calcite_wall") { createCalciteWall() }

    val GYPSUM_CRYSTAL_BLOCK: CrystalBlock by REGISTRY.registerObject("gypsum_crystal_block") { createGypsumCrystalBlock() }

    /**
     * The gypsum rose and the large gypsum bud are LargeCrystalClusterBlock, while the medium and
     * small buds stay CrystalClusterBlock.
     */
    val GYPSUM_ROSE: LargeCrystalClusterBlock by REGISTRY.registerObject("gypsum_rose") { createGypsumRose() }

    val LARGE_GYPSUM_BUD: LargeCrystalClusterBlock by REGISTRY.registerObject("large_gypsum_bud") { createLargeGypsumBud() }

    val MEDIUM_GYPSUM_BUD: CrystalClusterBlock by REGISTRY.registerObject("medium_gypsum_bud") { createMediumGypsumBud() }

    val SMALL_GYPSUM_BUD: CrystalClusterBlock by REGISTRY.registerObject("small_gypsum_bud") { createSmallGypsumBud() }

    /**
     * Emerald, quartz, echo and lapis each get a BuddingCrystalBlock.
     */
    val BUDDING_EMERALD: BuddingCrystalBlock by REGISTRY.registerObject("budding_emerald") { createBuddingEmerald() }

    val BUDDING_QUARTZ: BuddingCrystalBlock by REGISTRY.registerObject("budding_quartz") { createBuddingQuartz() }

    val BUDDING_ECHO_BLOCK: BuddingCrystalBlock by REGISTRY.registerObject("budding_echo_block") { createBuddingEchoBlock() }

    val BUDDING_LAPIS: BuddingCrystalBlock by REGISTRY.registerObject("budding_lapis") { createBuddingLapis() }

    /**
     * Gypsum is the only budding block typed MonoDirectedBuddingBlock.
     */
    val BUDDING_GYPSUM: MonoDirectedBuddingBlock by REGISTRY.registerObject("budding_gypsum") { createBuddingGypsum() }

    /**
     * The echo locator has its own block class and belongs to none of the crystal groups.
     */
    val ECHO_LOCATOR: EchoLocatorBlock by REGISTRY.registerObject("echo_locator") { createEchoLocator() }
}
