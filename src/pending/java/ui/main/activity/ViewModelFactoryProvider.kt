/*
 * Supplies lambdas that read a factory, build state or run a callback only when they are invoked.
 */
package ui.main.activity

import app.melvario.league.GameToggleHandler
import app.ui.binding.BindingCallback
import app.ui.clicks.ClubItemsState
import app.viewmodel.ViewModelFactory
import io.brivalia.client.ui.clubs.melvario.league.MelvaRioLeagueFragment
import io.brivalia.client.ui.main.activity.MainActivity

/**
 * Reads the activity's factory at each call, not at creation.
 */
internal fun activityViewModelFactory(activity: MainActivity): () -> ViewModelFactory = {
    activity.viewModelFactory
}

/**
 * Each call builds a new GameToggleHandler and ClubItemsState from the fragment's current view
 * model statType.
 */
internal fun leagueItemsStateFactory(fragment: MelvaRioLeagueFragment): () -> ClubItemsState = {
    val viewModel = fragment.viewModel
    val toggleHandler = GameToggleHandler(fragment)
    ClubItemsState(viewModel.statType, toggleHandler)
}

/**
 * Calls onAction once each time the lambda runs.
 */
internal fun bindingCallbackAction(callback: BindingCallback): () -> Unit = {
    callback.onAction()
}
