/*
 * A PokerValue holding a straddle amount with the isRequired and isRestraddleEnabled flags.
 */
package app.poker.model

import bridge.PokerValue
open class Straddle(
    val amount: Long,
    val isRequired: Boolean,
    val isRestraddleEnabled: Boolean,
) : PokerValue {
    override fun typeName(): String = TYPE_NAME

    companion object {
        const val TYPE_NAME = "Gazebo.Tables.Poker.Straddle"
    }
}
