/*
 * Holds a leader id, street, pot index and premium amount as a PokerValue reporting the fixed
 * Accepted type name.
 */
package poker.insurance

import com.gazeborpc.gazebo.tables.poker.StreetName
import bridge.PokerValue
open class InsuranceAccepted(
    val leaderId: String,
    val street: StreetName,
    val potIndex: Int,
    val premiumAmount: Long
) : PokerValue {
    override fun typeName(): String = TYPE_NAME

    companion object {
        const val TYPE_NAME = "Gazebo.Tables.Poker.Insurance.Accepted"
    }
}
