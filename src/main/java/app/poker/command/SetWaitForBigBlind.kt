/*
 * Same shape as SetCheckFold: a nullable enabled flag with three states, plus the inherited
 * isDefaultCommand flag.
 */
package app.poker.command

open class SetWaitForBigBlind(isDefaultCommand: Boolean?, val enabled: Boolean?) :
    AbstractCommandVariant(isDefaultCommand) {
    override fun typeName(): String = NAME

    companion object {
        const val NAME: String = "Gazebo.Tables.Poker.CommandVariant.SetWaitForBigBlind"
    }
}
