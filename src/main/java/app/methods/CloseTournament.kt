package app.methods

import app.tournamentcommand.AbstractCommand

/**
 * Closes (deletes) the tournament the command is applied to. No file has the class; `TypeRegistry` names its wire
 * type, which it had put on the requirement of the same name.
 */
open class CloseTournament : AbstractCommand() {
    override fun typeName(): String = TYPE_NAME

    companion object {
        const val TYPE_NAME = "Gazebo.Tournaments.Command.CloseTournament"
    }
}
