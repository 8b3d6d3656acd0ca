/*
 * Reacts to the result of a table-creation call. On success it logs analytics from the current
 * form state, navigates back, requests the result dialog and runs the held callback after a delay.
 * On failure, a JavascriptErrorException logs a not-enough-gems event and sends an empty message;
 * any other error confirms the callback, navigates back and requests the dialog marked
 * unsuccessful.
 */
package app.createtable

import androidx.lifecycle.viewModelScope
import app.table.flow.CallbackHolder
import io.brivalia.client.entities.FirebaseEventType
import app.lobby.model.JavascriptErrorException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import createtable.CreateTableViewModel

class CreateTableResultHandler(
    private val viewModel: CreateTableViewModel,
    private val callback: CallbackHolder,
) : (Result<String>) -> Unit {
    override fun invoke(result: Result<String>) {
        result.onSuccess { tableId ->
            viewModel.enabledFlag.value = false
            val state = viewModel.table.value
            val gameType = state.type.name
            val tableSize = state.size.toString()
            val blinds = "${state.smallLimit}/${state.bigLimit}"

            viewModel.firebaseAnalyticsRepo.logEvent(
                FirebaseEventType.TableCreateSuccess to mapOf(
                    "game_type" to gameType,
                    "table_size" to tableSize,
                    "blinds" to blinds,
                ),
                viewModel.areaRepo.currentArea.value?.clubId
            )

            viewModel.updateSubmitEnabled()
            viewModel.navigateBack()

            // The dialog is flagged as successful only when the returned id is non-empty, so an
            // empty id still opens it, but marked unsuccessful.
            val hasTitle = !tableId.isNullOrEmpty()
            val request = CreateTableRequestFactory.create(viewModel.table.value.name, hasTitle)
            viewModel.dialogRequests.value = request

            val delayedCallback = DelayedCallback(callback)
            // This runs on a new Main scope rather than viewModelScope, so clearing the view model
            // doesn't cancel the delayed callback.
            CoroutineScope(Dispatchers.Main).launch {
                DelayNonBlockingContinuation(delayedCallback).invoke()
            }
        }

        result.onFailure { exception ->
            viewModel.enabledFlag.value = false
            viewModel.updateSubmitEnabled()

            if (exception is JavascriptErrorException) {
                viewModel.viewModelScope.launch {
                    NotEnoughGemsEventContinuation(viewModel).invoke()
                }
                callback.notifyMessage("")
            } else {
                callback.confirm()
                viewModel.navigateBack()
                viewModel.dialogRequests.value = CreateTableRequestFactory.create(
                    viewModel.table.value.name,
                    false
                )
            }
        }
    }
}
