/*
 * Base view model that exposes toast, dialog, navigation and loading streams for screens to
 * observe, and runs queued cleanup actions when cleared. Toasts and dialog directions are set as
 * raw values and mapped into Event wrappers for observers. The loading state is a state flow
 * exposed as LiveData.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.navigation.NavDirections
import app.logout.ToastListener
import app.poker.ui.Event
import io.brivalia.client.ui.util.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow

abstract class CommonViewModel : ViewModel(), ToastListener {

    private val toastEvent = MutableLiveData<Toast>()
    val toastMessages: LiveData<Event<Toast>> = toastEvent.map(ToastToResult()) as LiveData<Event<Toast>>
    val dialogRequests = MutableLiveData<NavDirections?>()
    val dialogs: LiveData<Event<NavDirections>> = dialogRequests.map(ResultMapper()) as LiveData<Event<NavDirections>>
    private val loadingState = MutableStateFlow(false)
    val isLoading: LiveData<Boolean> = loadingState.asLiveData(Dispatchers.Default)
    private val pendingActions = mutableListOf<() -> Unit>()
    private val navigationEvents = MutableLiveData<Event<Unit>>()
    val navigation = navigationEvents

    final override fun showToast(toast: Toast) {
        toastEvent.value = toast
    }
    override fun onCleared() {
        // Each queued action runs once when the model is cleared, and the list is then emptied so
        // that none runs again.
        pendingActions.forEach { action -> action.invoke() }
        pendingActions.clear()
    }

    /**
     * Shows a dialog (or opens a screen) through the dialogs stream; called on the main thread.
     */
    fun setDialogRequest(directions: NavDirections?) {
        dialogRequests.value = directions
    }

    fun navigateBack() {
        navigationEvents.value = Event(Unit)
    }

    /**
     * The finally block resets the loading flag even if block throws or is cancelled. Nested calls
     * are not counted, so an inner call clears the flag while the outer one is still running.
     */
    suspend fun <T> runWithProgress(block: suspend () -> T) {
        try {
            loadingState.value = true
            block()
        } finally {
            loadingState.value = false
        }
    }
}
