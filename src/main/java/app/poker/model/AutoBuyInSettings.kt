/*
 * A PokerValue pairing an isEnabled flag with an amountTo that may be null, identified by
 * TYPE_NAME.
 */
package app.poker.model

import bridge.PokerValue
open class AutoBuyInSettings(
    val isEnabled: Boolean,
    val amountTo: Long?,
) : PokerValue {
    override fun typeName(): String = TYPE_NAME

    companion object {
        const val TYPE_NAME = "Gazebo.Tables.Poker.AutoBuyInSettings"
    }
}
