// Stand-in for Forge's event bus.
package net.minecraftforge.eventbus.api

class IEventBus {
    private val listeners: MutableList<(Any) -> Unit> = mutableListOf()

    /**
     * Each listener gets every posted event, whereas Forge's bus dispatches by event type.
     */
    fun addListener(listener: (Any) -> Unit) = listeners.add(listener)

    fun post(event: Any) = listeners.forEach { it(event) }
}
