/*
 * Deposit-confirmation variant holding a list of PlayerDeposit entries; an empty list or repeated
 * entries are accepted as given.
 */
package app.poker.command

open class ConfirmDeposit(isDefaultCommand: Boolean?, val deposits: List<PlayerDeposit>) :
    AbstractCommandVariant(isDefaultCommand) {
    override fun typeName(): String = NAME

    companion object {
        const val NAME: String = "Gazebo.Tables.Poker.CommandVariant.ConfirmDeposit"
    }
}
