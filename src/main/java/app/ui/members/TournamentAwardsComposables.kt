/*
 * Holds two shared lazy-list item bodies: a loading-list placeholder and an ObraLorLoading item.
 */
package app.ui.members

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.obralor.ObraLorLoading as ObraLorPlaceholder

object TournamentAwardsComposables {
    val placeholderItemLambda: @Composable LazyItemScope.() -> Unit = { loadingList() }
    val emptyItemLambda: @Composable LazyItemScope.() -> Unit = { ObraLorPlaceholder() }
}
