/*
 * Lists the club agents that can be picked as a replacement, and rebinds when one is clicked. Club
 * members for the overall period are kept in clubFlow and combined with the resolved club into
 * state. A click reads the latest clubFlow snapshot, fetches the member's identity, calls
 * unbindAgentFromUser and then bindAgentToUser, and navigates back, all under a progress
 * indicator.
 */
package agent

import androidx.lifecycle.viewModelScope
import app.clubs2.ClubInfo as Club
import app.extensions.TimeFormatter
import app.mapper.AvatarMapper as AgentsMapper
import app.model.MemberStat as MembersItem
import app.poker.ui.ErrorHandler
import app.poker.ui.ResourceLookup as ResourceProvider
import app.repo.MelvarioRepo
import app.repo.PeriodFilter
import app.repo.getClubMembers
import errors.asCoroutineHandler
import app.repo.UserInfoRepo
import app.viewmodel.CommonViewModel
import io.brivalia.client.R
import io.brivalia.client.repo.AgentsOrder
import io.brivalia.client.ui.clubs.melvario.agents.AgentListItem
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class MelvaRioChangeAgentViewModel(
    private val clubId: String?,
    private val agentId: String?,
    private val melvarioRepo: MelvarioRepo,
    private val errorHandler: ErrorHandler,
    private val mapper: AgentsMapper,
    private val resourceProvider: ResourceProvider,
    private val userInfoRepo: UserInfoRepo
) : CommonViewModel() {

    /**
     * Started eagerly with an empty list so that onAgentClicked can read .value synchronously;
     * before the first emission that lookup finds no member.
     */
    private val clubFlow = melvarioRepo.getClubMembers(clubId, PeriodFilter.OverallPeriod)
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Recomputed whenever the club or its member list changes; debounce(300) drops combinations
     * that are replaced within 300 ms, and stateIn keeps the last result for the UI.
     */
    val state = combine(
            melvarioRepo.resolveClub(clubId.orEmpty()),
            clubFlow,
            ::combineMembers
        )
            .debounce(300)
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    fun onAgentClicked(memberId: String) {
        viewModelScope.launch(errorHandler.asCoroutineHandler()) {
            runWithProgress {
                val member = clubFlow.value.firstOrNull { it.id == memberId }
                val userIdentity = userInfoRepo.observeUserMessages(member?.id ?: "").first()

                // Both calls force clubId and agentId to be non-null, so a null there throws
                // inside the coroutine and goes to the error handler instead of navigating back.
                melvarioRepo.clubApi.unbindAgentFromUser(
                    userId = agentId!!,
                    clubId = clubId!!
                )
                melvarioRepo.clubApi.bindAgentToUser(
                    agentDisplayId = userIdentity?.displayId ?: "",
                    clubId = clubId,
                    userId = agentId
                )

                navigateBack()
            }
        }
    }

    private fun combineMembers(
        club: Club?,
        members: List<MembersItem>
    ): List<AgentListItem> {
        // The agent currently bound to this member is left out of the choices
        val agentGotId = club?.userAgents?.get(agentId) ?: ""
        // Only members whose id is in the club's agentUserIds are kept, so a null club lets
        // nothing through.
        val agentMembers = members.filter {
            it.id in (club?.agentUserIds ?: emptyList()) && it.id != agentGotId
        }

        return agentMembers.map { member ->
            AgentListItem.ClubAgent(
                id = member.id,
                avatar = member.avatar,
                displayId = member.displayId,
                name = member.name,
                isOnline = member.isOnline,
                agentGroupMembers = mapper.mapParticipantsCount(member, club),
                rake = TimeFormatter.format(false, member.rake),
                hands = member.hands.toString(),
                sortingProgram = AgentsOrder.AGENT_MEMBER_COUNT
            )
        }.ifEmpty {
            // An empty result becomes a single footer item, so the list shown is never empty.
            listOf(AgentListItem.FooterEmpty(resourceProvider.getString2(R.string.club_not_found)))
        }
    }

    companion object
}
