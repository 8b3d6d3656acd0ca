/*
 * Emits a single false into the given collector, then returns.
 */
package app.table.flow

import kotlinx.coroutines.flow.FlowCollector

class HeroCardsDarkenedFlow {
    suspend fun emitDarkened(flow: FlowCollector<Boolean>) {
        flow.emit(false)
    }
}
