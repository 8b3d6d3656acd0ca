/*
 * Fast-raise variant sized as a multiple: besides the amounts passed to AbstractFastRaise, it
 * carries a caption for the multiplier and the multiplicand type.
 */
package app.poker.command

class FastRaiseByMultipleCommand(
    isDefaultCommand: Boolean?,
    amountTo: Long,
    amount: Long,
    val multiplierCaption: String,
    val multiplicandType: AbstractRaiseMultiplicand
) : AbstractFastRaise(isDefaultCommand, amountTo, amount) {

    override fun typeName(): String = NAME

    companion object {
        const val NAME = "Gazebo.Tables.Poker.CommandVariant.FastRaiseByMultiple"
    }
}
