/*
 * Fast-raise variant for going all in; both amounts pass straight to AbstractFastRaise and only
 * the reported type name differs.
 */
package app.poker.command

class FastAllInCommand(
    isDefaultCommand: Boolean?,
    amountTo: Long,
    amount: Long
) : AbstractFastRaise(isDefaultCommand, amountTo, amount) {

    override fun typeName(): String = NAME

    companion object {
        const val NAME = "Gazebo.Tables.Poker.CommandVariant.FastAllIn"
    }
}
