/*
 * Draws one menu action as a vertical stack: an icon, a pill-shaped gradient button carrying a
 * label, and a short description, separated by fixed spacers. The caller supplies the drawable id,
 * both strings and the click callback. The composable keeps no state of its own and forwards taps
 * to onClick.
 */
package app.obralor

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.clickable
import androidx.compose.ui.text.style.TextAlign
import io.brivalia.client.R

@Composable
fun actionButton(
    iconRes: Int,
    buttonText: String,
    desc: String,
    onClick: () -> Unit
) {
    // The 50dp corner radius is larger than half the 36dp minimum height, so the button reads as a
    // full pill. The same shape is reused for the shadow, the clip and both backgrounds so that
    // their outlines match.
    val shape = RoundedCornerShape(50.dp)
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 42.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // contentDescription is null, so accessibility services treat the icon as decorative.
        Image(painter = painterResource(id = iconRes), contentDescription = null)
        Spacer(modifier = Modifier.height(22.dp))

        // The modifier order matters here. The shadow comes before the clip, so it is drawn
        // outside the rounded outline. The gradient is painted over the accent colour. Because
        // padding precedes clickable, the outer 5dp ring is not part of the touch target.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 36.dp)
                .shadow(elevation = 4.dp, shape = shape)
                .clip(shape)
                .background(color = colorResource(id = R.color.cardAccentColor), shape = shape)
                .background(
                    brush = Brush.horizontalGradient(
                        colors = listOf(
                            colorResource(id = R.color.balanceColor1),
                            colorResource(id = R.color.balanceGradientColor2),
                            colorResource(id = R.color.balanceColor2),
                        )
                    ),
                    shape = shape
                )
                .padding(5.dp)
                .clickable { onClick() },
            contentAlignment = Alignment.Center
        ) {
            SizedText(text = buttonText, fontSize = 14.sp, textAlign = TextAlign.Center)
        }
        Spacer(modifier = Modifier.height(9.dp))
        // The description is capped at three lines, so a long desc cannot push the trailing spacer
        // and the next item further down.
        EllipsizedText(
            text = desc,
            fontSize = 12.sp,
            color = colorResource(id = R.color.menuButtonSub),
            maxLines = 3
        )
        Spacer(modifier = Modifier.height(16.dp))
    }

}
