/*
 * Payload-free command variant for leaving; typeName returns the fixed NAME constant.
 */
package app.poker.command

class LeaveCommand(
    isDefaultCommand: Boolean?
) : AbstractCommandVariant(isDefaultCommand) {

    override fun typeName(): String = NAME

    companion object {
        const val NAME = "Gazebo.Tables.Poker.CommandVariant.Leave"
    }
}
