/*
 * Turns a stream of table states into a stream of nullable integers: collecting wraps the
 * downstream collector, and each state emits its heroSeatIndex converted with toInt, or null when
 * it is absent.
 */
package app.lobby2

import app.poker.model.TableState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ByteToIntegerFlow(
    private val source: Flow<TableState>
) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        source.collect(ByteToIntegerCollector(collector))
    }

    private class ByteToIntegerCollector(
        private val upstream: FlowCollector<Int?>
    ) : FlowCollector<TableState> {
        override suspend fun emit(value: TableState) {
            val index = value.heroSeatIndex?.toInt()
            upstream.emit(index)
        }
    }
}
