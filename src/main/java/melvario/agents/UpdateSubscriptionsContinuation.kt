package melvario.agents

import io.brivalia.client.ui.clubs.melvario.agents.MelvaRioAgentsViewModel

// Signals the view model to refresh its subscriptions
suspend fun updateSubscriptions(viewModel: MelvaRioAgentsViewModel) {
    // Suspends until the emission is accepted by refreshEvents.
    viewModel.refreshEvents.emit(Unit)
}
