// Stand-in for Forge's registries.
package net.minecraftforge.registries

import net.minecraft.world.level.block.*
import net.minecraftforge.eventbus.api.*

object ForgeRegistries {
    val BLOCKS: MutableMap<String, Block> = linkedMapOf()
}

class RegisterEvent(val registry: Map<String, *>)

class RegistryObject<T> {
    internal var value: T? = null

    fun get(): T = checkNotNull(value)
}

class DeferredRegister<V> private constructor(private val registry: MutableMap<String, V>, private val modid: String) {
    private val factories: MutableList<() -> Unit> = mutableListOf()

    companion object {
        fun <V> create(registry: MutableMap<String, V>, modid: String): DeferredRegister<V> = DeferredRegister(registry, modid)
    }

    /**
     * A repeated name is accepted and overwrites the earlier entry on registration, whereas Forge
     * rejects duplicate names.
     */
    fun <T : V> register(name: String, supplier: () -> T): RegistryObject<T> {
        val registryObject = RegistryObject<T>()
        factories += { registry["$modid:$name"] = supplier().also { registryObject.value = it } }
        return registryObject
    }

    fun register(bus: IEventBus) {
        bus.addListener { event -> if (event is RegisterEvent && event.registry === registry) factories.forEach { it() } }
    }
}
