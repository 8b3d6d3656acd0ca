/*
 * Runs one of two actions chosen by mode: nonzero calls target with the argument as a tournament
 * item and the adapter's click listener; zero starts the payload animation on the target text
 * view, with the argument only type-checked.
 */
package app.poker.ui

import android.view.animation.Animation
import android.widget.TextView
import app.lobby2.LobbyItemClickHandler
import app.lobby3.LobbyItem.TournamentLobbyItem
import app.lobby3.SeatsAdapter

class TextAnimationAction(private val target: Any, private val mode: Int, private val payload: Any) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when {
        mode != 0 -> {
            val tableItem = p1 as TournamentLobbyItem
            val clickListener = (payload as SeatsAdapter).clickListener
            (target as (TournamentLobbyItem, LobbyItemClickHandler) -> Unit)(tableItem, clickListener)
        }
        else -> {
            target as TextView
            payload as Animation
            p1 as Animation
            target.startAnimation(payload)
        }
    }
}
