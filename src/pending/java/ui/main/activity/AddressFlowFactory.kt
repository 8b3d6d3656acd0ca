package ui.main.activity

import androidx.activity.OnBackPressedCallback
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import auth.AuthState
import app.lobby2.MultiSourceFlowAdapter
import app.repo.SharedTableIdFlow
import app.nav.actions.NavigationActions
import app.nav.actions.globalAction
import app.repo.ChatRepo
import app.tournament.TournamentTableFlow
import app.util2.shareInScope
import io.brivalia.client.entities.AbstractGameAddress
import io.brivalia.client.entities.TableAddress
import io.brivalia.client.entities.TournamentGameAddress
import io.brivalia.client.jsonrpc.SharedSocketSession
import io.brivalia.client.ui.email.EmailConfirmationRequestDialog

/**
 * Clears the session and opens the auth flow when the user is logged out or unauthorized.
 */
internal fun authStatusHandler(viewModel: MainActivityViewModel): (AuthState) -> Unit = { authStatus ->
    if (authStatus is AuthState.LoggedOut) {
        // Storage is cleared and the connection closed before navigation is posted.
        val cleanup = viewModel.sessionCleanup
        cleanup.storage.clear()
        cleanup.connection.close()
        viewModel.postNavigationRequest(NavigationActions.globalAction(2131361935))
        // The message appears only when the logout carried an error.
        if (authStatus.error != null) {
            viewModel.messages.show(2132017581)
        }
    } else if (authStatus is AuthState.Unauthorized) {
        // Unauthorized posts the same navigation but keeps storage and connection.
        viewModel.postNavigationRequest(NavigationActions.globalAction(2131361935))
    }
}

internal fun scrollToPositionAction(recyclerView: RecyclerView): (Int?) -> Unit = { position ->
    if (position != null) {
        recyclerView.d0(position)
    }
}

/**
 * Maps a game address to a shared flow: tournaments follow their current table, tables use their own id.
 */
internal fun chatAddressFlowFactory(repo: ChatRepo) = { address: AbstractGameAddress ->
    val flow = when (address) {
        is TournamentGameAddress -> {
            // Tournament chat follows the tournament's current table through its observed tables;
            // each call builds a new flow shared in repo.scope.
            val tables = repo.tournamentRepo.tables.observe(address)
            ChatRepo.ChatAddressFlow(MultiSourceFlowAdapter(TournamentTableFlow(tables, address), 1))
        }
        is TableAddress -> SharedTableIdFlow(4, address.tableId)
    }
    flow.shareInScope(repo.scope)
}

/**
 * Every socket error is passed to the session.
 */
internal fun socketErrorHandler(session: SharedSocketSession) = { error: Throwable ->
    session.onSocketError(error)
}

/**
 * Back press runs this action-only navigation in place of the default back behaviour.
 */
internal fun emailDialogBackAction(dialog: EmailConfirmationRequestDialog): OnBackPressedCallback.() -> Unit = {
    dialog.findNavController().navigate(ActionOnlyNavDirections(2131361890))
}
