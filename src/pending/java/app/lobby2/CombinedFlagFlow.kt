/*
 * Gates each upstream flag on the view model not loading. collect wraps the downstream collector,
 * and that wrapper applies the check to every value.
 */
package app.lobby2

import io.brivalia.client.ui.main.LobbyViewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.X_2

class CombinedFlagFlow(
    private val flow: X_2<Boolean>,
    private val viewModel: LobbyViewModel
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(CombinedFlagFlowCollector(collector, viewModel))
    }

    class CombinedFlagFlowCollector constructor(
        private val collector: FlowCollector<Boolean>,
        private val viewModel: LobbyViewModel
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            // Loading is read once per upstream value, so a change in loading alone emits nothing.
            // A true value while loading is true sends false, and a false value skips the read.
            val enabled = value && !viewModel.loadingFlow.value
            collector.emit(enabled)
        }
    }
}
