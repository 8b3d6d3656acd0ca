package app.lobby

import bridge.PokerValue
/**
 * Base type of the rake descriptions.
 */
public open class AbstractRake: PokerValue {

    /**
     * Keep this equal to ABSTRACT_RAKE_NAME; both give the type name.
     */
    override fun typeName(): String =
        "Gazebo.Lobby.AbstractRake"

    public companion object {

        public const val ABSTRACT_RAKE_NAME = "Gazebo.Lobby.AbstractRake"
    }
}
