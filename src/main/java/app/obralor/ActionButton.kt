/*
 * Draws a round 52dp action button whose look depends on ActionButtonType. POSITIVE and NEGATIVE
 * wrap a transparent 48dp Button in a Box that paints the shadow, a solid fill and a vertical
 * gradient. Every other type, FLAT included, renders a single 52dp Button styled through
 * ActionButtonColors. In every branch the caller's modifier goes on the outermost element, and
 * label and onClick pass unchanged to OutlinedText and the Button.
 */
package app.obralor

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.brivalia.client.ui.widget.compose.ActionButtonType

@Composable
fun drawActionButton(
    label: String,
    modifier: Modifier,
    type: ActionButtonType,
    onClick: () -> Unit,
) {


    // Fresh empty Modifier for the inner Buttons, so the caller's modifier is applied only once,
    // to the outer Box, and its size or padding is not repeated on the Button.
    val tb1 = Modifier

    val contentAlignment_ = Alignment.Center


    when (type) {
        // The Box is 52dp and the Button 48dp, which leaves a 2dp ring where the Box's gradient
        // shows around the button. A 50dp corner radius is more than half of 52dp, so the shape
        // clamps to a full circle.
        ActionButtonType.POSITIVE -> {
            // The shadow comes before clip so it is drawn outside the clipped circle. The second
            // background paints the three-stop gradient over the solid resource colour.
            Box(
                modifier = modifier
                    .size(52.dp)
                    .shadow(4.dp, RoundedCornerShape(50.dp))
                    .clip(RoundedCornerShape(50.dp))
                    .background(colorResource(2131034196), RoundedCornerShape(50.dp))
                    .background(
                        shape = RoundedCornerShape(50.dp),
                        brush = Brush.verticalGradient(
                            listOf(
                                colorResource(2131034187),
                                colorResource(2131035113),
                                colorResource(2131034186),
                            )
                        )
                    ),
                contentAlignment = contentAlignment_
            ) {
                // The transparent background and zero elevations let the Box's fill and shadow
                // show through, with no second shadow from the Button itself.
                Button(
                    onClick = onClick,
                    modifier = tb1.size(48.dp),
                    elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp),
                    shape = RoundedCornerShape(50.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color.Transparent,
                        contentColor = Color.White,
                    )
                ) {

                    OutlinedText(
                        text = label,
                        fontSize = 15.sp,
                    )
                }
            }
        }

        // Same layout as POSITIVE, but the fill and gradient use fixed ARGB literals instead of
        // colour resources.
        ActionButtonType.NEGATIVE -> {
            Box(
                modifier = modifier
                    .size(52.dp)
                    .shadow(4.dp, RoundedCornerShape(50.dp))
                    .clip(RoundedCornerShape(50.dp))
                    .background(Color(0xFFED5461), RoundedCornerShape(50.dp))
                    .background(
                        shape = RoundedCornerShape(50.dp),
                        brush = Brush.verticalGradient(
                            listOf(
                                Color(0xFFFF9CA4),
                                Color.Transparent,
                                Color(0x33000000),
                            )
                        )
                    ),
                contentAlignment = contentAlignment_
            ) {
                Button(
                    onClick = onClick,
                    modifier = tb1.size(48.dp),
                    elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp),
                    shape = RoundedCornerShape(50.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color.Transparent,
                        contentColor = Color.White
                    )
                ) {
                    OutlinedText(
                        text = label,
                        fontSize = 15.sp,
                    )
                }
            }
        }

        else -> {

            // Only FLAT gets the first resource colour. Any other type that reaches this branch
            // gets the second.
            val fillColor = when (type) {
                ActionButtonType.FLAT -> colorResource(2131035113)
                else -> colorResource(2131034196)
            }

            // only the flat button gets an outline
            val container = when (type) {
                ActionButtonType.FLAT -> {
                    modifier.size(52.dp)
                        .border(
                            width = 2.dp,
                            color = colorResource(2131035001),
                            shape = RoundedCornerShape(100.dp),
                        )
                }

                else -> {
                    modifier.size(52.dp)
                }
            }


            // There is no wrapping Box here, so the Button itself carries the 52dp size. Passing
            // elevation = null drops its default elevation. ActionButtonColors receives the type
            // and the fill colour's packed value converted to Long. A 100dp radius on 52dp also
            // clamps to a circle.
            Button(
                onClick = onClick,
                modifier = container,
                elevation = null,
                shape = RoundedCornerShape(100.dp),
                colors = ActionButtonColors(type, fillColor.value.toLong()),
            ) {
                OutlinedText(
                    text = label,
                    fontSize = 15.sp,
                )
            }
        }
    }
}
