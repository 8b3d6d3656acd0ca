/*
 * Draws the onboarding choice screen as a stateless composable that forwards every tap to one of
 * four callbacks, so the caller owns all navigation and state. A full-screen vertical gradient
 * sits behind a column that stacks a top bar, a heading, a weighted middle panel and a bottom
 * link. The middle panel layers two action buttons and a divider over a background image, and the
 * bottom link is underlined text inside a fixed-height tappable box.
 */
package app.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Icon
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
import app.obralor.actionButton
import app.obralor.PlainText
import app.obralor.SizedText
import app.modifier.noRippleClickable
import components.BackgroundColors
import io.brivalia.client.R

/**
 * The callbacks map to controls from top to bottom: onFirstClick is the top-bar icon,
 * onSecondClick the first action button, onThirdClick the second one and onFourthClick the bottom
 * link.
 */
@Composable
fun OnboardingContent(
    onFirstClick: () -> Unit,
    onSecondClick: () -> Unit,
    onThirdClick: () -> Unit,
    onFourthClick: () -> Unit
) {
    MaterialTheme {
        Box(modifier = Modifier
            .fillMaxSize()
            .background(Brush.verticalGradient(BackgroundColors))) {
            // navigationBarsPadding keeps the bottom link clear of the system navigation bar,
            // while the top bar handles the status bar itself.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .navigationBarsPadding()
            ) {

                // Top bar with the icon button
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .statusBarsPadding()
                        .height(44.dp)
                ) {
                    // The icon is pinned to the top start of the 44 dp bar, and only the icon
                    // itself is tappable, not the whole bar.
                    Icon(
                        painter = painterResource(id = 2131165889),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxHeight()
                            .padding(start = 16.dp)
                            .size(24.dp)
                            .align(Alignment.TopStart)
                            .noRippleClickable { onFirstClick() },
                        tint = colorResource(id = 2131035123)
                    )
                }

                SizedText(
                    text = stringResource(id = R.string.youll_need_to_play_online),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp),
                    fontSize = 20.sp,
                    textAlign = TextAlign.Center
                )

                // weight(1f) gives this panel all the height left after the top bar, the heading
                // and the 54 dp bottom link. The panel shrinks or grows with the screen instead of
                // pushing the link off it.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 20.dp, end = 16.dp)
                ) {
                    // Drawn first, so the button column below is painted on top of it. FillWidth
                    // scales the image to the panel width and lets its height follow the aspect
                    // ratio, which can crop it vertically.
                    Image(
                        painter = painterResource(id = 2131165557),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.FillWidth
                    )
                    // SpaceBetween puts the first button at the top, the second at the bottom and
                    // the divider midway between them, whatever the panel height.
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.SpaceBetween
                    ) {
                        actionButton(
                            R.drawable.create_or_join_club_img,
                            stringResource(id = R.string.create),stringResource(id = R.string.or),{
                                onSecondClick()
                            })

                        // Gradient divider between the two buttons
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(2.dp)
                                .padding(horizontal = 10.dp)
                                .background(
                                    Brush.horizontalGradient(
                                        listOf(
                                            colorResource(id = 2131034985),
                                            colorResource(id = 2131035052),
                                            colorResource(id = 2131034985)
                                        )
                                    )
                                )
                        )

                        // Same helper as the first button: an image resource, two strings passed
                        // separately, and the click callback.
                        actionButton(
                            R.drawable.play_now_login_screen_img,
                            stringResource(id = R.string.play),
                            stringResource(id = R.string.now),
                            { onThirdClick() })
                    }
                }

                // The click handler comes after the 86 dp padding and the height, so the whole 54
                // dp strip inside the side insets responds to taps, not just the text.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 86.dp)
                        .height(54.dp)
                        .noRippleClickable { onFourthClick() },
                    contentAlignment = Alignment.Center
                ) {
                    // Underline and centring are the only cues that this text is a link; it has no
                    // click handler of its own.
                    PlainText(
                        text = stringResource(id = R.string.learn_more),
                        fontSize = 12.sp,
                        color = colorResource(id = 2131034196),
                        textAlign = TextAlign.Center,
                        textDecoration = TextDecoration.Underline
                    )
                }
            }
        }
    }
}
