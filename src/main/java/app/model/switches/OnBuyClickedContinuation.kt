/*
 * Handles the buy button of the top-up dialog: it needs an amount, a balance and a table address
 * with an id, returning null if any is missing, then sends a deposit command for that table and
 * returns its result. In queue mode it also launches queueDeposit and leaves queue mode; a
 * confirmation toast appears unless the dialog rejects on dismiss. A CommandFailure is logged to
 * analytics in a separate coroutine and shown as a toast, after which the function returns null.
 */
package app.model.switches

import androidx.lifecycle.viewModelScope
import app.logout.showToast
import app.lobby2.MappedBetFlow
import app.repo.FirebaseAnalyticsTracker
import kotlinx.coroutines.flow.first
import rpc.CommandFailure
import io.brivalia.client.R
import io.brivalia.client.entities.TableAddress
import kotlinx.coroutines.launch

internal suspend fun TopUpViewModel.onBuyClicked(): String? {

    val newBetAmount = amount.value ?: return null
    val balance = dialogState.value?.balance ?: return null
    val autoReload = dialogState.value?.currentStack

    val address = address as? TableAddress ?: return null
    val tableId = address.tableId ?: return null
    // Recorded before sending, so it stays set even when the command fails.
    manualAmount = newBetAmount

    try {

        val depositRequest = buildCommand(
            amount = newBetAmount,
            limit = balance,
            currentStack = autoReload
        )

        val deposit = sendCommand(tableId, depositRequest) as String?

        if(isQueueMode.value){
            viewModelScope.launch {
                queueDeposit(newBetAmount)
            }
            // Cleared at once, while the launched queueDeposit may still run later.
            isQueueMode.value = false
        }

        val isAutoReAdded= dialogState.value?.isRejectOnDismiss?: false

        if (!isAutoReAdded) {
            showToast(resourceProvider.getString2(R.string.deposit_requested))
        }

        return deposit
    } catch (e: CommandFailure) {
        viewModelScope.launch {
            val firstScreen= screenTracker.stateFlow.first() ?: "unknown"
            val lastBalance= MappedBetFlow (
                personalDataRepo.observeUserId(),
                1
            )
                firebaseAnalyticsRepo.logEvent(
                    FirebaseAnalyticsTracker.errorShownEvent(
                        errorCode = "IceException",
                        screen = firstScreen,
                        action = "top_up"
                    ),
                    lastBalance.first() as String?
                )
        }
        e.message?.let { error ->
            showToast(error)
        }
    }
    return null
}
