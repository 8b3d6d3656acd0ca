package app.model.switches

import androidx.lifecycle.viewModelScope
import app.logout.showToast
import app.lobby2.MappedBetFlow
import app.repo.FirebaseAnalyticsTracker
import com.google.android.gms.measurement.internal.U_2
import rpc.CommandFailure
import io.brivalia.client.R
import io.brivalia.client.entities.TableAddress
import kotlinx.coroutines.launch

/**
 * Returns the deposit result, or null when input is missing, the address is not a table, or the
 * command fails.
 */
internal suspend fun TopUpViewModel.onBuyClicked(): String? {

    val newBetAmount = amount.value ?: return null
    val balance = state.value?.balance ?: return null
    val autoReload = state.value?.currentStack

    // Only table addresses that carry a tableId can take a deposit.
    val address = address as? TableAddress ?: return null
    val tableId = address.tableId ?: return null
    // The amount is cached before the request is sent, so it stays even if the deposit fails.
    cachedAmount = newBetAmount

    try {

        val depositRequest = createDepositRequest(
            newBetAmount = newBetAmount,
            balance = balance,
            autoReload = autoReload
        )

        val deposit = submitDeposit(tableId, depositRequest)

        // The queued deposit runs in its own coroutine, and the flag is cleared right away without
        // waiting for it.
        if(isQueueDeposit.value){
            viewModelScope.launch {
                queueDeposit(newBetAmount)
            }
            isQueueDeposit.value = false
        }

        // A missing state counts as not auto re-added, so the toast is shown.
        val isAutoReAdded= state.value?.isRejectOnDismiss?: false

        if (!isAutoReAdded) {
            showToast(resourceProvider.getString(R.string.deposit_requested))
        }

        return deposit
    } catch (e: CommandFailure) {
        // Analytics logging runs in its own coroutine so it doesn't delay the error toast.
        viewModelScope.launch {
            val firstScreen= U_2.p(screenTracker.currentScreen) ?: "unknown"
            val lastBalance= MappedBetFlow (
                personalData.observeName(),
                1
            )
                analytics.logEvent(
                    event = FirebaseAnalyticsTracker.Events.errorShownEvent(
                        name = "IceException",
                        screen = firstScreen,
                        module = "top_up"
                    ),
                    U_2.n(lastBalance)
                )
        }
        // A failure without a message shows no toast.
        e.message?.let { error ->
            showToast(error)
        }
    }
    return null
}
