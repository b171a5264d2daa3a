// Stand-in for Kotlin for Forge.
package thedarkcolour.kotlinforforge.forge

import kotlin.properties.ReadOnlyProperty
import net.minecraftforge.eventbus.api.*
import net.minecraftforge.registries.*

val MOD_BUS: IEventBus = IEventBus()

fun <V, T : V> DeferredRegister<V>.registerObject(name: String, supplier: () -> T): ReadOnlyProperty<Any?, T> {
    val registryObject = register(name, supplier)
    return ReadOnlyProperty { _, _ -> registryObject.get() }
}
