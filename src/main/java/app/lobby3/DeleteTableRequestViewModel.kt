package app.lobby3

import androidx.lifecycle.viewModelScope
import app.poker.command.CloseTable
import app.repo.TableRepo
import app.viewmodel.CommonViewModel
import kotlinx.coroutines.launch

/**
 * The delete-table dialog's model (`LobbyCommandFactory` makes it
 * from the table repository, the dialog's delete button calls [deleteTable]). Deleting is the table's
 * CloseTable command; the dialog closes once the server has applied it.
 */
class DeleteTableRequestViewModel(private val tableRepo: TableRepo) : CommonViewModel() {
    var tableId = ""

    fun deleteTable() {
        viewModelScope.launch {
            runCatching { tableRepo.getTable(tableId, CloseTable(null)) }.onSuccess { navigateBack() }
        }
    }
}
