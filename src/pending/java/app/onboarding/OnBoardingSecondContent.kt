/*
 * Draws the second onboarding page as a full-size panel with rounded top corners on a vertical
 * gradient: an icon in the top-right corner, then a column with an image, a title, a subtitle and
 * two pill buttons. Each tappable element only calls one of the three callbacks passed in, so the
 * page holds no state of its own.
 */
package app.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.modifier.noRippleClickable
import app.ui.BackgroundGradientColors
import app.ui.ColoredText
import app.ui.PlainText
import app.ui.SizedText

/**
 * Only the top corners are rounded, and the gradient background is drawn inside that clip.
 */
@Composable
fun OnBoardingSecondContent(onWantToPlay:()-> Unit,onRestore:()-> Unit,onExplicit:()-> Unit)= Box(
    Modifier.fillMaxSize()
        .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
        .background(Brush.verticalGradient(BackgroundGradientColors))
){
    // Aligned to the top-end of the outer Box; because padding comes before size and the click
    // modifier, only the 24dp icon itself calls onWantToPlay, not its 16dp inset.
    Icon(
        painter = painterResource(2131165951),
        contentDescription = null,
        tint = colorResource(2131035123),
        modifier = Modifier.align(Alignment.TopEnd).padding(top = 16.dp, end = 16.dp).size(24.dp).noRippleClickable { onWantToPlay() }
    )
    // Declared after the Icon, so it is laid out in the same Box and drawn above it.
    Column(Modifier.fillMaxSize()) {
        Box(Modifier.fillMaxWidth()) {
            // FillWidth scales the image to the box width while keeping its aspect ratio, so its
            // height follows the screen width.
            Image(
                painter = painterResource(2131166176),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center),
                contentScale = ContentScale.FillWidth
            )
        }
        PlainText(stringResource(2132017778), modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 30.dp, end = 16.dp), fontSize = 20.sp, textAlign = TextAlign.Center)
        ColoredText(stringResource(2132017726), modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 26.dp, end = 16.dp), fontSize = 16.sp, color = colorResource(2131034141), textAlign = TextAlign.Center)
        // Pill button for onRestore: the outer padding sets its margins, the 48dp minimum height
        // holds even for short labels, the shadow and clip share the 50dp shape, and the gradient
        // is painted over the solid color. The click handler comes after the 5dp inner padding, so
        // it covers only the area inside that padding.
        Box(
            Modifier.fillMaxWidth()
                .padding(start = 17.dp, top = 66.dp, end = 15.dp)
                .defaultMinSize(minHeight = 48.dp)
                .shadow(4.dp, RoundedCornerShape(50.dp))
                .clip(RoundedCornerShape(50.dp))
                .background(colorResource(2131034196), RoundedCornerShape(50.dp))
                .background(Brush.verticalGradient(listOf(colorResource(2131034187), colorResource(2131035113), colorResource(2131034186))), RoundedCornerShape(50.dp))
                .padding(5.dp)
                .noRippleClickable { onRestore() },
            contentAlignment = Alignment.Center
        ) {
            SizedText(stringResource(2132018089), fontSize = 16.sp, textAlign = TextAlign.Center)
        }
        // Second pill button, for onExplicit, built like the first but with its own colors, a 2dp
        // border drawn over the gradient, and 52dp of bottom padding that ends the column.
        Box(
            Modifier.fillMaxWidth()
                .padding(start = 17.dp, top = 34.dp, end = 15.dp, bottom = 52.dp)
                .defaultMinSize(minHeight = 48.dp)
                .shadow(4.dp, RoundedCornerShape(50.dp))
                .clip(RoundedCornerShape(50.dp))
                .background(colorResource(2131034190), RoundedCornerShape(50.dp))
                .background(Brush.verticalGradient(listOf(colorResource(2131034188), colorResource(2131035113), colorResource(2131034189))), RoundedCornerShape(50.dp))
                .border(2.dp, colorResource(2131034145), RoundedCornerShape(50.dp))
                .padding(5.dp)
                .noRippleClickable { onExplicit() },
            contentAlignment = Alignment.Center
        ) {
            // The label uses the same color resource as the button's border.
            SizedText(stringResource(2132017272), fontSize = 16.sp, color = colorResource(2131034145), textAlign = TextAlign.Center)
        }
    }
}
