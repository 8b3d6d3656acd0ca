/*
 * Shows clickable content in a rounded box that can be swiped upward to dismiss, with animated
 * appearance and removal. A swipeable state with two anchors, one at rest and one at the threshold
 * above it, tracks the drag. When the state settles on the dismissed anchor, a launched effect
 * calls onSwipe. Whether the box is shown is left to the caller's visible flag.
 */
package app.obralor

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SwipeDismissBox(
    content: @Composable () -> Unit,
    onClick: () -> Unit,
    onSwipe: () -> Unit,
    swipeThreshold: Dp,
    visible: Boolean
){
    // Anchors are in pixels, so the Dp threshold is converted using the current density. At
    // density 2, for example, 40dp becomes 80px.
    val swipeThresholdPx = with(LocalDensity.current) {
        swipeThreshold.toPx()
    }
    // false means resting and true means dismissed, and every proposed state change is accepted.
    val swipeState = rememberSwipeableState(
        initialValue = false,
        confirmStateChange = { true }
    )
    // This runs once each time the state changes to true.
    LaunchedEffect(swipeState.currentValue) {
        // Nothing happens on the initial false value. Because the state stays true after this
        // fires, onSwipe runs again only after the value goes back to false and then to true.
        if ((swipeState.currentValue)) {
            onSwipe()
        }
    }
    // Resting at 0, dismissed once swiped up by the threshold
    val offsets = mapOf(
        0f to false,
        -swipeThresholdPx to true
    )
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn() + expandVertically(),
        exit = slideOutVertically() + shrinkVertically() + fadeOut()
    ) {
        // RoundedCornerShape(13) rounds the corners by 13 percent of the shorter side, and the
        // background, drawn after the clip, follows that shape.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick() }
                .clip(RoundedCornerShape(13))
                .swipeable(
                    state = swipeState,
                    anchors = offsets,
                    orientation = Orientation.Vertical
                )
                .background(colorResource(id = 2131035101))
                .padding(vertical = 12.dp),
            contentAlignment = Alignment.Center
        ) {
            content()
        }
    }
}
