/*
 * Pairs a Card with an isClean flag as a PokerValue whose typeName() returns the fixed Out name.
 */
package poker.insurance

import com.gazeborpc.gazebo.tables.poker.Card
import bridge.PokerValue
open class BetEntry(
    val card: Card,
    val isClean: Boolean
) : PokerValue {
    override fun typeName(): String = TYPE_NAME

    companion object {
        const val TYPE_NAME = "Gazebo.Tables.Poker.Insurance.Out"
    }
}
