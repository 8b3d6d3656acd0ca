/*
 * Logs a NotEnoughGems error-shown event for the create-table flow, tagged with the tracker's
 * first screen value ("unknown" if there is none) and the current area's club id.
 */
package app.createtable

import app.repo.FirebaseAnalyticsTracker
import kotlinx.coroutines.flow.firstOrNull
import createtable.CreateTableViewModel

class NotEnoughGemsEventContinuation(
    private val viewModel: CreateTableViewModel,
) {
    suspend operator fun invoke() {
        val currentScreen = viewModel.screenTracker.stateFlow.firstOrNull() ?: "unknown"
        val event = FirebaseAnalyticsTracker.errorShownEvent(
            "NotEnoughGems",
            currentScreen,
            "create_table"
        )
        viewModel.firebaseAnalyticsRepo.logEvent(event, viewModel.areaRepo.currentArea.value?.clubId)
    }
}
