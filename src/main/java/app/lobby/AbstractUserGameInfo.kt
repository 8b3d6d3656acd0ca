/*
 * Open base for per-user game info values; typeName returns the same string as its companion
 * constant.
 */
package app.lobby

import bridge.PokerValue
public open class AbstractUserGameInfo: PokerValue {

    override fun typeName(): String =
        "Gazebo.Lobby.AbstractUserGameInfo"

    public companion object {

        public const val ABSTRACT_USER_GAME_INFO_NAME = "Gazebo.Lobby.AbstractUserGameInfo"
    }
}
