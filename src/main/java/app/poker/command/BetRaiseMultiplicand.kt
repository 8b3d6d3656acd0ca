/*
 * Another data-less raise multiplicand subtype; it differs from its siblings only in the NAME it
 * reports.
 */
package app.poker.command

open class BetRaiseMultiplicand : AbstractRaiseMultiplicand() {
    override fun typeName(): String = NAME

    companion object {
        const val NAME: String = "Gazebo.Tables.Poker.CommandVariant.BetRaiseMultiplicand"
    }
}
