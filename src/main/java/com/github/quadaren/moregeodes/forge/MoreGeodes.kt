/*
 * Loading this object hooks the block registry onto the mod event bus, once.
 */
package com.github.quadaren.moregeodes.forge

import com.github.quadaren.moregeodes.forge.block.MoreGeodesBlocks

import net.minecraftforge.fml.common.Mod
import thedarkcolour.kotlinforforge.forge.MOD_BUS

@Mod("geodes")
object MoreGeodes {
    init {
        MoreGeodesBlocks.REGISTRY.register(MOD_BUS)
    }
}
