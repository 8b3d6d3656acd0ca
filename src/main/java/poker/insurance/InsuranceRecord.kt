/*
 * Holds a player id with a premium and a payout as a PokerValue named by the Record constant.
 */
package poker.insurance

import bridge.PokerValue
open class InsuranceRecord(
    val playerId: String,
    val premium: Long,
    val payout: Long
) : PokerValue {
    override fun typeName(): String = TYPE_NAME

    companion object {
        const val TYPE_NAME = "Gazebo.Tables.Poker.Insurance.Record"
    }
}
