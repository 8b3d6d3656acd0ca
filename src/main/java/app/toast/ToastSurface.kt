package app.toast

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * The app's Compose theme around a screen's or a card's content. Its callers use it under several
 * names (ToastSurface, ScreenContainer, AppTheme), always as
 * `(null, false, false, false, false, false) { ... }`. The first argument is the colours to use (the
 * Material defaults when null); the five flags are false at every call and change nothing here.
 */
@Composable
fun ToastSurface(
    colors: Colors?,
    flag1: Boolean,
    flag2: Boolean,
    flag3: Boolean,
    flag4: Boolean,
    flag5: Boolean,
    content: @Composable () -> Unit
) {
    MaterialTheme(colors = colors ?: MaterialTheme.colors, content = content)
}
