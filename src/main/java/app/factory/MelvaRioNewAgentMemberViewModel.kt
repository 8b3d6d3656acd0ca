/*
 * Builds the member list for a dialog that picks a club member to bind to an agent, and performs
 * that binding on click. The club and the member stats from the repository are combined into list
 * items, leaving out people who already hold a role. Those items are then combined with the search
 * query from the delegated filter behaviour into the rendered list, which is exposed as LiveData.
 * The agent's display id comes from a separate manager-info flow and is read only when a member is
 * clicked.
 */
package app.factory

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.clubmembers.MemberListFilterBehaviour
import app.clubmembers.MemberStatsMapper
import io.brivalia.client.ui.clubs.melvario.members.ClubMembersItem.FooterEmpty
import io.brivalia.client.ui.clubs.melvario.members.ClubMembersItem.HeaderMembers
import io.brivalia.client.ui.clubs.melvario.members.ClubMembersItem.SearchItem
import app.poker.ui.ErrorHandler
import app.poker.ui.stateIn
import app.clubs2.AllTime
import app.clubs2.ClubScope
import app.poker.ui.toPublisher
import app.repo.MelvarioRepo
import app.repo.observeMembersStats
import app.viewmodel.CommonViewModel
import app.viewmodel.stateInWhileSubscribed
import app.viewmodel.toState
import auth.AuthService
import io.brivalia.client.repo.MembersOrder
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class MelvaRioNewAgentMemberViewModel(
    private val clubId: String,
    private val agentId: String,
    private val melvaRioRepo: MelvarioRepo,
    private val errorHandler: ErrorHandler,
    authService: AuthService,
    private val mapper: MemberStatsMapper,
    private val filterBehaviour: MemberListFilterBehaviour,
) : CommonViewModel(), MemberListFilterBehaviour by filterBehaviour {

    private val userState =
        melvaRioRepo.managerInfo(agentId)

    /**
     * Holds the agent's display id, starting at null until manager info emits; onMemberClicked
     * reads its current value instead of waiting for it.
     */
    private val clubIdState =
        userState
            .map {
                it?.displayId
            }
            .toState(viewModelScope, null)

    private val clubFlow = melvaRioRepo.resolveClub(clubId)
    private val membersFlow = melvaRioRepo.observeMembersStats(clubId, ClubScope(), AllTime())
    private val membersState = stateInWhileSubscribed(
        combine(clubFlow, membersFlow) { club, participants ->
            if (club == null) {
                // With no club loaded the list is empty rather than null, so the rendered list
                // still shows its search and header rows.
                emptyList()
            } else {
                // Only when isMyClub is true is the signed-in user hidden; otherwise the
                // comparison below uses an empty id.
                val userId = if (club.isMyClub == true) authUser.value?.id else ""
                participants
                    .filterNot {
                        // A null agents list or managers map excludes no participant by that
                        // check; the owner and members already holding either role are hidden
                        // too.
                        club.agentUserIds?.contains(it.userId) == true ||
                            agentId == it.userId ||
                            it.userId == userId ||
                            club.managers?.keys?.contains(it.userId) == true
                            || listOfNotNull(club.ownerId).contains(it.userId)
                    }
                    .map {
                        // Every item is built with the rating sort parameter, whatever order the
                        // filter behaviour holds.
                        mapper.createListItem(it, currentSortingParam = MembersOrder.RATING)
                    }
            }
        },
        viewModelScope,
        null,
    )

    /**
     * filterNotNull keeps this list from emitting until the members state has produced its first
     * computed list, since that state starts at null.
     */
    private val listItems =
        combine(listDisplayingParams, membersState.filterNotNull()) { params, items ->
            val query = params.query
            val filtered = items.filter {
                // A blank query keeps every item; otherwise matching is case-insensitive on either
                // field, so "ann" matches the name "Joanna".
                query.isBlank() ||
                    it.displayId.contains(query, true) ||
                    it.name.contains(query, true)
            }
            // This header row carries the count after filtering, so with 12 members and 3 matches
            // it shows 3.
            val footer =
                HeaderMembers(
                    count = filtered.count(),
                    isFiltersEnabled = false,
                    filterCounter = "",
                    false,
                )
            val result = listOf(SearchItem, footer) + filtered
            // The order is always the search row, the header, the matches, and then the empty
            // footer only when nothing matched.
            if (filtered.count() == 0) result + FooterEmpty else result
        }
         .stateIn(viewModelScope)

    private val authUser =
        authService.credentialsState

    val state = listItems.toPublisher().asLiveData()


    fun onMemberClicked(memberId: String) {
        viewModelScope.launch {
            runWithProgress {
                // If manager info has not emitted yet, the binding is sent with an empty agent
                // display id.
                val club = clubIdState.value ?: ""
                melvaRioRepo.clubApi.bindAgentToUser(
                    agentDisplayId = club,
                    userId = memberId,
                    clubId = clubId,
                )
            }

            // Navigation back happens after runWithProgress has returned.
            navigateBack()
        }
    }
}
