package app.lobby.model

import jsbridge.PokerValue

/**
 * Either bound may be null, leaving that side of the buy-in unset.
 */
open class BuyInSettings(
    val minBB: Long?,
    val maxBB: Long?
) : PokerValue {
    companion object {
        const val TYPE_NAME = "Gazebo.LobbyManager.BuyInSettings"
    }

    override val typeName: String
        get() = TYPE_NAME
}
