/*
 * Maps each role from the source flow into one club list item for a single fixed club. collect
 * wraps the downstream collector in ClubItemMapper and hands it to the source. Each upstream role
 * then yields exactly one item, in the same order. Nothing runs until the flow is collected.
 */
package app.clubs

import app.extensions.TimeFormatter
import app.lobby2.Area
import io.brivalia.client.repo.ClubMemberRole
import io.brivalia.client.ui.lobby.ClubListItem
import io.brivalia.client.ui.lobby.ClubListItemType
import io.brivalia.client.ui.lobby.RecommendedClub
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClubMemberFlow(
    private val source: Flow<ClubMemberRole>,
    private val club: Area
) : Flow<ClubListItem.ClubItem> {

    class ClubItemMapper(
        private val collector: FlowCollector<ClubListItem.ClubItem>,
        private val club: Area
    ) : FlowCollector<ClubMemberRole> {

        override suspend fun emit(
            role: ClubMemberRole
        ) {
            val clubItem = ClubListItem.ClubItem(
                club.clubId,
                club.displayId,
                club.name,
                club.leagueId != null,
                if (club.isMyClub == true) {
                    ClubListItemType.MY_CLUB
                } else null,
                false,
                "",
                true,
                club.isMyClub,
                club.avatarUrI,
                club.obraLor?.let {
                    TimeFormatter.format(it)
                } ?: "",
                role,
                false,
                RecommendedClub.fromDisplayId(
                    displayId = club.displayId
                )
            )
            // Emits in the collecting coroutine, so the source waits while downstream suspends.
            collector.emit(clubItem)
        }
    }

    override suspend fun collect(
        collector: FlowCollector<ClubListItem.ClubItem>
    ) {
        source.collect(ClubItemMapper(collector, club))
    }
}
