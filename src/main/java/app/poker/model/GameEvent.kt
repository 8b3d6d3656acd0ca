package app.poker.model

import bridge.PokerValue

/**
 * Root of the events of a hand; each event says when it happened.
 */
open class GameEvent(val happenedAtMs: Long) : PokerValue {
    override fun typeName(): String = TYPE_NAME

    companion object {
        const val TYPE_NAME = "Gazebo.Tables.Poker.AbstractEvent"
    }
}
