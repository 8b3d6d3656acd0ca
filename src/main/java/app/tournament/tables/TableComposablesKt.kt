/*
 * Draws the tournament table list screen in Compose. TableList picks one of three states inside a
 * themed gradient box: a loading skeleton, an empty message, or a LazyColumn whose content comes
 * from LazyTableListContent. Each table is a TableRow: a card between a 16dp stripe slot and a
 * 16dp spacer. Hero decorations get a stripe and an avatar, other decorations a max-stack column,
 * and only NoDecoration gets a border. ShowCaptionRow and ShowCountHeader render the two counts,
 * each with a check icon from ShowCheckIcon driven by the shared highlighted flag.
 */
@file:JvmName("TableListComposablesKt")

package app.tournament.tables

import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import components.BackgroundColors
import app.obralor.CaptionText as MessageText
import app.participants.ShapedBackground as ShimmerPlaceholder
import app.obralor.StyledLabel
import app.obralor.StyledText
import images.RemoteImage
import app.toast.ToastSurface as AppTheme

@Composable
fun ShowThumbnail(modifier: Modifier, url: String?) {
    // A null url gives a null model; any other string is parsed as a Uri without checks.
    val model: Uri? = url?.let { Uri.parse(it) }
    // The same resource id is passed both as the placeholder painter and as the error image.
    val placeholderPainter = painterResource(2131166065)
    // The caller's modifier comes first, then a fixed 36dp size and a circle clip; Crop fills the
    // circle instead of letterboxing.
    RemoteImage(
        model = model,
        modifier = modifier.size(36.dp).clip(CircleShape),
        contentScale = ContentScale.Crop,
        placeholder = placeholderPainter,
        error = 2131166065
    )
}

@Composable
fun ShowCheckIcon(checked: Boolean) {
    // contentDescription is null, so accessibility services treat the icon as decorative.
    Image(
        painter = painterResource(
            id = if (checked) 2131165943 else 2131165938
        ),
        contentDescription = null
    )
}

@Composable
fun ShowEmptyMessage() {
    // TableList shows this only when loading is false and empty is true.
    MessageText(stringResource(2132018332), fontSize = 16.sp)
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TableRow(item: TournamentTableListItem, highlighted: Boolean, onClick: () -> Unit) {
    val decoration = item.decoration
    // IntrinsicSize.Min sets the row height from its children's minimum heights, which lets the
    // stripe's fillMaxHeight match the card height.
    Row(modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min)) {
        // Left stripe, drawn only for rows with an avatar
        Box(modifier = Modifier.width(16.dp)) {
            if (decoration is TableDecoration.HeroDecoration) {
                Box(
                    modifier = Modifier
                        .width(4.dp)
                        .fillMaxHeight()
                        .clip(CircleShape)
                        .background(colorResource(2131035118), RectangleShape)
                )
            }
        }
        // The 2dp border uses the same color resource as the stripe; any decoration other than
        // NoDecoration gets no border.
        val border = if (decoration == TableDecoration.NoDecoration) {
            BorderStroke(2.dp, SolidColor(colorResource(2131035118)))
        } else {
            null
        }
        val backgroundColor = colorResource(2131035001)
        val info = item.tableData
        // weight(1f) gives the card all the width left after the 16dp stripe slot and the trailing
        // 16dp spacer; with zero elevation the border is the only outline.
        Card(
            onClick = onClick,
            modifier = Modifier.weight(1f),
            enabled = true,
            shape = RoundedCornerShape(dimensionResource(2131100713)),
            backgroundColor = backgroundColor,
            contentColor = contentColorFor(backgroundColor),
            border = border,
            elevation = 0.dp
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // The fixed 56dp width keeps index texts of different lengths from shifting the
                // columns after them.
                StyledText(
                    info.index,
                    Modifier.width(56.dp).align(Alignment.CenterVertically),
                    Color.Transparent,
                    TextAlign.Start
                )
                // Smart casting works here only because decoration is a local val; reading
                // item.decoration directly might not allow the cast.
                if (decoration is TableDecoration.HeroDecoration) {
                    ShowThumbnail(Modifier.align(Alignment.CenterVertically), decoration.avatarUri)
                } else {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        StyledLabel(
                            text = info.maxStack.toString(),
                            fontSize = 12.sp
                        )
                        StyledLabel(
                            text = stringResource(2132018443),
                            fontSize = 11.sp,
                            modifier = Modifier.padding(top = 7.dp),
                            color = colorResource(2131035029),
                            textAlign = TextAlign.Center,
                            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                        )
                    }
                }
                // playerCount is widened to Long to fit ShowCaptionRow; both caption columns have
                // weight 1f, so they split the space left after the index and the avatar or stack
                // column.
                ShowCaptionRow(
                    value = info.playerCount.toLong(),
                    caption = stringResource(2132018490),
                    checked = highlighted,
                    modifier = Modifier.weight(1f)
                )
                // Both counts get the same highlighted flag, so their two check icons always
                // match.
                ShowCaptionRow(
                    value = info.minStack,
                    caption = stringResource(2132018491),
                    checked = highlighted,
                    modifier = Modifier.weight(1f)
                )
            }
        }
        Spacer(Modifier.width(16.dp))
    }
}

