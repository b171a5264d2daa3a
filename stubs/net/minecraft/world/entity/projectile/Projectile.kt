// Stand-in for Minecraft's projectile entity.
package net.minecraft.world.entity.projectile

class Projectile
