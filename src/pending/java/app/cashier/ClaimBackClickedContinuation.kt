/*
 * Launches the claim-back loop in viewModelScope inside launchWithProgress, so the click handler
 * returns at once.
 */
package app.cashier

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun CashierViewModel.ClaimBackClickedContinuation() {
    viewModelScope.launch {
        launchWithProgress {
            ClaimBackTransferLoop()
        }
    }
}
