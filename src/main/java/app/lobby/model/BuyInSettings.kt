/*
 * Buy-in limits in which minBB and maxBB are both nullable Long values, with BuyInSettings' own
 * TYPE_NAME.
 */
package app.lobby.model

import bridge.PokerValue
open class BuyInSettings(
    val minBB: Long?,
    val maxBB: Long?
) : PokerValue {
    companion object {
        const val TYPE_NAME = "Gazebo.LobbyManager.BuyInSettings"
    }

    override fun typeName(): String =
        TYPE_NAME
}
