/*
 * Builds the awards lazy list when invoked on a LazyListScope. It adds a header, then the podium
 * row, then either one item per entry beyond the top three or a single loading placeholder. It
 * always ends with an ObraLorLoading item.
 */
package app.ui.members

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.tournament.TournamentAwardUiState

class TournamentAwardsContent(
    private val uiState: TournamentAwardUiState,
    private val isLoading: Boolean,
    private val compact: Boolean,
    private val highlighted: Boolean,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.item { HeaderItemContent(isLoading = isLoading, uiState = uiState) }

        scope.item {
            // The highlighted flag is passed as enabled for the podium entries.
            ButtonRowItemContent(
                enabled = highlighted, uiState = uiState, isLoading = isLoading, compact = compact
            )
        }
        if (!isLoading) {
            val listLambda = uiState.beyondTopThree
            // Both helpers are cast to function types, and each is called with the item's index
            // into beyondTopThree.
            @Suppress("UNCHECKED_CAST")
            scope.items(
                count = listLambda.size,
                contentType = ListItemGetter(listLambda) as (Int) -> Any?,
                itemContent = ListItemContent(listLambda, compact) as @Composable LazyItemScope.(Int) -> Unit,
            )
        } else {
            scope.item(content = TournamentAwardsComposables.placeholderItemLambda)
        }
        scope.item(content = TournamentAwardsComposables.emptyItemLambda)
    }

}
