/*
 * Draws each kind of toast body: blind changes as old and new values around an arrow, plain
 * messages, two-line table messages, and a glowing pill for seat-out notices. Texts come from
 * string resources, or from a literal string in the message case. Colours mostly come from colour
 * resources.
 */
package io.brivalia.client.ui.widget.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.obralor.EllipsizedText
import app.obralor.OutlinedText
import app.obralor.SizedText
import io.brivalia.client.R

@Composable
fun BlindUp(blindUp: ToastData.BlindUp) {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
        OutlinedText(text = stringResource(R.string.str_recycler_snack_legend_blind_up))
        Row(
          modifier = Modifier.padding(top = 4.dp),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.CenterVertically
        ) {
            // Both sides use one template, filled with the Sb value and then the Bb value, so old
            // and new read the same way; the old pair is gray and the new pair cyan.
            EllipsizedText(
                text =
                    stringResource(
                        R.string.str_log_event_table_blind_template,
                        blindUp.oldValueSb,
                        blindUp.oldValueBb
                    ),
                color = colorResource(id = R.color.gray30)
            )
            // The arrow is decorative, so it has no content description; it has a 12dp gap on each
            // side.
            Image(
              painter = painterResource(R.drawable.ic_arrow_right),
              contentDescription = null,
              modifier = Modifier.padding(horizontal = 12.dp)
            )
            EllipsizedText(
                text =
                    stringResource(
                        R.string.str_log_event_table_blind_template,
                        blindUp.newValueSb,
                        blindUp.newValueBb
                    ),
                color = colorResource(id = R.color.cyan)
            )
        }
    }
}

@Composable
fun Message(message: ToastData.Message) {
    // A literal message wins over resId; with both left at their defaults, the dummy resource
    // string is shown.
    val str = if (message.message != null) message.message else stringResource(id = message.resId)
    EllipsizedText(text = str, color = colorResource(id = R.color.cyan))
}

/**
 * After the 16dp outer padding, the five glow rings add 1dp each, so the pill sits 21dp in; ring
 * alpha rises through 0x0D, 0x1A, 0x26, 0x33 and 0x40.
 */
@Composable
fun SeatOutMessage(message: ToastData.SeatOutMessage) {
    // Glow: translucent layers of increasing opacity, each inset by 1dp
    Box(
      Modifier
        .padding(16.dp)
        .background(Color(0x0D32E9DD), RoundedCornerShape(50, 50, 50, 50))
        .padding(1.dp)
        .background(Color(0x1A32E9DD), RoundedCornerShape(50, 50, 50, 50))
        .padding(1.dp)
        .background(Color(0x2632E9DD), RoundedCornerShape(50, 50, 50, 50))
        .padding(1.dp)
        .background(Color(0x3332E9DD), RoundedCornerShape(50, 50, 50, 50))
        .padding(1.dp)
        .background(Color(0x4032E9DD), RoundedCornerShape(50, 50, 50, 50))
        .padding(1.dp)
    ) {
        // Clipping before the background keeps the fill inside the pill, and
        // RoundedCornerShape(50) gives fully rounded ends at the 32dp height; the border shares
        // the text colour, and the last padding keeps the text 16dp from the ends.
        Box(
          Modifier.fillMaxWidth().height(32.dp).clip(RoundedCornerShape(50, 50, 50, 50))
        .background(Color(4281082452), RectangleShape).border(
            width = 1.dp,
            color = Color(4281526749),
            shape = RoundedCornerShape(50, 50, 50, 50)
          ).padding(horizontal = 16.dp),
          contentAlignment = Alignment.Center
        ) {
            // Only a resource id is shown, since seat-out data carries no literal text.
            SizedText(
                text = stringResource(id = message.messageId),
                fontSize = 10.sp,
                color = Color(4281526749),
                textAlign = TextAlign.Center
            )
        }
    }
}

@Composable
fun TableMessages(tableMessages: ToastData.TableMessages) {
    // An orange first line sits over a cyan highlighted line, both centred.
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
        EllipsizedText(
            text = stringResource(id = tableMessages.messageId),
            color = colorResource(id = R.color.orange)
        )
        EllipsizedText(
            text = stringResource(id = tableMessages.highlightedMessageId),
            color = colorResource(id = R.color.cyan)
        )
    }
}
