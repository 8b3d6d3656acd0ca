package app.table.flow

import io.brivalia.client.ui.table.TableViewModel
import kotlinx.coroutines.delay

class HeroChatMessageResetJob(
    private val viewModel: TableViewModel,
    private val message: String
) {
    // Hides the hero's chat message after five seconds unless a newer one replaced it
    suspend operator fun invoke() {
        // Cancelling this job during the delay skips both the reset and the clearing of
        // pendingJob.
        delay(5_000L)
        // Both states must still hold this exact message, so a newer message keeps its own timer.
        if (viewModel.ticketState.value == message && viewModel.stackState.value == message) {
            viewModel.inQueueFlag.value = false
            viewModel.clubState.value = null
            viewModel.ticketState.value = null
        }
        // Cleared on every completed run, including when a newer message kept the state.
        viewModel.pendingJob = null
    }
}
