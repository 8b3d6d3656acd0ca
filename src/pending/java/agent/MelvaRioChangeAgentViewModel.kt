package agent

import androidx.lifecycle.viewModelScope
import app.clubs2.AgentDetails
import app.clubs2.Club
import app.format.formatDuration
import app.mapper.AgentsMapper
import app.melvario.ui.MembersItem
import app.poker.ui.ErrorHandler
import app.poker.ui.ResourceProvider
import app.poker.ui.asLiveState
import app.poker.ui.toPublisher
import app.repo.MelvarioRepo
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
     * Started eagerly with an empty list so clubFlow.value is readable at once; until the first
     * fetch lands, lookups in it find nothing.
     */
    private val clubFlow = melvarioRepo.fetchClub(clubId)
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val state = viewModelScope.toPublisher(
        combine(
            melvarioRepo.resolveClub(clubId),
            clubFlow,
            melvarioRepo.clubLookup.agentDetailsFlow(clubId),
            ::combineMembers
        )
            .debounce(300)
    ).asLiveState()

    fun onAgentClicked(memberId: String) {
        viewModelScope.launch {
            withProgress {
                // A member not yet loaded, or not present, leaves member null, and the lookup then
                // runs with an empty id.
                val member = clubFlow.value.firstOrNull { it.playerId == memberId }
                val userIdentity = userInfoRepo.observeUserMessages(member?.playerId ?: "").first()

                // The old binding is removed before the new one is added; if removal throws, no
                // add is attempted and the screen stays open.
                melvarioRepo.clubsService.removeClubAgent(
                    agentId = agentId,
                    clubId = clubId
                )
                melvarioRepo.clubsService.addClubAgentCommand(
                    displayId = userIdentity?.displayId ?: "",
                    clubId = clubId,
                    bindToAgentId = agentId
                )

                // Runs only after both service calls return without throwing.
                navigateBack()
            }
        }
    }

    private fun combineMembers(
        club: Club?,
        members: List<MembersItem>,
        details: List<AgentDetails>?
    ): List<AgentListItem> {
        // The agent currently bound to this member is left out of the choices
        val agentGotId = club?.clubAgentGotId()?.get(agentId) ?: ""
        // Keeps only club agents, less the one mapped from agentId; without a club nobody passes.
        val agentMembers = members.filter {
            it.userId in (club?.clubAgentMembers() ?: emptyList()) && it.userId != agentGotId
        }

        return agentMembers.map { member ->
            val matchingDetails = details?.firstOrNull { it.userId() == member.userId }

            AgentListItem.ClubAgent(
                memberId = member.userId,
                avatar = member.avatar,
                displayName = member.displayId,
                nickname = member.displayName,
                isOnline = member.isOnline,
                totalAmount = mapper.mapParticipantsCount(member, club),
                elapsedDuration = matchingDetails?.referral()?.let { formatDuration(false, it.clubJoinElapsed()) },
                agentType = matchingDetails?.referral()?.agentType()?.toString(),
                orderType = AgentsOrder.AGENT_MEMBER_COUNT
            )
        }.ifEmpty {
            // An empty result shows one footer row instead of a blank list.
            listOf(AgentListItem.FooterEmpty(resourceProvider.getString(R.string.club_not_found)))
        }
    }

    companion object
}
