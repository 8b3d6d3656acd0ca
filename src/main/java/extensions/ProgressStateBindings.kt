package extensions

import io.brivalia.client.ui.jaldafen.MultitablingTablePreviewViewModel.ProgressState
import io.brivalia.client.ui.widget.RectangleProgressBar

// The table preview's turn-timer frame by its progress state (for MultitableTableCardBinding).

/** White while normal, grey while darkened, amber while highlighted. */
fun bindProgressColorToProgressState(bar: RectangleProgressBar, state: ProgressState?) {
    bar.color = when (state) {
        ProgressState.HIGHLIGHTED -> 0xFFFFB300.toInt()
        ProgressState.DARKENED -> 0xFF5A6470.toInt()
        else -> 0xFFFFFFFF.toInt()
    }
}

/** The frame's glow shows while highlighted. */
fun bindRingVisibleOnProgressState(bar: RectangleProgressBar, state: ProgressState?) {
    bar.glowVisible = state == ProgressState.HIGHLIGHTED
}
