/*
 * Fills a lazy list in a fixed order: a header built from selectedIndex, one row per table item,
 * then the shared footer.
 */
package app.tournament.tables

import androidx.compose.foundation.lazy.LazyListScope

internal class LazyTableListContent(
    val items: List<TournamentTableListItem>,
    val selectedIndex: Int,
    val highlighted: Boolean,
    val onClick: (TournamentTableListItem) -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item {
            TableCountItem(this@LazyTableListContent.selectedIndex)
        }
        val items = this@LazyTableListContent.items
        // The row count and the content-type callback both come from the same list, so an empty
        // list leaves just the header and footer.
        lazyListScope.items(
            count = items.size,
            contentType = ItemIndexCallback(items),
        ) { index ->
            TableItemRenderer(items, this@LazyTableListContent.highlighted, this@LazyTableListContent.onClick, index)
        }
        lazyListScope.item(content = footerItem)
    }
}
