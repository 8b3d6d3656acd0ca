package app.createtable

import app.repo.FirebaseAnalyticsTracker
import kotlinx.coroutines.flow.firstOrNull

class NotEnoughGemsEventContinuation(
    private val viewModel: CreateTableViewModel,
) {
    /**
     * Logs an error-shown analytics event for the not-enough-gems case.
     */
    suspend operator fun invoke() {
        // Takes only the first emitted screen; an empty flow or a null value falls back to
        // "unknown".
        val currentScreen = viewModel.screenTracker.screenFlow.firstOrNull() ?: "unknown"
        val event = FirebaseAnalyticsTracker.errorShownEvent(
            "NotEnoughGems",
            currentScreen,
            "create_table"
        )
        viewModel.firebaseAnalyticsRepo.logEvent(event, viewModel.areaRepo.areaIdFlow.value)
    }
}
