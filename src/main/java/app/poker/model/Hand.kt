/*
 * A PokerValue snapshot of one hand: its id, the dealer button seat, board cards, a list of
 * boards, potsWithBets, its events and optional pots and accepted insurances.
 */
package app.poker.model

import com.gazeborpc.gazebo.tables.poker.Card

import poker.insurance.InsuranceAccepted
import bridge.PokerValue
open class Hand(
    val id: String,
    val dealerButtonSeatIndex: Byte,
    val board: List<Card>,
    val boards: List<List<Card>>,
    val potsWithBets: Long,
    val events: List<GameEvent>,
    val pots: List<Long>?,
    val acceptedInsurances: List<InsuranceAccepted>?,
) : PokerValue {
    override fun typeName(): String = TYPE_NAME

    companion object {
        const val TYPE_NAME = "Gazebo.Tables.Poker.Hand"
    }
}
