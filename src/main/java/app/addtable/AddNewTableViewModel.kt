/*
 * Turns a chosen table type into a navigation request that carries the club and league this model
 * was created with. It also exposes the last selected table list setting as state.
 */
package app.addtable

import androidx.lifecycle.viewModelScope
import app.viewmodel.CommonViewModel
import app.viewmodel.stateInWhileSubscribed
import app.model.switches.SettingsRepository
import io.brivalia.client.ui.addtable.TableType

/**
 *  View model used for [AddNewTableDialog]
 */
class AddNewTableViewModel(
    private val clubId: String,
    private val leagueId: String?,
    val settingsRepo: SettingsRepository
) : CommonViewModel() {

    /**
     * Holds false until the repository's flow emits its first value.
     */
    val settingsState = settingsRepo.observeLastSelectedTableListType().stateInWhileSubscribed(
        viewModelScope,
        initialValue = false
    )


    fun onTableTypeSelected(tableType: TableType) {
        when (tableType) {
            // NLH and PLO open table creation with the club and league. Every other type goes to
            // tournament creation with only its typeTable.
            TableType.NLH, TableType.PLO -> setDialogRequest(
                AddNewTableDialogDirections.actionAddNewTableToCreateTable(
                    tableType.typeTable, clubId, leagueId
                )
            )
            else -> setDialogRequest(
                AddNewTableDialogDirections.actionAddNewTableToCreateTournament(
                    tableType.typeTable
                )
            )
        }
    }
}
