/*
 * Sends an optimistic command for the current table and returns the state version the server
 * reports applying it to. The result is null when there is no table id, when no hand is running,
 * or when the call fails. A JsCallException is shown to the user as a toast, and any other error
 * is only logged.
 */
package app.table.flow

import timber.log.Timber
import extensions.logError
import app.logout.showToast
import app.poker.command.OptimisticCommand
import app.poker.model.JsCallException
import io.brivalia.client.ui.table.TableViewModel

class OptimisticCommandJob(
    private val viewModel: TableViewModel,
    private val optimisticCommand: OptimisticCommand
) {
    /**
     * The let block runs only when the table id flow holds a value, so a missing id returns null
     * without calling the repository.
     */
    suspend operator fun invoke(): String? {
        return viewModel.tableData.tableIdHolder.flow.value?.let {
            try {
                // Reads the first entry of the state snapshot, which is null when the snapshot is
                // empty.
                val applied = viewModel.tableData.stateHolder
                    .source
                    .snapshot()
                    .getOrNull(0)
                    ?.handId
                // Without a current hand the command is only subscribed, so there is no state version to report
                val response = if (applied == null) {
                    viewModel.tableRepo.subscribeTable(it, optimisticCommand)
                    null
                } else {
                    viewModel.tableRepo.getTable(it, optimisticCommand)
                }
                // The safe call is needed because the subscribe branch yields null.
                response?.appliedToStateVersion
            } catch (e: JsCallException) {
                viewModel.showToast(e.message ?: "")
                null
            } catch (e: Throwable) {
                // Logging is skipped when Timber has no planted trees.
                if (Timber.treeCount > 0) logError(e) { "Error while executing command: $optimisticCommand" }
                null
            }
        }
    }
}
