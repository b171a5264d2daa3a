/*
 * Loads the mod against an in-memory level and checks the registered block count, cluster
 * placement, mirroring and breaking, and budding growth over 2000 seeded random ticks. It also
 * checks that projectile hits sound on the server only. Construction posts the block registry
 * event, so every test sees registered blocks.
 */
package com.github.quadaren.moregeodes.forge.block

import com.github.quadaren.moregeodes.forge.MoreGeodes
import com.github.quadaren.moregeodes.forge.block.MoreGeodesBlocks as Geodes
import kotlin.test.*
import net.minecraft.core.*
import net.minecraft.core.Direction.*
import net.minecraft.server.level.ServerLevel
import net.minecraft.sounds.SoundEvents
import net.minecraft.util.RandomSource
import net.minecraft.world.entity.projectile.Projectile
import net.minecraft.world.item.context.BlockPlaceContext
import net.minecraft.world.level.Level
import net.minecraft.world.level.block.*
import net.minecraft.world.level.material.Fluids
import net.minecraft.world.phys.BlockHitResult
import net.minecraftforge.registries.*
import thedarkcolour.kotlinforforge.forge.MOD_BUS

class MoreGeodesTest {
    private val pos = BlockPos(0, 64, 0)
    private val level = ServerLevel()
    private val air = Blocks.f_50016_.m_49966_()

    init {
        // Touching the object runs its init, which must attach the register before the event is
        // posted.
        MoreGeodes
        // Each post reruns all factories, replacing blocks under the same keys, so the count stays
        // at 40.
        MOD_BUS.post(RegisterEvent(ForgeRegistries.BLOCKS))
    }

    @Test
    fun `loading the mod registers all 40 blocks as their declared classes`() {
        val getters = Geodes::class.java.declaredMethods.filter { it.name.startsWith("get") && it.name != "getREGISTRY" }
        assertEquals(40, ForgeRegistries.BLOCKS.keys.count { it.startsWith("geodes:") })
        assertEquals(ForgeRegistries.BLOCKS.values.toSet(), getters.map { it.invoke(Geodes) }.toSet())
    }

    @Test
    fun `a cluster in water faces the clicked face, mirrors and breaks without its anchor`() {
        val cluster = Geodes.EMERALD_CLUSTER
        level.m_46597_(pos, Blocks.f_49990_.m_49966_())
        val north = cluster.m_5573_(BlockPlaceContext(level, pos, NORTH))!!
        assertEquals(north.m_61124_(CrystalClusterBlock.FACING, SOUTH), cluster.m_6943_(north, Mirror.LEFT_RIGHT))
        assertEquals(Fluids.f_76193_, north.m_60819_().m_76152_())
        // UP is not the anchor side. With the cluster facing NORTH the anchor is SOUTH, and air
        // there turns the cluster to air.
        assertEquals(north, cluster.m_7417_(north, UP, air, level, pos, pos.m_121945_(UP)))
        assertEquals(air, cluster.m_7417_(north, SOUTH, air, level, pos, pos.m_121945_(SOUTH)))
        // Both updates are expected to schedule a tick at pos for the water fluid, with its delay
        // of 5.
        assertEquals(List(2) { Triple(pos, Fluids.f_76193_, 5) }, level.scheduledTicks)
    }

    @Test
    fun `budding blocks grow free sides stage by stage, gypsum only upward`() {
        val random = RandomSource(1)
        val gypsum = BlockPos(0, 0, 0)
        // The final assertion needs this bud unchanged. The facing check in BuddingCrystalBlock
        // allows that only if the bud's default FACING is not DOWN.
        level.m_46597_(pos.m_121945_(DOWN), Geodes.SMALL_EMERALD_BUD.m_49966_())
        val emerald = (1..2000).map {
            Geodes.BUDDING_EMERALD.m_213898_(air, level, pos, random)
            Geodes.BUDDING_GYPSUM.m_213898_(air, level, gypsum, random)
            level.m_8055_(pos.m_121945_(UP))
        }
        val stages = with(Geodes) { listOf(SMALL_EMERALD_BUD, MEDIUM_EMERALD_BUD, LARGE_EMERALD_BUD, EMERALD_CLUSTER) }
        // distinct keeps first-seen order, so the stages must appear above the block in growth
        // order, up to the cluster.
        assertEquals(stages.map { it.m_49966_() }, emerald.filter { !it.m_60795_() }.distinct())
        val gypsumSides = Direction.values().map { level.m_8055_(gypsum.m_121945_(it)) }.filter { !it.m_60795_() }
        // Exactly one neighbour of the gypsum block is non-air, and it is the rose.
        assertEquals(listOf(Geodes.GYPSUM_ROSE.m_49966_()), gypsumSides)
        assertEquals(Geodes.SMALL_EMERALD_BUD.m_49966_(), level.m_8055_(pos.m_121945_(DOWN)))
    }

    @Test
    fun `crystals chime where a projectile hits them, on the server only`() {
        val client = Level(f_46443_ = true)
        for (hitLevel in listOf(level, client)) Geodes.EMERALD_CRYSTAL_BLOCK.m_5581_(hitLevel, air, BlockHitResult(pos), Projectile())
        assertEquals(listOf(pos to SoundEvents.f_144245_, pos to SoundEvents.f_144243_), level.playedSounds)
        assertEquals(emptyList(), client.playedSounds)
    }
}
