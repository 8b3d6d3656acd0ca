/*
 * Logs a club-cashier-open analytics event for every emitted value, pairing the event type with a
 * club_id parameter and passing the value itself to the logger.
 */
package app.cashier

import app.repo.FirebaseAnalyticsTracker
import io.brivalia.client.entities.FirebaseEventType
import kotlinx.coroutines.flow.FlowCollector

class ClubCashierOpenLogger(
    private val viewModel: CashierViewModel
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        val repo      = viewModel.firebaseAnalyticsRepo
        // Read at each emit, so every event carries the view model's current club id.
        val clubId    = viewModel.clubId
        val eventType = FirebaseEventType.ClubCashierOpen
        val params    = mapOf("club_id" to clubId)

        repo.logEvent(Pair(eventType, params), value)
    }
}
