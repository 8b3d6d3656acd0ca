/*
 * Renders a four-option date filter bar as a rounded row of equally sized chips for today,
 * yesterday, last week and a custom period. DateFilterOptions highlights at most one chip by
 * checking the type of the current DatePeriod, and sends each chip's tap to its own callback. It
 * holds no selection state, so the caller must pass a new selected value for the highlight to
 * move. Each DateChip keeps only a local font size, which it shrinks until its label fits.
 */
package app.obralor

import app.clubdetails.DatePeriod
import app.modifier.noRippleClickable
import io.brivalia.client.R
import androidx.compose.material.Text
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Shared 16dp rounded shape: the row clips to it and a selected chip's border is drawn with it, so
 * the border corners follow the row's corners.
 */
val ChipPadding: RoundedCornerShape = RoundedCornerShape(16.dp)

/**
 * Declared on RowScope because weight(1f) is only available inside a Row; with four chips each
 * weighted 1, each gets a quarter of the row width.
 */
@Composable
fun RowScope.DateChip(
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // Font size restarts at 14.sp whenever the label changes
    var fontSize by remember(label) {
        mutableStateOf(14.sp)
    }
    val borderModifier = Modifier
        .weight(1f)
        .fillMaxHeight()
        .then(
            if (selected) {
                // Only the selected chip gets a border. It is added before the 4dp padding, so it
                // runs along the chip's outer edge while the label sits inset.
                Modifier.border(
                    2.dp,
                    colorResource(R.color.primary),
                    ChipPadding
                )
            } else Modifier
        )
        .padding(horizontal = 4.dp)
        .noRippleClickable(onClick)

    Box(
        modifier = borderModifier,
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = label,
            fontSize = fontSize,
            color = if (selected) {
                colorResource(R.color.primary)
            } else {
                colorResource(R.color.harbor_gray)
            },
            textAlign = TextAlign.Center,
            onTextLayout = { result ->
                if (result.hasVisualOverflow) {
                    // Each layout that overflows cuts the size by 10%, and because fontSize is
                    // state this causes another layout; it repeats until the text fits, e.g. 14sp,
                    // 12.6sp, 11.34sp.
                    fontSize *= 0.9f
                }
            }
        )
    }
}

@Composable
fun DateFilterOptions(
    selected: DatePeriod,
    onTodayClick: () -> Unit,
    onYesterdayClick: () -> Unit,
    onLastWeekClick: () -> Unit,
    onCustomClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Clip comes before background so the fill is rounded, and the chips are drawn over that
    // clipped fill.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(40.dp)
            .clip(ChipPadding)
            .background(colorResource(2131034160))
    ) {
        // The highlight is chosen by subtype, so a selected DatePeriod that matches none of the
        // four checks leaves every chip unhighlighted.
        DateChip(
            label = stringResource(2132018365),
            selected = selected is DatePeriod.Today,
            onClick = onTodayClick
        )
        DateChip(
            label = stringResource(2132017419),
            selected = selected is DatePeriod.Yesterday,
            onClick = onYesterdayClick
        )
        DateChip(
            label = stringResource(2132017415),
            selected = selected is DatePeriod.LastWeek,
            onClick = onLastWeekClick
        )
        DateChip(
            label = stringResource(2132017515),
            selected = selected is DatePeriod.Select,
            onClick = onCustomClick
        )
    }
}
