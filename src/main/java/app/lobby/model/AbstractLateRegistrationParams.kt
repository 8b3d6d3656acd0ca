/*
 * Base value for late-registration settings; BlindLevelLateRegistrationParams extends it and
 * overrides typeName() with its own TYPE_NAME.
 */
package app.lobby.model

import bridge.PokerValue
open class AbstractLateRegistrationParams : PokerValue {
    companion object {
        const val TYPE_NAME = "Gazebo.LobbyManager.AbstractLateRegistrationParams"
    }

    override fun typeName(): String =
        TYPE_NAME
}
