/*
 * Handles a click on a lobby table row. When tryOpenMultitable returns true, nothing else runs. An
 * active area records a pending free seat, starts tracking, updates ongoing games, and then opens
 * or queues the table. A suspended area only shows a club-suspended dialog.
 */
package app.lobby2

import io.brivalia.client.ui.main.LobbyViewModel

import androidx.lifecycle.viewModelScope
import app.lobby3.LobbyItem.TableLobbyItem
import app.nav.actions.NavigationActions
import io.brivalia.client.entities.CashGameAddress
import kotlinx.coroutines.launch
import dradaro.AddTableBottomSheetDialogDirections
import app.repo.TableRepo
import app.lobby.FreeSeat
import app.poker.ui.Event

internal class LobbyTableClickContinuation(
    private val viewModel: LobbyViewModel,
    private val item: TableLobbyItem,
    private val index: Int?
) : Job<Unit>() {
    override suspend fun run() {
        if (viewModel.tryOpenMultitable(item.tableId)) {
            return
        }
        if (!item.tableAreaIsSuspended) {
            // The area id "global" is sent as null, so the address carries no area.
            val areaId = item.areaId?.let { id ->
                if (id == "global") null else id
            }
            val address = CashGameAddress(item.tableId, areaId)
            if (index != null) {
                val seats = item.seats
                // getOrNull gives null for an out-of-range index, so only a real FreeSeat at that
                // position becomes the pending seat.
                val seat = seats?.getOrNull(index)
                if (seat is FreeSeat) {
                    viewModel.tableRepository.pendingSeats.value =
                        TableRepo.PendingSeat(address, index)
                }
            }
            // Tracking is launched, not awaited, so it runs alongside the steps below.
            viewModel.viewModelScope.launch {
                TrackTableContinuation(viewModel, item).run()
            }
            viewModel.ongoingGamesManager.replaceAddress(address)
            // While loading, the address is stored as a pending event instead of a dialog request.
            if (viewModel.loadingFlow.value) {
                viewModel.pendingActionFlow.value = Event(address)
            } else {
                viewModel.dialogRequests.value = NavigationActions.TablesHostAction(address)
            }
            return
        }
        val action = if (viewModel.loadingFlow.value) {
            AddTableBottomSheetDialogDirections.ActionAddTableBottomSheetToClubSuspendedDialog()
        } else {
            MainFragmentDirections.ClubSuspendedDialogAction()
        }
        viewModel.dialogRequests.value = action
    }
}
