package app.poker

import app.poker.model.GameEvent

/** A deposit waits for the table owner's confirmation. Table event "Gazebo.Tables.Poker.DepositConfirmationRequested". */
open class DepositConfirmationRequested(happenedAtMs: Long) : GameEvent(happenedAtMs) {
    override fun typeName(): String = TYPE_NAME

    companion object {
        const val TYPE_NAME = "Gazebo.Tables.Poker.DepositConfirmationRequested"
    }
}
