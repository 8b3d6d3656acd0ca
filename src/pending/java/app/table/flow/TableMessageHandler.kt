package app.table.flow

import androidx.lifecycle.viewModelScope
import io.brivalia.client.ui.table.TableFragment
import kotlinx.coroutines.launch
import messages.clubInfo
import messages.ticketNumber
import v3.TableMessage2

class TableMessageHandler(private val fragment: TableFragment) : (TableMessage2<*>) -> Unit {
    override fun invoke(message: TableMessage2<*>) {
        val vm = fragment.viewModel
        val ticketNumber = message.ticketNumber
        // Messages without a ticket, or for a ticket other than the active one, are ignored.
        if (ticketNumber == null || ticketNumber != vm.defaultTools.activeTicket.value) return

        // Cancelling the previous sync first keeps only one sync job running for the latest
        // ticket.
        vm.pendingJob?.cancel()
        vm.stackState.value = ticketNumber
        vm.clubState.value = message.clubInfo
        vm.inQueueFlag.value = true
        vm.pendingJob = vm.viewModelScope.launch(block = TableStateSync(vm, ticketNumber))
    }
}
