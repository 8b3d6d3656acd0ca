package app.modifier

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/**
 * A click with no ripple or other press indication (its callers: the lobby's club
 * sections and date filter, the onboarding pages' links).
 */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier =
    clickable(interactionSource = null, indication = null, onClick = onClick)
