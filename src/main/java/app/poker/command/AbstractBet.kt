/*
 * Marks a command variant as a bet; its typeName overrides the parent's to report this class's own
 * NAME constant.
 */
package app.poker.command

open class AbstractBet(isDefaultCommand: Boolean?) : AbstractCommandVariant(isDefaultCommand) {
    override fun typeName(): String = NAME

    companion object {
        const val NAME: String = "Gazebo.Tables.Poker.CommandVariant.AbstractBet"
    }
}
