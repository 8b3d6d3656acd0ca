package app.methods

import app.tournamentcommand.AbstractCommand

/**
 * Closes (deletes) the tournament the command is applied to. `TypeRegistry` names its wire type.
 */
open class CloseTournament : AbstractCommand() {
    override fun typeName(): String = TYPE_NAME

    companion object {
        const val TYPE_NAME = "Gazebo.Tournaments.Command.CloseTournament"
    }
}
