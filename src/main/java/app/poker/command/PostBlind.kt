/*
 * Blind-posting command variant naming a PostsStageName and an amount; its timer is nullable, so a
 * variant may arrive without any TurnTimerEvent.
 */
package app.poker.command

import app.poker.model.TurnTimerEvent
import com.gazeborpc.gazebo.tables.poker.PostsStageName

open class PostBlind(
    isDefaultCommand: Boolean?,
    val stageName: PostsStageName,
    val amount: Long,
    val timer: TurnTimerEvent?
) : AbstractCommandVariant(isDefaultCommand) {
    override fun typeName(): String = NAME

    companion object {
        const val NAME: String = "Gazebo.Tables.Poker.CommandVariant.PostBlind"
    }
}
