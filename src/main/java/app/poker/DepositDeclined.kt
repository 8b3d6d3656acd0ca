package app.poker

import app.poker.model.GameEvent

/** A deposit was declined. Table event "Gazebo.Tables.Poker.DepositDeclined". */
open class DepositDeclined(happenedAtMs: Long) : GameEvent(happenedAtMs) {
    override fun typeName(): String = TYPE_NAME

    companion object {
        const val TYPE_NAME = "Gazebo.Tables.Poker.DepositDeclined"
    }
}
