/*
 * Draws the invite-players sheet: a gradient panel with rounded top corners, a close icon, an
 * image, headings, the club name with a copy icon, and an invite button. All state comes in as
 * parameters, and the function only reads clubName and passes clicks on to onDismiss,
 * onInvitePlayersClick or copyClubName. An empty clubName swaps the name row for a placeholder
 * panel. Copying goes through copyClubName with the caller's scope, clipboard and
 * onClubNameCopied.
 */
package app.invite

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.obralor.ClickableText
import app.obralor.OutlinedText
import app.obralor.SizedText
import app.obralor.panelBackground
import app.modifier.noRippleClickable
import io.brivalia.client.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds no state of its own, so it shows whatever clubName the caller passes; coroutineScope and
 * clipboard are not used directly here and only reach copyClubName.
 */
@Composable
fun InvitePlayersContent(
    onDismiss: () -> Unit,
    onInvitePlayersClick: () -> Unit,
    clubName: String,
    coroutineScope: CoroutineScope,
    clipboard: ClipboardManager,
    onClubNameCopied: () -> Unit
) {
    // clip comes before background, so the gradient is painted inside the rounded top corners; the
    // close icon and the Column are both children of this Box, with the icon placed at its
    // top-end.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            // ToastPaletteColors.primaryColors' two stops (that Java file can't box Compose colours; it waits).
            .background(Brush.verticalGradient(listOf(Color(4282134636L), Color(4281542747L))))
    ) {
        // close button
        Icon(
            painter = painterResource(R.drawable.baseline_close_24),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 16.dp, end = 16.dp)
                .size(24.dp)
                .noRippleClickable { onDismiss() },
            tint = colorResource(R.color.error_red_color)
        )

        // Centering vertically moves the whole stack up or down as a block when the sheet is
        // taller or shorter than its content.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center
        ) {
            // Only the end side is padded, so the image is centered in the width minus 25dp: on a
            // 360dp wide sheet it centers at 167.5dp, which is 12.5dp left of the middle.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 25.dp)
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_invite),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.Center),
                    contentScale = ContentScale.FillWidth
                )
            }

            // Invite your Players
            SizedText(
                text = stringResource(R.string.invite_your_players),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 40.dp, end = 16.dp),
                fontSize = 20.sp,
                textAlign = TextAlign.Center
            )

            // Share the club name with your players
            ClickableText(
                text = stringResource(R.string.share_the_name_of_your_club_so_that_your_players_can_find_your_club),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 20.dp, end = 16.dp),
                fontSize = 16.sp,
                color = colorResource(R.color.order_text_color),
                textAlign = TextAlign.Center
            )

            // Padding of 17dp at the start and 14dp at the end puts the content center 1.5dp right
            // of the sheet's middle, and the centered name and placeholder follow it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 17.dp, top = 20.dp, end = 14.dp),
                contentAlignment = Alignment.Center
            ) {
                // Drawn first, so the placeholder or the name row, which are later children of
                // this Box, are painted on top of it.
                Image(
                    painter = painterResource(R.drawable.club_name_background),
                    contentDescription = null,
                    contentScale = ContentScale.FillWidth
                )

                // An empty name covers both the time before the view model's first emission and a
                // null club result, since both leave its flow at the empty string.
                if (clubName.isEmpty()) {
                    // shown while the club name is loading
                    panelBackground(
                        Modifier
                            .width(180.dp)
                            .height(52.dp)
                    )
                } else {
                    //has club name
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center
                    ) {
                        OutlinedText(
                            text = clubName,
                            fontSize = 43.sp,
                            lineHeight = 22.sp
                        )
                        // Only shown in the non-empty branch, so the copy action can't be reached
                        // with an empty name.
                        Icon(
                            painter = painterResource(R.drawable.ic_copy),
                            contentDescription = "copy",
                            modifier = Modifier
                                .padding(start = 20.dp)
                                .align(Alignment.CenterVertically)
                                .size(width = 27.dp, height = 31.dp)
                                .noRippleClickable {
                                    // Hands the scope, clipboard and callback through unchanged;
                                    // copyClubName decides what runs in that scope.
                                    copyClubName(coroutineScope, clipboard, clubName, onClubNameCopied)
                                },
                            tint = colorResource(R.color.success_green_color)
                        )
                    }
                }
            }

            // shadow and background share the same 10dp rounded shape, so the shadow follows the
            // card's outline; defaultMinSize only sets a floor, so longer text makes the card
            // taller than 50dp.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 18.dp, top = 15.dp, end = 13.dp)
                    .shadow(10.dp, RoundedCornerShape(10.dp))
                    .defaultMinSize(minHeight = 50.dp)
                    .background(colorResource(R.color.hint_background_color), RoundedCornerShape(10.dp))
            ) {
                // Centered in a box at least 50dp tall, with 16dp side padding that keeps the text
                // off the rounded edges.
                ClickableText(
                    text = stringResource(R.string.invite_players_button_description),
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .align(Alignment.Center),
                    fontSize = 12.sp,
                    color = colorResource(R.color.light_accent_color),
                    textAlign = TextAlign.Center
                )
            }

            // invite players button
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 17.dp, top = 32.dp, end = 15.dp)
                    .defaultMinSize(minHeight = 48.dp)
                    .shadow(4.dp, RoundedCornerShape(50.dp))
                    .clip(RoundedCornerShape(50.dp))
                    .background(colorResource(R.color.button_background_color), RoundedCornerShape(50.dp))
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                colorResource(R.color.gradient_start_color),
                                colorResource(R.color.gradient_middle_color),
                                colorResource(R.color.gradient_end_color)
                            )
                        ),
                        RoundedCornerShape(50.dp)
                    )
                    .padding(5.dp)
                    .noRippleClickable {
                        // The vertical gradient is drawn over the solid button colour because the
                        // second background modifier paints after the first, and both are clipped
                        // to the 50dp pill shape; the click only calls the callback.
                        onInvitePlayersClick()
                    },
                contentAlignment = Alignment.Center
            ) {
                // Sits centered on the layered pill backgrounds, inside the 5dp inner padding.
                OutlinedText(
                    text = stringResource(R.string.invite_players),
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/** Copies the club's name off the click, in the caller's scope: the copy lambda, `CombineLatestLambda` kind 0. */
internal fun copyClubName(scope: CoroutineScope, clipboard: ClipboardManager, clubName: String, onCopied: () -> Unit) {
    // The object is built and invoked in one expression, so nothing is kept between clicks, and
    // each click gets a new one with the current name.
    CombineLatestLambda(scope, clipboard, clubName, onCopied, 0)()
}
