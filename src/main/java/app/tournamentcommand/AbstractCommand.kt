package app.tournamentcommand

import bridge.PokerValue

/**
 * Base of the commands a tournament takes through applyCommand; each subclass overrides typeName
 * with its own "Gazebo.Tournaments.Command" name.
 */
open class AbstractCommand : PokerValue {
    override fun typeName(): String = TYPE_NAME

    companion object {
        const val TYPE_NAME = "Gazebo.Tournaments.Command.AbstractCommand"
    }
}
