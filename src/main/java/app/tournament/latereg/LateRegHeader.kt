/*
 * Renders the informational late-registration card: a close icon in the top-right, a short
 * headline, and a longer centred explanation. It uses the same ToastSurface and rounded-box layout
 * as the confirmation card but has no Yes/No buttons. The only interaction is the close icon,
 * which calls onClose, and the card keeps no state of its own.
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import io.brivalia.client.R
import app.obralor.CaptionText as UnderlineText
import app.obralor.OutlinedText
import app.toast.ToastSurface

@Composable
fun LateRegHeader(onClose: () -> Unit) {
    ToastSurface(null, false, false, false, false, false) {
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(15.dp)),
            contentAlignment = Alignment.TopStart
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // CenterEnd pushes the 22dp icon against the 22dp end padding, so the icon sits in
                // the top-right corner with a 22dp gap above it.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = 22.dp,
                            end = 22.dp
                        ),
                    contentAlignment = Alignment.CenterEnd
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_close),
                        contentDescription = null,
                        modifier = Modifier
                            .size(22.dp)
                            .clickable {
                                onClose()
                            }
                    )
                }

                // The headline sits 26dp below the icon row and is centred across the full width.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 26.dp),
                    contentAlignment = Alignment.Center
                ) {
                    OutlinedText(
                        stringResource(id = R.string.tournamentsLiveList_lateRegistration_bodyShort),
                        fontSize = 18.sp
                    )
                }

                // The 68dp bottom padding leaves empty space under the long text, because nothing
                // else is drawn below it in this card.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 20.dp, bottom = 68.dp)
                        .padding(horizontal = 20.dp),
                    contentAlignment = Alignment.TopCenter
                ) {
                    // UnderlineText is CaptionText under an import alias, the same composable the
                    // confirmation card uses for its body.
                    UnderlineText(
                        stringResource(id = R.string.tournamentsLiveList_lateRegistration_bodyLong),
                        fontSize = 15.sp,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}
