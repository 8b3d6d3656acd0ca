/*
 * The confirmation request carries this coroutine's continuation, so the observer of
 * logoutRequests answers by resuming it. A true answer logs out, resets ongoing games and sends a
 * navigation action. A false answer does nothing further.
 */
package io.brivalia.client.ui.common

import androidx.lifecycle.MutableLiveData
import app.logout.LogoutService
import app.nav.actions.NavigationActions
import app.poker.ui.Event
import app.repo.OngoingGamesManager
import base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Asks the user to confirm logging out and, once confirmed, logs out and navigates away.
 */
class LogoutBehaviour(
    val logoutService: LogoutService,
    private val navigator: CoroutineScope,
    private val eventBus: BaseViewModel,
    val ongoingGamesManager: OngoingGamesManager
) {

    val logoutRequests = MutableLiveData<Event<LogoutConfirmationRequest>>()

    fun onLogoutClicked() {
        navigator.launch {
            val result =
                suspendCancellableCoroutine<Boolean> {
                    // postValue lets this run off the main thread. The Event wrapper lets an
                    // observer handle each request once.
                    logoutRequests.postValue(Event(LogoutConfirmationRequest(LogoutConfirmationRequest.Type.REGULAR, it)))
                }

            if (result) {
                logoutService.logout()
                ongoingGamesManager.reset()
                // trySend doesn't suspend. If the channel can't take the action, it's dropped
                // without an exception.
                eventBus.navigationEvents.trySend(NavigationActions.actionFor(2131361946))
            }
        }
    }
}
