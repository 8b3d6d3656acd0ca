/*
 * One card in a hand summary: a nullable Card plus nullable isOpen and isPartOfCombination flags,
 * reported under its own type name.
 */
package welbebex

import bridge.PokerValue
import com.gazeborpc.gazebo.tables.poker.Card

class HandCard(
    val isOpen: Boolean?,
    val isPartOfCombination: Boolean?,
    val card: Card?
) : PokerValue {
    override fun typeName(): String {
        return TYPE_NAME
    }

    companion object {
        const val TYPE_NAME = "Gazebo.SolneNo.Card"
    }
}
