/*
 * A PokerValue holding the appliedToStateVersion string, with typeName returning the companion's
 * TYPE_NAME.
 */
package app.poker.model

import bridge.PokerValue
open class ApplyCommandResult(
    val appliedToStateVersion: String,
) : PokerValue {
    override fun typeName(): String = TYPE_NAME

    companion object {
        const val TYPE_NAME = "Gazebo.Tables.Poker.ApplyCommandResult"
    }
}
