/*
 * For cash-game tables only, claims any seat reserved for this table and primes the bet-state
 * helper. When a seat was reserved, it also launches AwaitFirstStateSeatHeroCoroutine in the view
 * model's own scope. Other address types return at once. All helper fields are set before the
 * launch.
 */
package io.brivalia.client.ui.table

import androidx.lifecycle.viewModelScope
import app.table.flow.CallbackAdapter
import app.table.flow.ViewModelCallback
import io.brivalia.client.entities.CashGameAddress
import io.brivalia.client.ui.table.helper.AwaitFirstStateSeatHeroCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CashGameAddressSync(val self: TableViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val cashGameAddress = self.gameAddress as? CashGameAddress ?: return
        // Takes the seat reserved for this table, if any, and clears the reservation
        val pendingSeats = self.tableRepo.pendingSeats
        val pending = pendingSeats.value
        // If there is no reservation, or it belongs to another table, the seat stays null and the
        // reservation is left alone.
        val presetSeatPosition: Int? = if (pending == null || pending.tableAddress != cashGameAddress) {
            null
        } else {
            // Compare-and-set clears the reservation only if it still holds this exact value, so a
            // reservation replaced in the meantime survives. The seat is used either way.
            pendingSeats.compareAndSet(pending, null)
            pending.seatPosition
        }

        val helper = self.helpers.betStateHolder
        val launchScope = self.viewModelScope
        val state = self.tableController.state
        val referrerId = (self.gameAddress as CashGameAddress).referrerId
        val callback = ViewModelCallback(0, self)
        helper.state = state
        helper.seatPosition = presetSeatPosition
        helper.viewModel = self
        helper.referrerId = referrerId
        // Without a reserved seat, no coroutine starts, and the helper keeps the state, view model
        // and referrer with a null seat.
        if (presetSeatPosition != null) {
            val seatAction = CallbackAdapter(1, callback)
            launchScope.launch(
                block = AwaitFirstStateSeatHeroCoroutine(helper, seatAction, null)
            )
        }
    }
}
