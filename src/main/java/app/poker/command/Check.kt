/*
 * Check action with no data beyond the inherited default flag; typeName reports its own NAME.
 */
package app.poker.command

open class Check(isDefaultCommand: Boolean?) : AbstractCommandVariant(isDefaultCommand) {
    override fun typeName(): String = NAME

    companion object {
        const val NAME: String = "Gazebo.Tables.Poker.CommandVariant.Check"
    }
}
