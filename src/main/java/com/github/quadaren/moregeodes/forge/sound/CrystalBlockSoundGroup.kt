/*
 * Pairs the hit and chime sounds a struck crystal plays.
 */
package com.github.quadaren.moregeodes.forge.sound

import net.minecraft.sounds.SoundEvent

class CrystalBlockSoundGroup(val hitSound: SoundEvent, val chimeSound: SoundEvent)
