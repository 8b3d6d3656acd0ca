package app.melvario.league

// Signals that the league subscriptions should be refreshed
public suspend fun MelvaRioLeagueViewModel.updateSubscriptions() {
    // Suspends until the emission is accepted by the flow.
    subscriptionUpdates.emit(Unit)
}
