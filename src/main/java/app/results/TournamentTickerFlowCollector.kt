package app.results

import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.Duration.Companion.seconds

// Emits the remaining milliseconds until the given moment once per second
suspend fun collectTicker(
   collector: FlowCollector<Long>,
   now: TournamentDetailViewModel.TimeProviderSupplier,
   endAtMs: Long,
) {
    while (true) {
        // The value turns negative once endAtMs has passed. The loop has no exit, so only
        // cancellation stops it.
        collector.emit(Date(endAtMs).time - now.invoke())
        delay(1.seconds)
    }
}
