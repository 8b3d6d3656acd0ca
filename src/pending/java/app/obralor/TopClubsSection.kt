/*
 * Draws a rounded card that lists clubs with their balances, followed by a pill-shaped button that
 * calls onClickSeeAll. Each entry of topClubsList becomes one row of name and balance, in list
 * order. Gradient lines are drawn only between rows, so an empty list leaves just the header and
 * the button. The composable keeps no state; the list and the tap handler both come from the
 * caller.
 */
package app.obralor

import D0.noRippleClickable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun TopClubsContent(
    modifier: Modifier = Modifier,
    topClubsList: List<TopClubsItem>,
    onClickSeeAll: () -> Unit
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(colorResource(2131034160))
    ) {
        // The rows add a further 8dp of end padding, so the balances sit further from the card
        // edge than the divider lines, which span the full column width.
        Column(
            modifier = Modifier.padding(start = 25.dp, top = 13.dp, end = 12.dp, bottom = 18.dp)
        ) {
            Text(
                text = stringResource(2132018368),
                fontSize = 14.sp,
                color = colorResource(R.color.dove_gray)
            )

            // forEachIndexed supplies the index needed to skip the divider after lastIndex; for a
            // three-item list, dividers follow items 0 and 1 only.
            topClubsList.forEachIndexed { index, item ->
                val isGlobal = item.isGlobal
                // This 17dp gap comes before every row, including the first, so it also separates
                // the header from the first club.
                Spacer(modifier = Modifier.height(17.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the name whatever width the balance leaves, and maxLines
                    // with ellipsis cuts off a long name instead of pushing the balance off the
                    // row.
                    Text(
                        text = item.clubName,
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = 8.dp),
                        fontSize = 14.sp,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                    // The balance takes its natural width at the row's end. Because the weighted
                    // name fills the remaining space, SpaceBetween has no free space left to
                    // distribute.
                    BalanceText(
                        item.balance,
                        fontSize = 16.sp,
                        color = colorResource(2131034303),
                        textAlign = TextAlign.Center
                    )
                }

                // Gradient divider between items, not after the last one
                if (index < topClubsList.lastIndex) {
                    // The 5dp top padding comes before the 1dp height, so the gradient is painted
                    // as a 1dp line under the gap.
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 5.dp)
                            .height(1.dp)
                            .background(
                                Brush.linearGradient(
                                    listOf(
                                        colorResource(R.color.pale_blue),
                                        colorResource(R.color.green),
                                        colorResource(R.color.pale_blue),
                                    )
                                )
                            )
                    )
                }
            }

            // Order matters here: shadow is applied before clip so it is drawn outside the clipped
            // pill. A solid fill and a horizontal gradient are then layered in the same 50dp
            // shape, with the gradient on top, and defaultMinSize keeps the button at least 48dp
            // tall.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp)
                    .defaultMinSize(minHeight = 48.dp)
                    .shadow(4.dp, RoundedCornerShape(50.dp))
                    .clip(RoundedCornerShape(50.dp))
                    .background(colorResource(2131034196), RoundedCornerShape(50.dp))
                    .background(
                        Brush.horizontalGradient(
                            listOf(
                                colorResource(2131034187),
                                colorResource(2131035113),
                                colorResource(2131034186),
                            )
                        ),
                        RoundedCornerShape(50.dp)
                    )
                    .noRippleClickable { onClickSeeAll() },
                contentAlignment = Alignment.Center
            ) {
                // Centered both by the Box alignment and by TextAlign.Center, so each line of a
                // wrapped label is centered as well.
                ButtonText(
                    stringResource(2132018213),
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
