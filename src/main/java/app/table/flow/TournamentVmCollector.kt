package app.table.flow

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the shared tournament stream and only ever sets loadingState to true; clearing it
 * happens elsewhere.
 */
internal class TournamentVmCollector(private val viewModel: TournamentViewModel) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        // Only a true value raises the flag; false and null leave it untouched.
        if (value == true) {
            viewModel.loadingState.value = true
        }
    }
}
