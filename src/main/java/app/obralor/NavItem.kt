/*
 * Draws one equal-width bottom bar tab: a clickable box with a thin indicator line along the top
 * and a centred column with the icon above the label. The selected flag drives each visual
 * difference: the background gradient, the indicator colour and the content colour given to the
 * icon and the title.
 */
package app.obralor

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

@Composable
fun RowScope.NavItem(
    title: String, icon: @Composable () -> Unit, selected: Boolean, onClick: () -> Unit
) {
    // Shared by the selected gradient and the selected indicator line.
    val baseColor = Color(0xFFA67FD7)

    // weight(1f) gives every NavItem in the same row an equal share of its width, and the whole
    // box is the click target.
    Box(
        modifier = Modifier
            .weight(1f)
            .fillMaxHeight()
            .background(
                if (selected) {
                    // Fades from left to right, going from 30% to 10% alpha of baseColor and then
                    // to transparent.
                    Brush.horizontalGradient(
                        listOf(
                            baseColor.copy(alpha = 0.3f),
                            baseColor.copy(alpha = 0.1f),
                            Color.Transparent
                        )
                    )
                } else {
                    // A fully transparent brush lets unselected tabs pass through the same
                    // background call.
                    Brush.horizontalGradient((listOf(Color.Transparent, Color.Transparent)))
                }
            )
            .clickable(
                onClick = onClick,
            )
    ) {
        // Indicator line along the top edge
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(if (selected) baseColor else Color(0x40A67FD7))
        )

        // Box stacks its children, so the 11dp top padding keeps the icon and label clear of the
        // 1dp indicator.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 11.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The icon and the Text both pick up LocalContentColor, so one colour resource, chosen
            // by selected, tints them together.
            CompositionLocalProvider(
                LocalContentColor provides colorResource(id = if (selected) 2131035118 else 2131034977)
            ) {
                icon()

                Text(title)
            }
        }
    }

}
