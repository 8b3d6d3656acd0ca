/*
 * Renders the item at index as a TableRow followed by a 6dp gap. remember, keyed on onClick and
 * item, reuses one RowClickAction until either changes; an out-of-range index throws.
 */
package app.tournament.tables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.TableItemRenderer(
    list: List<TournamentTableListItem>,
    highlighted: Boolean,
    onClick: (TournamentTableListItem) -> Unit,
    index: Int
) {
    val item = list[index]
    val rowClick = remember(onClick, item) { RowClickAction(onClick, item) }
    TableRow(item, highlighted, rowClick)
    Spacer(Modifier.size(6.dp))
}
