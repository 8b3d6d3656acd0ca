/*
 * One winner's share: the amount, plus optional combination cards, combination name, pot type and
 * PokerCombination; every field except amount may be null.
 */
package app.poker.model

import com.gazeborpc.gazebo.tables.poker.Card
import com.gazeborpc.gazebo.tables.poker.PotWinnerType
import bridge.PokerValue
open class Winner(
    val amount: Long,
    val combination: List<Card>?,
    val combinationName: String?,
    val potType: PotWinnerType?,
    val pokerCombination: PokerCombination?
) : PokerValue {
    override fun typeName(): String = EVENT_NAME
    companion object {
        const val EVENT_NAME: String = "Gazebo.Tables.Poker.Winner"
    }
}
