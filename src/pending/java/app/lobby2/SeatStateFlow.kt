/*
 * Wraps a nullable pocket-cards flow so that each collection runs through a new
 * SeatStateFlowCollector. All collectors share the same preferences and SeatViewModel, so the
 * seatFolded flag they write is shared state.
 */
package app.lobby2

import app.model.switches.AppSettingsPreferences
import app.poker.model.PocketCards
import app.poker.model.PocketCard
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SeatStateFlow(
    private val source: Flow<PocketCards?>,
    private val appSettingsPreferences: AppSettingsPreferences,
    private val seatViewModel: SeatViewModel
) : Flow<List<PocketCard>> {
    override suspend fun collect(collector: FlowCollector<List<PocketCard>>) {
        source.collect(
            SeatStateFlowCollector(
                collector,
                appSettingsPreferences,
                seatViewModel
            )
        )
    }
}
