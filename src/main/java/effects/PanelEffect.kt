package effects

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

/**
 * The loading panel's look (its one caller, `panelBackground`, stands in while a name loads): the panel
 * drawn dimmed, so it reads as a placeholder rather than content.
 */
fun Modifier.panelEffect(): Modifier = alpha(0.6f)
