/*
 * Draws a full-screen onboarding choice screen on a vertical gradient from BackgroundColors. It
 * shows a heading at the top, a middle area where an image fills the space behind two stacked
 * action buttons split by a gradient line, and an underlined help link at the bottom. The
 * composable keeps no state of its own: each tap goes straight out through one of the three
 * callback parameters, so the caller decides what happens next. The middle area takes the height
 * that the heading and the link row leave over.
 */
package app.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.modifier.noRippleClickable
import app.obralor.CaptionText
import app.obralor.SizedText
import app.obralor.actionButton
import components.BackgroundColors
import io.brivalia.client.R

/**
 * The callbacks map one-to-one to the create button, the join button and the help link; none of
 * them is called during composition, only from the click lambdas.
 */
@Composable
fun ActionButtons(
    onClickCreateClub: () -> Unit,
    onClickJoinClub: () -> Unit,
    onClickHelpMyAccount: () -> Unit
) {
    MaterialTheme {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Brush.verticalGradient(BackgroundColors))
        ) {
            // systemBarsPadding keeps the heading and the link clear of the status and navigation
            // bars, while the gradient Box behind still draws edge to edge.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .systemBarsPadding()
            ) {
                SizedText(
                    stringResource(R.string.button_onboarding_create_club_message),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 37.dp),
                    fontSize = 20.sp,
                    textAlign = TextAlign.Center
                )
                // weight(1f) works here because this Box sits in the Column scope; it stretches to
                // fill whatever height remains after the heading and the 54 dp link row.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 20.dp, end = 16.dp)
                ) {
                    // Crop keeps the image's aspect ratio and cuts off what overflows, so the
                    // picture always covers the whole box; the null contentDescription marks it as
                    // decorative for accessibility services.
                    Image(
                        painter = painterResource(R.drawable.icon_onboarding_job_application_sent),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                    // Declared after the Image, so the buttons are drawn on top of it;
                    // Arrangement.Center keeps the pair and their divider vertically centred
                    // whatever height the weighted Box gets.
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center
                    ) {
                        actionButton(
                            R.drawable.icon_onboarding_create_club,
                            stringResource(R.string.button_onboarding_create_club),
                            stringResource(R.string.button_onboarding_create_club_subtitle),
                            { onClickCreateClub() }
                        )
                        // Divider line that fades out towards both edges
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(2.dp)
                                .padding(horizontal = 10.dp)
                                .background(
                                    Brush.horizontalGradient(
                                        listOf(
                                            colorResource(2131034985),
                                            colorResource(2131035052),
                                            colorResource(2131034985)
                                        )
                                    )
                                )
                        )
                        actionButton(
                            R.drawable.icon_onboarding_join_club,
                            stringResource(R.string.button_onboarding_join_club),
                            stringResource(R.string.button_onboarding_join_club_subtitle),
                            { onClickJoinClub() }
                        )
                    }
                }
                // The 86 dp horizontal padding narrows the tap target to a central strip, and the
                // fixed 54 dp height gives the small caption a larger touch area;
                // noRippleClickable handles taps with no ripple feedback.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 86.dp)
                        .height(54.dp)
                        .noRippleClickable { onClickHelpMyAccount() },
                    contentAlignment = Alignment.Center
                ) {
                    // The underline and centred 12 sp caption make this row read as a link rather
                    // than a button.
                    CaptionText(
                        stringResource(R.string.onboarding_help_myaccount),
                        fontSize = 12.sp,
                        color = colorResource(2131034196),
                        textAlign = TextAlign.Center,
                        textDecoration = TextDecoration.Underline
                    )
                }
            }
        }
    }
}
