/*
 * Data-less raise multiplicand subtype whose only behavior is reporting its own NAME through
 * typeName.
 */
package app.poker.command

open class BBRaiseMultiplicand : AbstractRaiseMultiplicand() {
    override fun typeName(): String = NAME

    companion object {
        const val NAME: String = "Gazebo.Tables.Poker.CommandVariant.BBRaiseMultiplicand"
    }
}
