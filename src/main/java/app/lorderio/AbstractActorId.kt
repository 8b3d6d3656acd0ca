package app.lorderio

import bridge.PokerValue

// open type for actor id
open class AbstractActorId() : PokerValue {
    companion object {
        const val TYPE_NAME = "Gazebo.LordeRio.AbstractActorId"
    }

    /**
     * Each subclass overrides this with its own name, so the base name only appears for plain
     * instances.
     */
    override fun typeName(): String = TYPE_NAME
}
