/*
 * Describes a seat a player holds at some point in a game, passing the seat index up to Seat.
 * Besides the required player id, nickname and deposit, it can carry blind postings, pocket cards,
 * stack, bet, status, turn timer, win result, club and an insurance offer. Each of these is
 * nullable, so a seat may hold only identity and deposit.
 */
package app.poker.model

import poker.insurance.InsuranceOffer
import com.gazeborpc.gazebo.tables.poker.SeatStatus

/**
 * Representation of a seat that was occupied by a player at some time in a game.
 */
open class OccupiedSeat(seatIndex: Byte,
                        val playerId: String,
                        val nickname: String,
                        val deposit: Long,
                        val avatar: String?,
                        val isPostedSb: Boolean?,
                        val isPostedBb: Boolean?,
                        val isPostedExtra: Boolean?,
                        val isPostedStraddle: Boolean?,
                        val pocketCards: PocketCards?,
                        val inGameStack: Long?,
                        val betAmount: Long?,
                        val seatStatus: SeatStatus?,
                        val timer: TurnTimerEvent?,
                        val winner: Winner?,
                        val displayName: String?,
                        val clubId: String?,
                        val insuranceOffer: InsuranceOffer?) : Seat(seatIndex) {
    companion object {
        /**
         * Constant that typeName returns, the same for every OccupiedSeat instance.
         */
        const val TYPE_NAME = "Gazebo.Tables.Poker.OccupiedSeat"
    }



    override fun typeName(): String = TYPE_NAME

}
