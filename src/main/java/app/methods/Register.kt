package app.methods

import app.tournamentcommand.AbstractCommand

/**
 * Registers the hero in the tournament the command is applied to.
 */
open class Register : AbstractCommand() {
    override fun typeName(): String = TYPE_NAME

    companion object {
        const val TYPE_NAME = "Gazebo.Tournaments.Command.Register"
    }
}
