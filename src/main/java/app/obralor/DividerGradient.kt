package app.obralor

import androidx.compose.ui.graphics.Color

/** A divider line's gradient: visible in the middle, fading out to both ends. */
val dividerGradientColors = listOf(Color(0xFF9EA3AD), Color.Transparent)
