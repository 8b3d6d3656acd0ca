/*
 * Command variant that declines a blind at a given posts stage; typeName returns the fixed NAME
 * constant.
 */
package app.poker.command

import com.gazeborpc.gazebo.tables.poker.PostsStageName

class DeclineBlindCommand(
    isDefaultCommand: Boolean?,
    val stageName: PostsStageName
) : AbstractCommandVariant(isDefaultCommand) {

    override fun typeName(): String = NAME

    companion object {
        const val NAME = "Gazebo.Tables.Poker.CommandVariant.DeclineBlind"
    }
}
