/*
 * Command variant pairing exactly one non-null Card with a non-null isMarked flag; marking several
 * cards needs several variants or MarkAllCardsToShow.
 */
package app.poker.command

import com.gazeborpc.gazebo.tables.poker.Card

open class MarkCardToShow(
    isDefaultCommand: Boolean?,
    val card: Card,
    val isMarked: Boolean
) : AbstractCommandVariant(isDefaultCommand) {
    override fun typeName(): String = NAME

    companion object {
        const val NAME: String = "Gazebo.Tables.Poker.CommandVariant.MarkCardToShow"
    }
}
