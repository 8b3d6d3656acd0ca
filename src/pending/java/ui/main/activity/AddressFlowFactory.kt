/*
 * Builds lambdas for observers and callbacks. The auth-state handler clears stored session data,
 * closes the connection and posts a global navigation request. The smaller lambdas forward a
 * non-null position to the RecyclerView, each socket error to the shared session, and a back press
 * in the email dialog to a navigation action.
 */
package ui.main.activity

import androidx.activity.OnBackPressedCallback
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import auth.AuthState
import app.nav.actions.NavigationActions
import app.nav.actions.globalAction
import io.brivalia.client.jsonrpc.SharedSocketSession
import io.brivalia.client.ui.email.EmailConfirmationRequestDialog

/**
 * Clears the session and opens the auth flow when the user is logged out or unauthorized.
 */
internal fun authStatusHandler(viewModel: MainActivityViewModel): (AuthState) -> Unit = { authStatus ->
    if (authStatus is AuthState.LoggedOut) {
        // For LoggedOut, storage is cleared before the connection closes, and navigation is posted
        // after both. The message is shown only when the state carries an error.
        val cleanup = viewModel.sessionCleanup
        cleanup.storage.clear()
        cleanup.connection.close()
        viewModel.postNavigationRequest(NavigationActions.globalAction(2131361935))
        if (authStatus.error != null) {
            viewModel.messages.show(2132017581)
        }
    } else if (authStatus is AuthState.Unauthorized) {
        // Unauthorized only navigates and leaves storage and connection untouched.
        viewModel.postNavigationRequest(NavigationActions.globalAction(2131361935))
    }
}

/**
 * A null position is ignored, so nothing is called.
 */
internal fun scrollToPositionAction(recyclerView: RecyclerView): (Int?) -> Unit = { position ->
    if (position != null) {
        recyclerView.d0(position)
    }
}

internal fun socketErrorHandler(session: SharedSocketSession) = { error: Throwable ->
    session.onSocketError(error)
}

internal fun emailDialogBackAction(dialog: EmailConfirmationRequestDialog): OnBackPressedCallback.() -> Unit = {
    dialog.findNavController().navigate(ActionOnlyNavDirections(2131361890))
}
