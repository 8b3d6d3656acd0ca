/*
 * Draws a decorative panel backdrop and takes no content of its own. An outer box is clipped to
 * the given shape, run through panelEffect and filled with one colour, and an inner box fills it
 * with a second colour. Callers size and place it through the optional modifier.
 */
package app.obralor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import effects.panelEffect
import io.brivalia.client.R

@Composable
fun panelBackground(
    modifier: Modifier? = null,
    shape: Shape = RoundedCornerShape(dimensionResource(id = R.dimen.corner_radius_large))
) {
    // The caller's modifier is appended after the base chain, so the clip and background follow
    // whatever size it sets. Any padding it adds insets the inner box, which leaves the outer
    // colour visible as a rim. When the modifier is null, the base chain is used alone.
    val mModifier = (Modifier
        .clip(shape = shape)
        .panelEffect()
        .background(
            color = colorResource(id = R.color.balanceGradientColor2),
            shape = RectangleShape
        )).let { if (modifier != null) it.then(modifier) else it }

    Box(
        modifier = mModifier,
        contentAlignment = Alignment.TopStart
    ) {
        Box(
            modifier = Modifier
                .background(
                    color = colorResource(id = R.color.balanceGradientColor3),
                    shape = RectangleShape
                )
                .fillMaxSize()
        )
    }
}
