package app.tournament3

import app.repo.AnalyticsLogger
import com.google.android.gms.measurement.internal.U_2

/**
 * Part of executeCall: logs that there are not enough gems to create the tournament,
 * together with the current screen name ("unknown" when there is none).
 * This function is a suspending coroutine.
 */
suspend fun executeCall(viewModel: CreateTournamentViewModel) {
    // A null screen name falls back to "unknown", so the event always carries a screen value.
    val screenNameBeforeError = U_2.p(viewModel.screenTracker.currentScreen) ?: "unknown"
    // The event is tied to the user id as it stands at logging time, read from the session state.
    viewModel.firebaseAnalyticsRepo.logEvent(
        AnalyticsLogger.errorShownEvent(
            "NotEnoughGems",
            screenNameBeforeError,
            "create_tournament"
        ),
        viewModel.userSession.userIdState.value
    )
}
