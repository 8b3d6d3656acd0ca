package app.melvario

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import base.shareInScope
import app.viewmodel.stateInScope
import app.poker.ui.ErrorHandler
import common.formatNumber
import common.resultStateIn
import common.statusOf
import common.successValues
import io.brivalia.client.repo.MembersOrder
import io.brivalia.client.ui.clubs.melvario.agents.common.AgentDetailsData
import io.brivalia.client.ui.clubs.melvario.members.MemberListItem
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import mappers.MemberItemMapper
import io.brivalia.client.ui.clubs.melvario.members.ClubMember
import repo.ClubHostFilterStore
import app.repo.MelvaRioListFilter
import repo.ClubHostRepo
import repo.StatsPeriod
import repo.WalletRepo
import util.currentLocale
import util.formatMoney

class AgentDetailsViewModel(
    val agentId: String,
    val agentDetails: AgentDetailsData,
    val melvaRioRepo: ClubHostRepo,
    val errorHandler: ErrorHandler,
    val mapper: MemberItemMapper,
    val filter: ClubHostFilterStore,
    walletRepo: WalletRepo
) : BaseViewModel() {
    lateinit var currentListFilter: StateFlow<MelvaRioListFilter>

    val filterState = MutableStateFlow<StatsPeriod>(StatsPeriod.ThisWeekPeriod)
    /**
     * Read once at construction, so a later locale change is not reflected.
     */
    val isEnglishLocale = currentLocale() == Locale.ENGLISH

    /**
     * filterNotNull holds back every dependent flow until the club is known.
     */
    private val club = shareInScope(viewModelScope, melvaRioRepo.observeClub(agentId).filterNotNull())
    val isLoading = MutableStateFlow(true)

    // Reloads the members whenever the selected period changes
    private val members = filterState.flatMapLatest { period ->
        isLoading.value = true
        melvaRioRepo.observeMembers(agentId, period)
    }

    // Only the club members that belong to this agent
    private val clubAgentMembers = combine(club, members) { clubInfo, clubMembers ->
        clubMembers.filter { clubInfo.agentsByMember?.get(it.userId) == agentDetails.agentId }
    }

    // Sum of the wallet balances of the agent's members
    private val agentMemberWallets = resultStateIn(
        viewModelScope,
        combine(clubAgentMembers, club) { agentMembers, clubInfo ->
            if (agentMembers.isEmpty()) {
                // An empty member list yields a zero total without asking walletRepo, so the sum
                // never waits on an empty wallet query.
                flowOf(0L)
            } else {
                walletRepo.observeWallets(clubInfo.walletId, agentId, agentMembers.map { it.userId })
                    .map { wallets -> wallets.sumOf { it.balance } }
            }
        }.flatMapLatest { it }
    )

    val walletTotal = stateInScope(viewModelScope, successValues(agentMemberWallets).map { formatAmount(it) })
    val walletStatus = stateInScope(viewModelScope, statusOf(agentMemberWallets))
    val agentNickname = agentDetails.displayName
    val agentEnabled = agentDetails.isOnline
    val agentCode = agentDetails.displayId
    val agentNote = agentDetails.avatar

    val countText = stateInScope(viewModelScope, clubAgentMembers.map { agentMembers ->
        formatNumber(agentMembers.sumOf { it.count }, false, true)
    })
    val handsText = stateInScope(viewModelScope, clubAgentMembers.map { agentMembers ->
        agentMembers.sumOf { it.handsCount }.toString()
    })
    val rakeText = stateInScope(viewModelScope, clubAgentMembers.map { agentMembers ->
        isLoading.value = false
        formatAmount(agentMembers.sumOf { it.totalRake })
    })
    val winningsText = stateInScope(viewModelScope, clubAgentMembers.map { agentMembers ->
        formatAmount(agentMembers.sumOf { it.totalWinnings })
    })
    val totalText = stateInScope(viewModelScope, clubAgentMembers.map { agentMembers ->
        formatAmount(agentMembers.sumOf { it.total })
    })

    val visibleMembers = successValues(
        resultStateIn(viewModelScope, combine(filter.listFilter, clubAgentMembers, ::combineMembers))
    ).asLiveData()

    val error = MutableStateFlow<Boolean?>(null)
    val errorLiveData = error.asLiveData()

    /**
     * A null amount or a null result from formatMoney shows as an empty string.
     */
    private fun formatAmount(amount: Long?): String {
        return formatMoney(false, amount) ?: ""
    }

    private fun combineMembers(listFilter: MelvaRioListFilter, agentMembers: List<ClubMember>): List<MemberListItem> {
        // The agent is left out of the visible list but still counts in the totals above when
        // mapped to itself.
        val withoutAgent = agentMembers.filter { it.userId != agentDetails.agentId }
        // Only onlyActive affects the filtering below, because the lambda reads filtersCount
        // before the order check adds to it. A non-default order raises the header count but never
        // hides items.
        var filtersCount = if (listFilter.onlyActive) 1 else 0
        val order = listFilter.order
        val items = withoutAgent
            .sortedWith(MemberOrderComparator(order))
            .map { mapper.map(it, order = order) }
            .filter { it.isActive || filtersCount == 0 }
        // Every order other than the default one counts as an active filter
        if (order != MembersOrder.RATING) {
            filtersCount++
        }
        // The header is always the first item. For example, onlyActive true with a non-RATING
        // order gives the text "2" and the flag true.
        val result = listOf(
            MemberListItem.Header(filtersCount.toString(), items.size, true, filtersCount > 0)
        ) + items
        // When filtering leaves only the header, Empty is appended so the list can show an empty
        // state.
        return if (result.any { it is MemberListItem.Member }) {
            result
        } else {
            result + MemberListItem.Empty
        }
    }
}
