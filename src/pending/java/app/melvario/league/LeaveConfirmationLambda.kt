/*
 * Shows a cancelable confirmation dialog for a coroutine waiting on a Boolean and resumes that
 * coroutine with the user's answer. The continuation arrives wrapped in an Event, and only content
 * that getContentIfNotHandled hands out leads to a dialog.
 */
package app.melvario.league

import app.poker.ui.Event
import app.table.flow.showConfirmationDialog
import io.brivalia.client.ui.clubs.melvario.league.MelvaRioLeagueFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class LeaveConfirmationLambda(
    private val session: Event<Continuation<Boolean>>?,
    private val fragment: MelvaRioLeagueFragment
) {
    public fun show() {
        // With no session, or when getContentIfNotHandled yields null, show returns without
        // opening any dialog.
        val continuation = session?.getContentIfNotHandled() ?: return
        // The user's answer resumes the waiting coroutine
        fragment.showConfirmationDialog(
            titleRes = 2132017488,
            messageRes = 2132018360,
            positiveButtonRes = 2132018561,
            negativeButtonRes = 2132018033,
            onResult = continuation::resume,
            isCancelable = true
        )
    }
}
