/*
 * Compose UI for a prize-places screen. profileScreen puts a gradient background behind a
 * LazyColumn whose content comes from TournamentAwardsContent. memberRow draws one place as a
 * centred column (place, avatar or supplied image, name, amount with icon), and swaps in shimmer
 * skeletons from memberPlaceholders while loading. memberHeader draws a full-width bar with the
 * place range and amount, and loadingList stacks five skeleton bars in the same style. The
 * highlighted flag picks between two drawable ids for the amount icon and the avatar error image.
 */
package app.ui.members

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.tournament.TournamentAwardUiState as AwardsUiStateHolder
import app.tournament.PrizePlaceUiState
import app.obralor.EllipsizedText as BodyText
import app.obralor.EllipsizedText as LabelText
import app.obralor.OutlinedText as TitleText
import app.obralor.TextWithEndIcon
import components.BackgroundColors as backgroundGradientColors
import app.placeholder.placeholderEffect as shimmerEffect
import app.toast.ToastSurface as ScreenContainer
import images.RemoteImage
import app.util.numeric.NumericUtils
import timber.log.Timber

/**
 * Draws a 64dp circle with a white border. The caller's modifier is applied before the size and
 * clip, so padding passed in ends up outside the circle. The default fallback is resolved with
 * painterResource during composition.
 */
@Composable
fun userAvatar(modifier: Modifier,
               url: String?,
               highlighted: Boolean = false,
               fallback: Painter = painterResource(2131165387)
) {
    Box(
        modifier = modifier
            .size(64.dp)
            .clip(CircleShape)
            .border(1.dp, Color.White, CircleShape)
    ) {
        // isNullOrBlank treats null, "" and whitespace such as "  " the same way, so no remote
        // load is started for any of them.
        if (url.isNullOrBlank()) {
            Image(
                painter = fallback,
                contentDescription = "Default Avatar",
                modifier = Modifier.fillMaxSize()
            )
        }
        else {
            // This logs every time the remote branch composes, including on recomposition.
            Timber.d("AVATAR_URL:$url")
            // The fallback painter is shown while the image loads, and the error drawable is
            // picked by highlighted.
            RemoteImage(
                model = url,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
                placeholder = fallback,
                error = if (highlighted) 2131165388 else 2131165387
            )
        }
    }
}

/**
 * Width and height are in dp and are passed height first, so shimmerBlock(20, 50) is 50dp wide and
 * 20dp tall. RoundedCornerShape(13) means corners at 13 percent of the shorter side, about 3.9dp
 * on a 30x30 block. The clip comes before the shimmer and background, so both stay inside the
 * shape.
 */
@Composable
fun shimmerBlock(
    height: Int,
    width: Int,
    shape: Shape = RoundedCornerShape(13)
) = Box(
    Modifier
        .width(width.dp)
        .height(height.dp)
        .clip(shape)
        .shimmerEffect()
        .background(
            color = colorResource(2131035113),
            shape = RectangleShape
        )
) {
    // Fills the whole block with a second colour, drawn over the outer background.
    Box(
        Modifier
            .background(colorResource(2131035125), RectangleShape)
            .fillMaxSize()
    )
}

@Composable
fun profileScreen(
    uiState: AwardsUiStateHolder,
    isLoading: Boolean,
    compact: Boolean,
    highlighted: Boolean
)
{
    // Wraps the screen in ScreenContainer with a fixed set of arguments.
    ScreenContainer(null, false, false, false, false, false) {
        Box (
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(backgroundGradientColors)
                ),
        )
        {

            // All four flags go unchanged to TournamentAwardsContent, which builds the list items.
            // The 22dp top padding insets the first item.
            LazyColumn (
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 22.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                content = TournamentAwardsContent(uiState, isLoading, compact, highlighted),
            )
        }
    }
}
/**
 * Shows one prize place. painter is the image used whenever the avatar is not shown.
 */
