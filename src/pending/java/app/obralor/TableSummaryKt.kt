/*
 * Draws a rounded card that summarizes the active tables. A header row shows a label and the
 * combined table and player counts. One row per table follows, showing its type, blinds and player
 * count, with gradient dividers between rows. SummaryTable works out the totals from the list, and
 * ItemCountText's isTables flag picks the combined wording or the players-only wording.
 */
package app.obralor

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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun SummaryTable(
    modifier: Modifier = Modifier,
    tableList: List<ActiveTableItemData>,
) {
    // Both totals are worked out on each composition; an empty list gives 0 tables and 0 players,
    // the header still shows, and no rows follow.
    val totalTables = tableList.size
    val totalPlayers = tableList.sumOf { it.playersCount }

    Box(modifier = modifier
        .fillMaxWidth()
        .clip(RoundedCornerShape(16.dp))
        .background(colorResource(2131034160))) {
        Column(Modifier.padding(start = 25.dp, top = 13.dp, end = 12.dp, bottom = 13.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ClickableText(
                    text = stringResource(2132017197),
                    fontSize = 14.sp,
                    color = colorResource(2131035126),
                )
                // Setting isTables to true makes ItemCountText show the combined
                // tables-and-players form rather than players only.
                val isTables = true
                val playersCount = totalPlayers
                val tablesCount = totalTables
                ItemCountText(
                    isTables = isTables,
                    playersCount = playersCount,
                    tablesCount = tablesCount
                )
            }
            // Every row, the first included, gets a 6dp spacer before it, which also sets it apart
            // from the header; three tables give three rows and two dividers.
            tableList.forEachIndexed { index, item ->
                val isLastItem = index == tableList.lastIndex

                Spacer(modifier = Modifier.height(6.dp))
                TableRow(tableList.size, item)

                // isLastItem skips the divider after the final row, so the card ends on a row and
                // not on a line.
                if (!isLastItem) {
                    // Divider line fading in and out across the width
                    Spacer(modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(
                            Brush.linearGradient(
                                listOf(
                                    colorResource(2131034985),
                                    colorResource(2131035052),
                                    colorResource(2131034985),
                                )
                            )
                        ))
                }
            }
        }
    }

}

@Composable
fun TableRow(
    tableCount: Int,
    itemData: ActiveTableItemData
) {

    // defaultMinSize sets 37dp only as a floor, so each row is at least that tall but can grow
    // with larger content.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 37.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The table type and blinds are shown as a key-value pair, and this table's own player
        // count sits at the far end of the row.
        val key: String = itemData.tableType
        val value: String = itemData.blinds
        KeyValueText(key = key, value = value)

        val playersCount = itemData.playersCount
        val isTables = false
        val tablesCount = tableCount
        ItemCountText(
            isTables = isTables,
            playersCount = playersCount,
            tablesCount = tablesCount,
        )
    }
}

@Composable
fun KeyValueText(
    key: String,
    value: String,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        ClickableText(text = key, fontSize = 14.sp)
        ClickableText(text = value, fontSize = 14.sp)
    }
}

@Composable
fun ItemCountText(
    isTables: Boolean,
    playersCount: Int,
    tablesCount: Int
) {
    Row() {
        if (isTables) {
            // pluralStringResource uses tablesCount both to choose the locale's plural form and as
            // the format argument, so a count of 1 and a count of 5 can pick different strings.
            val formattedTables = pluralStringResource(R.plurals.tables_plural, tablesCount, tablesCount)
            LabelText(
                text = formattedTables,
                fontSize = 14.sp,
                color = colorResource(2131035126)
            )
            // A middle dot with a space on each side separates the two counts.
            LabelText(text = " \u00b7 ", fontSize = 14.sp, color = colorResource(2131035126))
            val formattedPlayers = pluralStringResource(R.plurals.players_plural, playersCount, playersCount)
            LabelText(
                text = formattedPlayers,
                fontSize = 14.sp,
                color = colorResource(2131035126)
            )
        } else {
            // Table rows show only the player count, and no color is passed here, unlike in the
            // header branch.
            val formattedPlayers = pluralStringResource(R.plurals.players_plural, playersCount, playersCount)
            LabelText(
                text = formattedPlayers,
                fontSize = 14.sp,
            )
        }
    }
}
