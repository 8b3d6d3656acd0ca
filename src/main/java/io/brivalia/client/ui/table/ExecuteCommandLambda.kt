/*
 * Sends an optimistic command for the current table through the view model's repository and
 * returns the state version it was applied to, or null. The first table state's version picks the
 * path: without one the table is subscribed with the command, otherwise it is fetched with it.
 * Errors other than cancellation are not rethrown. Same-IP and JS call errors log an analytics
 * event and pass their message to the callbacks. Any other error confirms the callbacks and is
 * logged.
 */
package io.brivalia.client.ui.table

import androidx.lifecycle.viewModelScope
import app.poker.command.OptimisticCommand
import app.poker.SameIPNotAllowed
import app.poker.model.JsCallException
import app.repo.FirebaseAnalyticsTracker
import app.table.flow.CallbackHolder
import extensions.logError
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class ExecuteCommandLambda(
    private val tableViewModel: TableViewModel,
    private val command: OptimisticCommand,
    private val callbacks: CallbackHolder?
) {
    suspend operator fun invoke(): String? {
        // Without a table id there is no table to send to, so the command is dropped and null is
        // returned.
        val tableId = tableViewModel.tableData.tableId.value ?: return null
        val tableState = tableViewModel.tableData.tableStates
            .value.getOrNull(0)
        // An empty state list also counts as legacy, because getOrNull(0) then yields null.
        val usingLegacySubscriptions = tableState?.version == null
        return try {
            val applyResult = if (usingLegacySubscriptions) {
                tableViewModel.tableRepo.subscribeTable(tableId, command)
                null
            } else {
                tableViewModel.tableRepo.getTable(tableId, command)
            }
            // The legacy path always returns null. On the versioned path, a null result means the
            // command was not applied, so it is logged and the callbacks are confirmed.
            if (usingLegacySubscriptions || applyResult != null) {
                applyResult?.appliedToStateVersion
            } else {
                tableViewModel.logUnsentCommand(tableId, command)
                callbacks?.confirm()
                null
            }
        } catch (e: SameIPNotAllowed) {
            // Launched separately so that waiting for the current screen and user id does not
            // delay the return.
            tableViewModel.viewModelScope.launch {
                val tableName = tableViewModel.screenTracker.screens.current.first() ?: "table"
                val nickname = tableViewModel.personalDataRepo.observeUserId().first()
                val event = FirebaseAnalyticsTracker.errorShownEvent(
                    errorCode = "SameIPNotAllowed",
                    screen = tableName,
                    action = "seat_take"
                )
                tableViewModel.firebaseAnalyticsRepo.logEvent(event, nickname)
            }

            callbacks?.notifyMessage(e.message.orEmpty())
            null
        } catch (e: JsCallException) {
            tableViewModel.viewModelScope.launch {
                val tableName = tableViewModel.screenTracker.screens.current.first() ?: "table"
                val nickname = tableViewModel.personalDataRepo.observeUserId().first()
                val event = FirebaseAnalyticsTracker.errorShownEvent(
                    errorCode = "NotEnoughChips",
                    screen = tableName,
                    action = "seat_take"
                )
                tableViewModel.firebaseAnalyticsRepo.logEvent(event, nickname)
            }

            // The message goes to the same callback as in the branch above.
            callbacks?.onMessage?.invoke(e.message.orEmpty())
            null
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of being caught by the
            // Throwable branch below.
            throw e
        } catch (e: Throwable) {
            callbacks?.confirm()
            logError(e) { "Error while executing command: $command" }
            null
        }
    }
}
