/*
 * Provides the footer lambda that LazyTableListContent appends, rendering the imported loading
 * composable.
 */
package app.tournament.tables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.obralor.ObraLorLoading as ObraLorFooter

val footerItem: (@Composable LazyItemScope.() -> Unit) = {
    ObraLorFooter()
}