@Composable
fun ShowCaptionRow(value: Long, caption: String, checked: Boolean, modifier: Modifier) {
    // The width comes from the caller's modifier, which in TableRow carries the weight.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ShowCountHeader(count = value, checked = checked)
        StyledLabel(
            text = caption,
            fontSize = 11.sp,
            modifier = Modifier.padding(top = 7.dp),
            color = colorResource(2131035029),
            textAlign = TextAlign.Center,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
        )
    }
}

@Composable
fun ShowCountHeader(count: Long, checked: Boolean) {
    // The number and the icon sit 4dp apart, and the enclosing Column centers the pair.
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        StyledLabel(
            text = count.toString(),
            fontSize = 12.sp,
            textAlign = TextAlign.Center
        )
        ShowCheckIcon(checked)
    }
}

@Composable
fun ShowLoadingPlaceholder() {
    // The 70dp top gap plus three 64dp bars with 6dp gaps comes to 70 + 3 × (64 + 6) = 280dp,
    // matching the 6dp gap after each real row.
    Column(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        Spacer(Modifier.size(70.dp))
        repeat(3) {
            ShimmerPlaceholder(Modifier.height(64.dp).fillMaxWidth(), null)
            Spacer(Modifier.size(6.dp))
        }
    }
}

@Composable
fun LazyTableList(
    tables: List<TournamentTableListItem>,
    selectedIndex: Int,
    highlighted: Boolean,
    onItemClicked: (TournamentTableListItem) -> Unit
) {
    // This composable uses selectedIndex only by passing it on to LazyTableListContent.
    LazyColumn(modifier = Modifier.fillMaxSize(), content = LazyTableListContent(tables, selectedIndex, highlighted, onItemClicked))
}

@Composable
fun TableList(
    tables: List<TournamentTableListItem>,
    selectedIndex: Int,
    empty: Boolean,
    loading: Boolean,
    highlighted: Boolean,
    onItemClicked: (TournamentTableListItem) -> Unit
) {
    AppTheme(null, false, false, false, false, false) {
        Box(
            modifier = Modifier.background(Brush.verticalGradient(BackgroundColors)),
            contentAlignment = Alignment.Center
        ) {
            // Order matters: loading = true with empty = true still shows the placeholder. The
            // list is drawn only when both flags are false, even if tables is empty.
            when {
                loading -> ShowLoadingPlaceholder()
                empty -> ShowEmptyMessage()
                else -> LazyTableList(tables, selectedIndex, highlighted, onItemClicked)
            }
        }
    }
}
