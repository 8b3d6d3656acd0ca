/*
 * Shows a caller-supplied message above a tappable pill-shaped button, all inside a ToastSurface
 * and clipped to 16dp rounded corners. The message is centered across the full width. The button
 * underneath has a minimum size, a drop shadow, and a solid color with a three-color horizontal
 * gradient painted over it. It calls onClick when tapped. The button's label is read from a string
 * resource, so only the message changes between callers.
 */
package app.galnotix

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.obralor.EllipsizedText as LabelText
import app.obralor.OutlinedText as TitleText
import app.modifier.noRippleClickable as clickableButton
import app.toast.ToastSurface

@Composable
fun showActionButton(text: String, onClick: () -> Unit) {
    ToastSurface(null, false, false, false, false, false) {
        Box(modifier = Modifier.clip(RoundedCornerShape(16.dp))) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // The inset is uneven, 20dp at the start and 18dp at the end, so centered text
                // sits slightly off the true middle.
                Box(
                    modifier = Modifier.fillMaxWidth()
                        .padding(top = 32.dp)
                        .padding(start = 20.dp, end = 18.dp),
                    contentAlignment = Alignment.TopCenter
                ) {
                    TitleText(text = text, fontSize = 18.sp, textAlign = TextAlign.Center)
                }
                // 50dp is more than half the 48dp minimum height, so the button's short ends come
                // out fully round.
                val cornerRadius = 50.dp
                // Modifier order matters here. The padding comes first, so the shadow, clip,
                // backgrounds and click area all cover only the pill and not its margins. The
                // shadow comes before the clip so it is drawn outside the clipped shape. The
                // gradient is the second background, so it paints over the solid color.
                Box(
                    modifier = Modifier
                        .padding(top = 34.dp, bottom = 17.dp)
                        .sizeIn(minWidth = 140.dp, minHeight = 48.dp)
                        .shadow(4.dp, RoundedCornerShape(cornerRadius))
                        .clip(RoundedCornerShape(cornerRadius))
                        .background(colorResource(2131034192), RoundedCornerShape(cornerRadius))
                        .background(
                            Brush.horizontalGradient(
                                listOf(
                                    colorResource(2131034194),
                                    colorResource(2131035113),
                                    colorResource(2131034193)
                                )
                            ),
                            RoundedCornerShape(cornerRadius)
                        )
                        .clickableButton { onClick() },
                    contentAlignment = Alignment.Center
                ) {
                    // The label is a fixed string resource that does not depend on the text
                    // argument.
                    LabelText(
                        text = stringResource(2132017819),
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}
