/*
 * Draws a centered rounded card on a full-screen backdrop: a header with a close icon, a body
 * whose text depends on the time left and on the detail flag, and one or two action buttons at the
 * bottom. SettingsRow holds no state, so every branch is chosen from its parameters on each
 * recomposition and every tap is passed up through the callbacks. remainingTime picks the
 * countdown body or the expired body, showDetails picks between two expired bodies, and
 * singleAction picks the button layout. The footer text is built once and shown at the end of each
 * of the three body branches.
 */
package app.tournament.latereg

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import app.obralor.AutoSizeText
import app.obralor.AnnotatedLabel as FooterText
import app.obralor.AnnotatedText as StyledText
import app.obralor.EllipsizedText as BodyText
import app.obralor.EllipsizedText as LabelText
import app.obralor.PlainText
import components.BackgroundColors as cardGradientColors
import app.extensions.TimeFormatter
import app.poker.ui.highlightMatches
import app.modifier.noRippleClickable as buttonClickable

@Composable
fun SettingsRow(
    remainingTime: Long,
    showDetails: Boolean,
    count: Int,
    singleAction: Boolean,
    onConfirm: () -> Unit,
    onClose: () -> Unit,
    footerValue: String,
    useAlternateIcon: Boolean,
    onSecondary: () -> Unit
) {
    // The outer box fills the screen with a solid backdrop and centers the card; the 16.dp
    // horizontal padding is applied after the background, so the backdrop still reaches the edges
    // while the card keeps clear of them.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(2131035038), RectangleShape)
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        // clip comes before the gradient background so the gradient takes the rounded corners. The
        // bottom padding comes after the background, so the gradient also covers the 22.dp gap
        // below the buttons.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(16.dp))
                .background(Brush.verticalGradient(cardGradientColors))
                .padding(bottom = 22.dp)
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 14.dp, end = 16.dp)
                ) {
                    // The title and the close icon share one Box rather than a Row. The title
                    // stays centered on the full card width, and the icon sits on top of it at the
                    // end.
                    LabelText(
                        text = stringResource(2132018360),
                        modifier = Modifier.align(Alignment.Center),
                        fontSize = 16.sp
                    )
                    // This icon is the only place onClose is called. It uses the standard
                    // clickable, while the buttons below use buttonClickable.
                    Image(
                        painter = painterResource(2131165951),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .size(22.dp)
                            .clickable { onClose() }
                    )
                }

                // Footer: label followed by the value on its own line in an accent color.
                val footerText = buildAnnotatedString {
                    // The label and the value are appended as separate pieces. Only the value,
                    // after its leading newline, gets the accent SpanStyle, so the label keeps the
                    // style that FooterText gives it.
                    append(stringResource(2132018386))
                    withStyle(SpanStyle(color = colorResource(2131035118))) {
                        append("\n" + footerValue)
                    }
                }

                // Any positive remainingTime shows the countdown body. Zero or a negative value,
                // for example 0L or -500L, takes the else branch, where showDetails decides the
                // text.
                if (remainingTime > 0L) {
                    BodyText(
                        text = stringResource(2132018497),
                        modifier = Modifier.padding(start = 16.dp, top = 15.dp, end = 16.dp),
                        fontSize = 16.sp
                    )
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 5.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The count and the formatted duration are inserted into the string
                        // resource as format arguments. The same values are then passed to
                        // highlightMatches with a bold SpanStyle. formatDuration is called twice
                        // with the same arguments, so both calls must return the same text for the
                        // highlighted pieces to line up with the inserted ones. For example, count
                        // 3 gives the match "3".
                        StyledText(
                            text = stringResource(
                                    2132018498,
                                    count,
                                    TimeFormatter.formatDuration(false, remainingTime)
                                ).highlightMatches(
                                arrayOf(
                                    count.toString(),
                                    TimeFormatter.formatDuration(false, remainingTime)
                                ),
                                SpanStyle(fontWeight = FontWeight.Bold)
                            ),
                            fontSize = 16.sp,
                            textAlign = null
                        )
                        // useAlternateIcon only swaps the painter. Size and padding are the same,
                        // and the icon has no click handler.
                        Image(
                            painter = painterResource(if (useAlternateIcon) 2131165945 else 2131165940),
                            contentDescription = null,
                            modifier = Modifier.padding(start = 6.dp)
                        )
                    }
                    // This footer line repeats in all three body branches with the same padding
                    // and size. A layout change has to be made in each copy.
                    FooterText(
                        text = footerText,
                        modifier = Modifier.padding(top = 22.dp),
                        fontSize = 16.sp,
                        textAlign = null
                    )
                } else {
                    // This line is shown whenever the time has run out, whatever showDetails is.
                    // Only the lines below it depend on showDetails.
                    PlainText(
                        text = stringResource(2132018494),
                        modifier = Modifier.padding(top = 15.dp),
                        fontSize = 16.sp,
                        color = Color.White,
                        textAlign = TextAlign.Center
                    )
                    // showDetails is read only inside the expired branch. While remainingTime is
                    // positive, it has no effect.
                    if (showDetails) {
                        // Only the count is passed for bolding here, since this string takes no
                        // duration argument.
                        StyledText(
                            text = stringResource(2132018495, count).highlightMatches(
                                arrayOf(count.toString()),
                                SpanStyle(fontWeight = FontWeight.Bold)
                            ),
                            modifier = Modifier.padding(top = 5.dp),
                            fontSize = 16.sp,
                            textAlign = null
                        )
                        BodyText(
                            text = stringResource(2132018496, count),
                            modifier = Modifier.padding(top = 7.dp),
                            fontSize = 16.sp
                        )
                        FooterText(
                            text = footerText,
                            modifier = Modifier.padding(top = 22.dp),
                            fontSize = 16.sp,
                            textAlign = null
                        )
                    } else {
                        // The short expired variant puts count into one centered white PlainText
                        // with no bold highlighting.
                        PlainText(
                            text = stringResource(2132018493, count),
                            modifier = Modifier.padding(top = 5.dp),
                            fontSize = 16.sp,
                            color = Color.White,
                            textAlign = TextAlign.Center
                        )
                        FooterText(
                            text = footerText,
                            modifier = Modifier.padding(top = 22.dp),
                            fontSize = 16.sp,
                            textAlign = null
                        )
                    }
                }

                // In both layouts, confirm shows the same string resource and calls onConfirm.
                // onSecondary is reachable only from the two-button layout.
                if (singleAction) {
                    // Modifier order matters here. shadow is drawn before clip so it is not cut
                    // off. The solid background is painted first and the three-stop gradient over
                    // it. The vertical padding sets the button height around the label.
                    Box(
                        modifier = Modifier
                            .padding(start = 16.dp, top = 20.dp, end = 16.dp)
                            .fillMaxWidth()
                            .shadow(4.dp, RoundedCornerShape(50.dp))
                            .clip(RoundedCornerShape(50.dp))
                            .background(colorResource(2131034196), RoundedCornerShape(50.dp))
                            .background(
                                Brush.verticalGradient(
                                    listOf(
                                        colorResource(2131034187),
                                        colorResource(2131035113),
                                        colorResource(2131034186)
                                    )
                                ),
                                RoundedCornerShape(50.dp)
                            )
                            .padding(vertical = 12.dp)
                            .buttonClickable { onConfirm() },
                        contentAlignment = Alignment.Center
                    ) {
                        LabelText(
                            text = stringResource(2132017583),
                            fontSize = 16.sp
                        )
                    }
                } else {
                    // IntrinsicSize.Min, together with fillMaxHeight on each child, makes both
                    // buttons as tall as the taller label. Without it, the auto-sized confirm
                    // label and the fixed 14.sp label could give the two buttons different
                    // heights.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, top = 20.dp, end = 16.dp)
                            .height(IntrinsicSize.Min),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1f) on both boxes splits the row equally. The 10.dp end padding
                        // here and the 10.dp start padding on the confirm box come before shadow
                        // and background, so together they leave a 20.dp gap between the buttons.
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxHeight()
                                .padding(end = 10.dp)
                                .shadow(4.dp, RoundedCornerShape(50.dp))
                                .clip(RoundedCornerShape(50.dp))
                                .background(colorResource(2131034196), RoundedCornerShape(50.dp))
                                .background(
                                    Brush.verticalGradient(
                                        listOf(
                                            colorResource(2131034187),
                                            colorResource(2131035113),
                                            colorResource(2131034186)
                                        )
                                    ),
                                    RoundedCornerShape(50.dp)
                                )
                                .padding(5.dp)
                                .buttonClickable { onSecondary() },
                            contentAlignment = Alignment.Center
                        ) {
                            LabelText(
                                text = stringResource(2132018252),
                                fontSize = 14.sp
                            )
                        }
                        // The confirm button uses its own background color, two of its own
                        // gradient stops and a 2.dp border drawn after the gradient, so the border
                        // sits on top. The middle gradient stop is the same color as the secondary
                        // button's.
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxHeight()
                                .padding(start = 10.dp)
                                .shadow(4.dp, RoundedCornerShape(50.dp))
                                .clip(RoundedCornerShape(50.dp))
                                .background(colorResource(2131034190), RoundedCornerShape(50.dp))
                                .background(
                                    Brush.verticalGradient(
                                        listOf(
                                            colorResource(2131034191),
                                            colorResource(2131035113),
                                            colorResource(2131034189)
                                        )
                                    ),
                                    RoundedCornerShape(50.dp)
                                )
                                .border(2.dp, colorResource(2131035126), RoundedCornerShape(50.dp))
                                .padding(5.dp)
                                .buttonClickable { onConfirm() },
                            contentAlignment = Alignment.Center
                        ) {
                            // The confirm label is passed positionally as text, a fillMaxWidth
                            // modifier, 14.sp, 10.sp, center alignment and white. The secondary
                            // label uses LabelText at a fixed 14.sp.
                            AutoSizeText(
                                stringResource(2132017583),
                                Modifier.fillMaxWidth(),
                                14.sp,
                                10.sp,
                                TextAlign.Center,
                                Color.White
                            )
                        }
                    }
                }
            }
        }
    }
}
