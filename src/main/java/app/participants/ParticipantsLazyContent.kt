/*
 * Fills a LazyListScope in three parts: a header item, then either placeholder rows or one row per
 * participant, then a trailing loading item. A caller hands this object the lazy column's scope
 * and calls it as a function, so every recomposition that calls it rebuilds all three parts from
 * the constructor values.
 */
package app.participants

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.obralor.EllipsizedText
import io.brivalia.client.R
import app.tournament.Participant
import app.tournament.ParticipantGroup

class ParticipantsLazyContent(
    private val loading: Boolean,
    private val participants: List<Participant>?,
    private val showCount: Boolean,
    private val countInfo: ParticipantGroup?,
    private val highlightFirst: Boolean,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            // The header is the preview whenever showCount is true or there is no count data. Only
            // when showCount is false and countInfo exists does it show the count text.
            if (showCount || countInfo == null) {
                ParticipantsPreview()
            } else {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 40.dp, end = 16.dp, bottom = 16.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // With 12 players in game and 40 registered, both numbers go into the format
                    // resource. With no in-game count, the text is just "40".
                    val count = if (countInfo.inGamePlayerCount != null) {
                        stringResource(
                            R.string.participants_count_format,
                            countInfo.inGamePlayerCount,
                            countInfo.registeredPlayerCount
                        )
                    } else {
                        countInfo.registeredPlayerCount.toString()
                    }
                    EllipsizedText(
                        text = stringResource(R.string.participants_info, count),
                        fontSize = 13.sp,
                    )
                }
            }
        }
        // A null list is treated like loading, so placeholders appear until a real list arrives,
        // even an empty one.
        if (loading || participants == null) {
            lazyColumn.item(content = ParticipantsComposables.itemEmptyContent)
        } else {
            // Rows are keyed by participant id, and lazy lists require keys to be unique.
            // Duplicate ids in one list would fail at layout time.
            @Suppress("UNCHECKED_CAST")
            lazyColumn.items(
                count = participants.size,
                key = { participants[it].id },
                itemContent = ParticipantItemsLambda(participants, highlightFirst) as @Composable LazyItemScope.(Int) -> Unit,
            )
        }
        // This item is added after the rows in every case, including when the list is complete.
        lazyColumn.item(
            content = ParticipantsComposables.itemLoadingContent,
        )
    }
}
