package app.tournament3

import app.repo.FirebaseAnalyticsTracker

/**
 * Part of executeCall: logs that there are not enough gems to create the tournament,
 * together with the current screen name ("unknown" when there is none).
 * This function is a suspending coroutine.
 */
suspend fun executeCall(viewModel: CreateTournamentViewModel) {
    // A null screen name falls back to "unknown", so the event always carries a screen value.
    val screenNameBeforeError = viewModel.screenTracker.stateFlow.value ?: "unknown"
    // The event is tied to the user id as it stands at logging time, read from the session state.
    viewModel.firebaseAnalyticsRepo.logEvent(
        FirebaseAnalyticsTracker.errorShownEvent(
            "NotEnoughGems",
            screenNameBeforeError,
            "create_tournament"
        ),
        viewModel.userIdState.value
    )
}
