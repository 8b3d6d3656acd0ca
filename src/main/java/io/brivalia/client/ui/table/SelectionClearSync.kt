/*
 * Resets queue-related view-model state: it cancels and drops any pending job, lowers the queue
 * flag, and clears club and ticket state.
 */
package io.brivalia.client.ui.table

class SelectionClearSync(val self: TableViewModel) {
    suspend operator fun invoke(value: String) {
        self.pendingJob?.cancel()
        self.pendingJob = null
        self.inQueueFlag.value = false
        self.clubState.value = null
        self.ticketState.value = null
    }
}
