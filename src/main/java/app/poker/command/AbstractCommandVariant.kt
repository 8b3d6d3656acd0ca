/*
 * Root of the action and bet variants; it keeps the nullable isDefaultCommand flag that every
 * subclass passes up unchanged.
 */
package app.poker.command

open class AbstractCommandVariant(val isDefaultCommand: Boolean?) : OptimisticCommand {
    override fun typeName(): String = NAME

    companion object {
        const val NAME: String = "Gazebo.Tables.Poker.CommandVariant.AbstractCommandVariant"
    }
}
