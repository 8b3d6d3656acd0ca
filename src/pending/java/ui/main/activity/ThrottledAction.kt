/*
 * Provides a login-gated navigation lambda and a lambda that reads the dev tools fragment's view
 * model factory.
 */
package ui.main.activity

import app.nav.actions.NavigationActions
import app.nav.actions.globalAction
import app.viewmodel.ViewModelFactory
import io.brivalia.client.ui.devtools.DevToolsLoggingFragment
import io.brivalia.client.ui.main.activity.MainActivity

/**
 * Navigates only when the user is logged in.
 */
internal fun authorizedNavigationAction(activity: MainActivity): () -> Unit = {
    val viewModel = activity.viewModel()
    if (viewModel.session.isLoggedIn()) {
        // When the session is not logged in, nothing is posted.
        viewModel.postNavigationRequest(NavigationActions.globalAction(2131361908))
    }
}

/**
 * The factory is read each time the lambda runs, not when it is created.
 */
internal fun devToolsViewModelFactory(fragment: DevToolsLoggingFragment): () -> ViewModelFactory = {
    fragment.viewModelFactory
}
