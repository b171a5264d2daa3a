// Stand-in for Minecraft's level.
package net.minecraft.world.level

import net.minecraft.core.*
import net.minecraft.sounds.*
import net.minecraft.util.*
import net.minecraft.world.level.block.*
import net.minecraft.world.level.block.state.*
import net.minecraft.world.level.material.*

interface BlockGetter {
    fun m_8055_(pos: BlockPos): BlockState

    fun m_6425_(pos: BlockPos): FluidState = m_8055_(pos).m_60819_()
}

interface LevelReader : BlockGetter

interface LevelAccessor : LevelReader {
    fun m_186469_(pos: BlockPos, fluid: Fluid, delay: Int)
}

open class Level(val f_46443_: Boolean = false) : LevelAccessor {
    val f_46441_: RandomSource = RandomSource(0)
    val scheduledTicks: MutableList<Triple<BlockPos, Fluid, Int>> = mutableListOf()
    val playedSounds: MutableList<Pair<BlockPos, SoundEvent>> = mutableListOf()
    private val states: MutableMap<BlockPos, BlockState> = mutableMapOf()

    override fun m_8055_(pos: BlockPos): BlockState = states[pos] ?: Blocks.f_50016_.m_49966_()

    /**
     * Only stores the state; Minecraft's setBlock also notifies neighbours.
     */
    fun m_46597_(pos: BlockPos, state: BlockState) {
        states[pos] = state
    }

    override fun m_186469_(pos: BlockPos, fluid: Fluid, delay: Int) {
        scheduledTicks += Triple(pos, fluid, delay)
    }

    /**
     * Only records position and sound, ignoring volume, pitch and player; Minecraft plays the
     * sound.
     */
    fun m_5594_(player: Any?, pos: BlockPos, sound: SoundEvent, source: SoundSource, volume: Float, pitch: Float) {
        playedSounds += pos to sound
    }
}
