/*
 * Wraps the seat repository as a Boolean flow: each seat it emits is forwarded as true when it is
 * a TableMessageAwaiting, and as false otherwise, null included.
 */
package app.lobby2

import app.poker.model.Seat
import app.poker.model.TableMessageAwaiting
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SeatFlagFlow(
    private val source: SeatStateRepository
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(SeatFlagFlowCollector(collector))
    }

    private class SeatFlagFlowCollector(
        private val upstream: FlowCollector<Boolean>
    ) : FlowCollector<Seat?> {
        override suspend fun emit(value: Seat?) {
            upstream.emit(value is TableMessageAwaiting)
        }

    }
}
