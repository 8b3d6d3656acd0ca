/*
 * Bundles a street, a list of BetEntry outs, oddsX100, min and max premium values, a mandatory
 * flag and start and end millisecond times as a PokerValue named Offer.
 */
package poker.insurance

import com.gazeborpc.gazebo.tables.poker.StreetName
import bridge.PokerValue
open class InsuranceOffer(
    val street: StreetName,
    val outs: List<BetEntry>,
    val oddsX100: Int,
    val minPremiumBBx100: Long,
    val maxPremiumBBx100: Long,
    val isMandatory: Boolean,
    val startAtMs: Long,
    val endAtMs: Long
) : PokerValue {
    override fun typeName(): String = TYPE_NAME

    companion object {
        const val TYPE_NAME = "Gazebo.Tables.Poker.Insurance.Offer"
    }
}
