/*
 * Holds a single non-null isMarked flag with no card reference, unlike MarkCardToShow, which pairs
 * the flag with one Card.
 */
package app.poker.command

open class MarkAllCardsToShow(isDefaultCommand: Boolean?, val isMarked: Boolean) :
    AbstractCommandVariant(isDefaultCommand) {
    override fun typeName(): String = NAME

    companion object {
        const val NAME: String = "Gazebo.Tables.Poker.CommandVariant.MarkAllCardsToShow"
    }
}
