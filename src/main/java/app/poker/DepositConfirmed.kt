package app.poker

import app.poker.model.GameEvent

/** A deposit was confirmed. Table event "Gazebo.Tables.Poker.DepositConfirmed". */
open class DepositConfirmed(happenedAtMs: Long) : GameEvent(happenedAtMs) {
    override fun typeName(): String = TYPE_NAME

    companion object {
        const val TYPE_NAME = "Gazebo.Tables.Poker.DepositConfirmed"
    }
}
