/*
 * Renders a bordered summary card for one stat category: a coloured title, a row of three
 * label/value cells, and a pill-shaped gradient button that invokes onCLick. StatType picks the
 * accent colour, the title, the button label and the figures shown in the second and third cells.
 * The two selection flags decide each cell's isAligned state. Apart from a check of its leading
 * sign for colour, the profit string is shown as given. All values arrive preformatted, and the
 * card holds no state.
 */
package app.obralor

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import gestures.composableClickable
import io.brivalia.client.ui.widget.compose.StatType

@Composable
fun statRow(
    modifier: Modifier,
    type: StatType,
    clubCount: Int,
    profit: String,
    rake: String,
    leagueCount: Int,
    clubSelected: Boolean,
    leagueSelected: Boolean,
    onCLick: () -> Unit
) {
    // Determine values based on stat type
    val borderColor = when (type) {
        // Only CLUB gets the balance accent. LEAGUE_HEAD and every other type share the leagues
        // accent, which also colours the title and the border.
        StatType.CLUB -> colorResource(id = R.color.balanceColor1)
        else -> colorResource(id = R.color.leaguesAccent)
    }

    // Titles and button labels are resolved from string resources with the same split: CLUB on one
    // side, every other type on the other.
    val statusTitle = when (type) {
        StatType.CLUB -> stringResource(id = R.string.join_company)
        else -> stringResource(id = R.string.membership_management)
    }

    val buttonText = when (type) {
        StatType.CLUB -> stringResource(id = R.string.marketing)
        else -> stringResource(id = R.string.leagues)
    }

    // The colour follows the first character only. For example, "+12.50" takes the positive
    // colour, "-3.00" the negative one, and "0.00" leaves Color.Unspecified.
    val profitColor = when {
        profit.startsWith("+") -> colorResource(id = R.color.hudPositiveProfit)
        profit.startsWith("-") -> colorResource(id = R.color.hudNegativeProfit)
        else -> Color.Unspecified
    }

    // Component composition
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(
                colorResource(id = R.color.colorHint),
                shape = RectangleShape
            )
            .border(
                1.dp,
                borderColor,
                RoundedCornerShape(16.dp)
            )
    ) {
        // The enclosing box draws a rectangular background and relies on the preceding 16dp clip
        // for its rounded corners. Its border uses the same 16dp shape, so the stroke follows the
        // clipped edge.
        Column(
            modifier = Modifier.padding(
                start = 25.dp,
                top = 13.dp,
                end = 12.dp,
                bottom = 18.dp
            ),
            verticalArrangement = Arrangement.Top
        ) {
            TitleText(text = statusTitle, fontSize = 14.sp, color = borderColor)

            // IntrinsicSize.Min makes the row as tall as its tallest cell's minimum intrinsic
            // height, so all three cells share one height. Each cell uses weight(1f, fill = true),
            // which splits the width left after the column padding into equal thirds.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
                    .padding(top = 4.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // The first cell shows the club count for every type. Its isAligned uses
                // clubSelected for CLUB and leagueSelected for any other type.
                StatusItemContent(
                    value = clubCount.toString(),
                    key = stringResource(R.string.clubs),
                    isAligned = (type == StatType.CLUB && clubSelected) || (type != StatType.CLUB && leagueSelected),
                    modifier = Modifier.weight(1f, true)
                )

                // CLUB ties its remaining cells, profit and rake, to clubSelected. LEAGUE_HEAD
                // swaps rake for the league count. Any other type shows profit and rake tied to
                // leagueSelected.
                when (type) {
                    StatType.CLUB -> {
                        StatusItemContent(
                            value = profit,
                            key = stringResource(R.string.today_pl),
                            isAligned = clubSelected,
                            modifier = Modifier.weight(1f, true),
                            valueColor = profitColor
                        )
                        StatusItemContent(
                            value = rake,
                            key = stringResource(R.string.rake),
                            isAligned = clubSelected,
                            modifier = Modifier.weight(1f, true)
                        )
                    }

                    // Here valueColor is left at its default, so profitColor is not applied for
                    // league heads.
                    StatType.LEAGUE_HEAD -> {
                        StatusItemContent(
                            value = profit,
                            key = stringResource(R.string.today_pl),
                            isAligned = leagueSelected,
                            modifier = Modifier.weight(1f, true)
                        )
                        StatusItemContent(
                            value = leagueCount.toString(),
                            key = stringResource(R.string.clubs_league_head),
                            isAligned = leagueSelected,
                            modifier = Modifier.weight(1f, true)
                        )
                    }

                    else -> {
                        StatusItemContent(
                            value = profit,
                            key = stringResource(R.string.today_pl),
                            isAligned = leagueSelected,
                            modifier = Modifier.weight(1f, true),
                            valueColor = profitColor
                        )
                        StatusItemContent(
                            value = rake,
                            key = stringResource(R.string.rake),
                            isAligned = leagueSelected,
                            modifier = Modifier.weight(1f, true)
                        )
                    }
                }
            }

            // Button
            val shape = RoundedCornerShape(50.dp)
            // Padding precedes defaultMinSize, so the 48dp minimum applies to the pill itself and
            // the box takes at least 18 + 48 = 66dp. The shadow and the clip also follow the
            // padded area, which leaves the 18dp gap above the pill without shading.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 18.dp)
                    .defaultMinSize(minHeight = 48.dp)
                    .shadow(elevation = 4.dp, shape = shape)
                    .clip(shape)
                    .background(color = colorResource(id = R.color.cardAccentColor), shape = shape)
                    .background(
                        brush = Brush.horizontalGradient(
                            colors = listOf(
                                colorResource(id = R.color.balanceColor1),
                                colorResource(id = R.color.balanceGradientColor2),
                                colorResource(id = R.color.balanceColor2),
                            )
                        ),
                        shape = shape
                    )
                    .composableClickable { onCLick() },
                contentAlignment = Alignment.Center
            ) {
                ButtonLabelText(text = buttonText, fontSize = 16.sp, textAlign = TextAlign.Center)
            }
        }
    }

}
