/*
 * Payload-free command variant whose typeName returns the fixed NAME constant declared below.
 */
package app.poker.command

class OptimisticActionEvent(
    isDefaultCommand: Boolean?
) : AbstractCommandVariant(isDefaultCommand) {

    override fun typeName(): String = NAME

    companion object {
        const val NAME = "Gazebo.Tables.Poker.CommandVariant.Fold"
    }
}
