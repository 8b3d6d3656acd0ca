package app.poker

import app.poker.model.GameEvent

/** A re-buy request timed out. Table event "Gazebo.Tables.Poker.ReBuyTimedOut". */
open class ReBuyTimedOut(happenedAtMs: Long) : GameEvent(happenedAtMs) {
    override fun typeName(): String = TYPE_NAME

    companion object {
        const val TYPE_NAME = "Gazebo.Tables.Poker.ReBuyTimedOut"
    }
}
