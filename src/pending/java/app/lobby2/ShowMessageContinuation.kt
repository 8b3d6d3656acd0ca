/*
 * Waits 5000 ms, then resets the selection state tied to message and clears pendingAction whatever
 * the outcome.
 */
package app.lobby2

import app.timing.Delay

internal class ShowMessageContinuation(
    private val viewModel: SeatViewModel,
    private val message: String,
) {
    suspend fun run() {
        Delay.delay(5000L)
        // Both pendingTimer and seatOccupancy.state must still equal message; if either changed
        // during the wait, the three fields keep their values.
        if (!(viewModel.pendingTimer.value != message || (viewModel.seatOccupancy.state.value != message))) {
            viewModel.isSeatSelected.value = false
            viewModel.pendingRequest.value = null
            viewModel.pendingTimer.value = null
        }
        viewModel.pendingAction = null
    }
}
