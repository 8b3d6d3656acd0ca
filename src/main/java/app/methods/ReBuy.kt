package app.methods

import app.tournamentcommand.AbstractCommand

/**
 * Accepts the pending rebuy request of the hero's tournament.
 */
open class ReBuy : AbstractCommand() {
    override fun typeName(): String = TYPE_NAME

    companion object {
        const val TYPE_NAME = "Gazebo.Tournaments.Command.AcceptRebuyRequest"
    }
}
