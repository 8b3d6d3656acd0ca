package app.ui.reportuser

import android.view.View
import androidx.lifecycle.viewModelScope
import app.lobby3.LobbyAdapter
import app.lobby3.LobbyItem
import app.poker.ui.ErrorLogger
import app.ui.binding.ActionRowBinding3
import app.coroutines.toExceptionHandler
import io.brivalia.client.ui.table.dialog.report.ReportUserDialog
import kotlinx.coroutines.launch
import kotlinx.coroutines.NonCancellable

class ReportClickListener(
    private val target: Any,
    private val action: Int,
    private val binding: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Action 0 needs a ReportUserDialog target and an ActionRowBinding3 binding; any other
        // action needs a LobbyAdapter and a TournamentLobbyItem.
        when (action) {
            0 -> {
                val dialog = target as io.brivalia.client.ui.table.dialog.report.ReportUserDialog
                val vm = dialog.viewModel
                val userId = dialog.args.userId
                val tableId = dialog.args.tableId
                // The reason is read at click time, so an empty field sends an empty reason.
                val reason = (binding as ActionRowBinding3).input.text.toString()
                val clubId = dialog.args.clubId
                // Send the complaint without blocking the UI
                vm.viewModelScope.launch(NonCancellable + ErrorLogger.toExceptionHandler()) {
                    sendReportSuspendFunction(vm, userId, tableId,clubId, reason)
                }
                // Dismissal does not wait for the send, because the coroutine runs in the view
                // model's scope rather than the dialog's; NonCancellable keeps it going when the
                // dismissal clears that view model.
                dialog.dismiss()
            }
            else -> {
                (target as LobbyAdapter).onTournamentSelected.invoke(binding as LobbyItem.TournamentLobbyItem)
            }
        }
    }
}
