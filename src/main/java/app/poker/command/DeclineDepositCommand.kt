/*
 * Command variant declining a deposit; it carries the player deposits involved and reports NAME as
 * its type.
 */
package app.poker.command

class DeclineDepositCommand(
    isDefaultCommand: Boolean?,
    val deposits: List<PlayerDeposit>
) : AbstractCommandVariant(isDefaultCommand) {

    override fun typeName(): String = NAME

    companion object {
        const val NAME = "Gazebo.Tables.Poker.CommandVariant.DeclineDeposit"
    }
}