@Composable
fun memberRow(
    item: PrizePlaceUiState,
    painter: Painter,
    highlighted: Boolean,
    showDetails: Boolean,
    isLoading: Boolean,
    isPlaceholder: Boolean
)
{
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // When loading or placeholder, the skeleton replaces all content and item is not read.
        if (isLoading || isPlaceholder)
            memberPlaceholders()
        else {
            TitleText(text = item.place, fontSize = 28.sp)
            val name = item.name
            // The avatar appears only for a non-DEFAULT item with details on and a name other than
            // "-". In every other case the painter is drawn in the same bordered 64dp circle with
            // the same padding, so the layout does not shift. userAvatar is called without
            // highlighted, so its error image always takes the non-highlighted id.
            if (item != PrizePlaceUiState.DEFAULT && showDetails && name != "-") {
                userAvatar(
                    modifier = Modifier.padding(top = 8.dp, bottom = 8.dp),
                    url = item.avatar
                )
            } else {
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 8.dp, bottom = 8.dp)
                        .size(64.dp)
                        .clip(CircleShape)
                        .border(1.dp, Color.White, CircleShape)
                )
            }
            // With showDetails off, the name is replaced by "-" even when a real name exists.
            LabelText(
                text = if (!showDetails) "-" else name,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // Uses the same pair of icon ids as memberHeader.
            val iconRes = if (highlighted) 2131165942 else 2131165937
            // Size in sp that ignores the user's font scale
            val fixedSize = (13 / LocalDensity.current.fontScale).sp
            TextWithEndIcon(
                text = item.amount,
                iconDrawableId = iconRes,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                textFontWeight = FontWeight.Bold,
                fontSize = fixedSize,
                iconSizeDp = 10f,
                textLineHeight = 10.sp,
                textAlign = TextAlign.Center,
                softWrap = false
            )
        }
    }
}

/**
 * These blocks mirror memberRow's layout. A 30x30 block stands for the place, a 64dp circle for
 * the avatar, 20x30 for the name and 20x50 for the amount, and the 8/8/4dp spacers match its
 * paddings. They are emitted into the caller's Column, so they stack vertically.
 */
@Composable
fun memberPlaceholders()
{
    shimmerBlock(30, 30)
    Spacer(modifier = Modifier.height(8.dp))
    shimmerBlock(64, 64, CircleShape)
    Spacer(modifier = Modifier.height(8.dp))
    shimmerBlock(20, 30)
    Spacer(modifier = Modifier.height(4.dp))
    shimmerBlock(20, 50)
}
/**
 * A full-width bar with the place text on the left and the amount plus icon on the right, held
 * apart by SpaceBetween.
 */
@Composable
fun memberHeader(item: PrizePlaceUiState, highlighted: Boolean) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(2131035001), RectangleShape)
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 10.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A range place such as "4 - 10" is split on "-", trimmed and parsed into 4 and 10,
            // and each number gets an ordinal suffix. If either part is not an integer, the raw
            // place is formatted through the string resource, just as for non-range items.
            val displayRange = when {
                item.isPrizeRangeAvailable -> {
                    val (start, end) = item.place.split("-").map { it.trim().toIntOrNull() }
                    if (start != null && end != null) {
                        "${NumericUtils.localeOrdinalSuffix(start)} - ${NumericUtils.localeOrdinalSuffix(end)}"
                    } else stringResource(2132018383, item.place)
                }
                else -> stringResource(2132018383, item.place)
            }

            // The range text and a second string resource are joined with one space.
            BodyText(text = "$displayRange ${stringResource(2132018084)}")

            Row(verticalAlignment = Alignment.CenterVertically) {
                BodyText(text = item.amount, fontSize = 13.sp)
                // The two branches differ only in which drawable id they show.
                if (highlighted) {
                    Image(
                        painter = painterResource(2131165942),
                        contentDescription = null,
                        modifier = Modifier.padding(start = 6.dp)
                    )
                } else {
                    Image(
                        painter = painterResource(2131165937),
                        contentDescription = null,
                        modifier = Modifier.padding(start = 6.dp)
                    )
                }
            }
        }
    }
}


/**
 * Draws five skeleton bars with the same background colour as memberHeader, each followed by a
 * divider in the shimmer base colour.
 */
@Composable
fun loadingList(
) {
    repeat(5) {
        Column(
            Modifier
                .fillMaxWidth()
                .background(colorResource(2131035001), RectangleShape)
                .padding(horizontal = 16.dp, vertical = 12.dp)
        ) {
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The left block is inset 12dp and is 120dp wide. SpaceBetween pushes the 60dp
                // block to the right edge.
                Column(Modifier.padding(start = 12.dp)) {
                    shimmerBlock(25, 120)
                }
                shimmerBlock(25, 60)
            }
        }
        Divider(color = colorResource(2131035113))
    }
}
