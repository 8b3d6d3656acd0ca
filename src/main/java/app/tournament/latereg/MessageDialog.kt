/*
 * Draws a toast-style dialog with a centred title and a clickable warning icon that calls onClick.
 * Below them is a message in which the tournament name is drawn in a highlight colour. The message
 * is split around the name once. The pieces are then rebuilt into one annotated string, with the
 * styled name placed between the text before and after it. onClick is attached only to the icon,
 * not to the rest of the surface.
 */
package app.tournament.latereg

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.brivalia.client.R
import app.toast.ToastSurface
import app.obralor.AnnotatedLabel
import app.obralor.OutlinedText as StyledText

@Composable
fun MessageDialog(
    tournamentName: String,
    message: String,
    onClick: () -> Unit,
) {
    // Splitting on the name gives the text before its first occurrence and after its last; with "A
    // X B" and name "X" that is "A " and " B". If the name is absent, the first half is the whole
    // message and the second is empty. If the name is empty, the halves become "" and "".
    val (messageWithoutTournamentName, messageEnding) = message.split(tournamentName).run {
        // split always returns at least one element, so the fallback on firstOrNull is never
        // reached. The size check stops a message without the name from being appended twice,
        // since its single piece is both first and last.
        Pair(firstOrNull() ?: "", if (size > 1) lastOrNull() ?: "" else "")
    }

    ToastSurface(
        null, false, false, false, false, false,
        content = {
            Box(modifier = Modifier.clip(RoundedCornerShape(15.dp))) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // The title is centred across the full row while the 22 dp icon aligns to the
                    // end, inside the 22 dp end padding.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                top = 18.dp,
                                end = 22.dp
                            )
                    ) {
                        StyledText(
                            stringResource(R.string.tournament_cancelled_title),
                            modifier = Modifier.align(Alignment.Center),
                            fontSize = 18.sp
                        )
                        Image(
                            painter = painterResource(id = R.drawable.ic_warning_rounded),
                            contentDescription = null,
                            modifier = Modifier
                                .size(22.dp)
                                .align(Alignment.CenterEnd)
                                .clickable(
                                    onClick = onClick
                                )
                        )
                    }
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                top = 20.dp,
                                bottom = 68.dp
                            )
                            .padding(horizontal = 20.dp),
                        contentAlignment = Alignment.TopCenter
                    ) {
                        val stylizedMessage = buildAnnotatedString {
                            append(messageWithoutTournamentName)
                            // Only the name sits inside the span, so the text around it keeps the
                            // label's own styling.
                            withStyle(SpanStyle(color = colorResource(id = R.color.gm_tab_tint_selected))) {
                                // The contains check stops a name that never appeared from being
                                // inserted. With message "A B" and name "X", split gives "A B" and
                                // "", so the result stays "A B".
                                if (message.contains(tournamentName)) append(tournamentName)
                            }
                            append(messageEnding)
                        }
                        AnnotatedLabel(
                            text = stylizedMessage,
                            fontSize = 15.sp,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            }
        }
    )
}
