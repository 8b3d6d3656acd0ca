/*
 * Draws the late-registration confirmation card as one Compose tree: a ToastSurface wraps a
 * rounded Box whose Column stacks a title row, a centred body and a Yes/No row. The card keeps no
 * state of its own, and each tap goes straight to the caller's lambdas, so any closing or
 * registering that follows is up to them.
 */
package app.tournament.latereg

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.brivalia.client.R
import io.brivalia.client.ui.widget.compose.ActionButtonType
import app.obralor.CaptionText
import app.obralor.OutlinedText
import app.obralor.drawActionButton
import app.toast.ToastSurface
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/**
 * Confirmation card for late registration: a caption with a close icon, an explanatory body, then
 * a Yes/No row. Yes calls onPrimaryClick; the close icon and No call onSecondaryClick.
 */
@Composable
fun LateRegButtons(
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit
) {
    // The card is hosted in ToastSurface with a null first argument and every flag false, and the
    // lambda below is its content.
    ToastSurface(null, false, false, false, false, false) {
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(15.dp)),
            contentAlignment = Alignment.TopStart
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // The 22dp end padding is inside fillMaxWidth, so the caption is centred on the
                // width left after it. That puts the caption 11dp left of the card's middle, while
                // the close icon sits 22dp from the right edge.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = 18.dp,
                            end = 22.dp
                        )
                ) {
                    OutlinedText(
                        stringResource(id = R.string.tournament_lateRegistration_caption),
                        modifier = Modifier.align(Alignment.Center),
                        fontSize = 18.sp
                    )
                    // The close icon calls the same onSecondaryClick as No, so the caller cannot
                    // tell dismissing apart from declining.
                    Image(
                        painter = painterResource(id = R.drawable.ic_close),
                        contentDescription = null,
                        modifier = Modifier
                            .size(22.dp)
                            .align(Alignment.CenterEnd)
                            .clickable { onSecondaryClick() }
                    )
                }

                // The two padding calls stack: 20dp above the body and 20dp on each side of it.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 20.dp)
                        .padding(horizontal = 20.dp),
                    contentAlignment = Alignment.TopCenter
                ) {
                    CaptionText(
                        stringResource(id = R.string.tournament_lateRegistration_bodyIfOpen),
                        fontSize = 15.sp,
                        textAlign = TextAlign.Center
                    )
                }

                // Each button has weight 0.5, so the two split the row equally. Their 6dp inner
                // paddings leave a 12dp gap between them, and the outer 20dp padding lines up with
                // the body margins.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp, vertical = 20.dp),
                    horizontalArrangement = Arrangement.Center
                ) {
                    // Yes is styled POSITIVE and is the only path to onPrimaryClick.
                    drawActionButton(
                        label = stringResource(id = R.string.general_yes),
                        modifier = Modifier
                            .weight(0.5f)
                            .fillMaxWidth()
                            .padding(end = 6.dp),
                        type = ActionButtonType.POSITIVE,
                        onClick = { onPrimaryClick() }
                    )

                    drawActionButton(
                        label = stringResource(id = R.string.general_no),
                        modifier = Modifier
                            .weight(0.5f)
                            .fillMaxWidth()
                            .padding(start = 6.dp),
                        type = ActionButtonType.NEGATIVE,
                        onClick = { onSecondaryClick() }
                    )
                }
            }
        }
    }
}
