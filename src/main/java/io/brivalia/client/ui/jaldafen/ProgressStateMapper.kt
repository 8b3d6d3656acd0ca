/*
 * Picks the progress indicator state from an optional turn timer and a highlight flag.
 */
package io.brivalia.client.ui.jaldafen

import io.brivalia.client.ui.jaldafen.MultitablingTablePreviewViewModel.ProgressState
import app.lobby2.LocalTurnTimer

internal class ProgressStateMapper : suspend (LocalTurnTimer?, Boolean) -> ProgressState {
    override suspend fun invoke(timer: LocalTurnTimer?, highlighted: Boolean): ProgressState {
        // Branch order matters: highlighting wins even with no timer, and only a null timer
        // without highlight falls to DARKENED.
        return when {
            highlighted -> ProgressState.HIGHLIGHTED
            timer != null -> ProgressState.NORMAL
            else -> ProgressState.DARKENED
        }
    }
}
