package app.methods

import app.tournamentcommand.AbstractCommand

/**
 * Unregisters the hero in the tournament the command is applied to.
 */
open class Unregister : AbstractCommand() {
    override fun typeName(): String = TYPE_NAME

    companion object {
        const val TYPE_NAME = "Gazebo.Tournaments.Command.Unregister"
    }
}
