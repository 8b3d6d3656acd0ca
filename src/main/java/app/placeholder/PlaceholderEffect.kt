package app.placeholder

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

/** The dimmed look of a loading placeholder bar. */
fun Modifier.placeholderEffect(): Modifier = alpha(0.5f)
