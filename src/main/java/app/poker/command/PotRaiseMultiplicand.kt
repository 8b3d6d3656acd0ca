/*
 * Data-less raise multiplicand subtype; like its siblings it only reports its own NAME.
 */
package app.poker.command

open class PotRaiseMultiplicand : AbstractRaiseMultiplicand() {
    override fun typeName(): String = NAME

    companion object {
        const val NAME: String = "Gazebo.Tables.Poker.CommandVariant.PotRaiseMultiplicand"
    }
}
