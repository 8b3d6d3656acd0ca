package components

import androidx.compose.ui.graphics.Color

/** The screens' background gradient, top to bottom. */
val BackgroundColors = listOf(Color(0xFF24262B), Color(0xFF101113))
