/*
 * Holds two fixed composable item bodies for lazy lists: placeholder rows shown while participants
 * are absent, and a loading indicator.
 */
package app.participants

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.obralor.ObraLorLoading

object ParticipantsComposables {
    val itemEmptyContent: @Composable LazyItemScope.() -> Unit = {
        LoadingPlaceholders()
    }

    val itemLoadingContent: @Composable LazyItemScope.() -> Unit = {
        ObraLorLoading()
    }
}
