/*
 * Cash-out command variant whose amount is nullable, so readers must handle a variant that names
 * no amount.
 */
package app.poker.command

open class CashOut(isDefaultCommand: Boolean?, val amount: Long?) : AbstractCommandVariant(isDefaultCommand) {
    override fun typeName(): String = NAME

    companion object {
        const val NAME: String = "Gazebo.Tables.Poker.CommandVariant.CashOut"
    }
}
