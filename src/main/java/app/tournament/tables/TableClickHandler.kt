/*
 * Handles a tap on a table row by launching a coroutine in the view model's scope, which may check
 * the table limit before posting a navigation action for that table's address.
 */
package app.tournament.tables

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.nav.actions.NavigationActions

internal class TableClickHandler(
    private val viewModel: TournamentTablesViewModel
) : Function1<TournamentTableListItem, Unit> {
    override fun invoke(item: TournamentTableListItem) {
        viewModel.viewModelScope.launch {
            val tableData = item.tableData
            val address = tableData.address
            val decoration = item.decoration
            // Hero and undecorated tables open directly; other tables are checked and joined first.
            if (decoration !is TableDecoration.HeroDecoration &&
                decoration !is TableDecoration.NoDecoration
            ) {
                // A false result repoints ongoingGamesManager at this address and falls through to
                // navigation; a true result ends the coroutine with nothing posted.
                val canJoin = viewModel.checkMaxTablesReached(address.tableId)
                if (!canJoin) {
                    viewModel.ongoingGamesManager.replaceAddress(address)
                } else return@launch
            }
            // postValue hands the action to observers on the main thread, and several posts made
            // before it is dispatched keep only the last one.
            viewModel.dialogRequests.postValue(NavigationActions.TablesHostAction(address))
        }
    }
}
