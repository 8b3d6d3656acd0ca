/*
 * Builds the detail sheet for one agent. It observes the club and the members' stats for the
 * selected period, and keeps only the members whose agent mapping points to this agent. From those
 * members it derives summed statistic texts, a wallet balance total and a sorted, filtered list.
 * Changing filterState restarts the stats query, which also drives the derived flows.
 * membersLoading is set true on each period change and cleared only inside the rakeText mapping.
 */
package app.melvario

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.viewmodel.stateInScope
import app.poker.ui.ErrorHandler
import app.poker.ui.dataFlow as successValues
import app.poker.ui.loadableStateIn
import app.poker.ui.loadingFlow
import app.poker.ui.toTimespan
import app.repo.observeMembersStats
import app.extensions.TimeFormatter
import app.melvario.MembersOrderComparator as MemberOrderComparator
import app.clubs2.ClubScope
import io.brivalia.client.repo.MembersOrder
import io.brivalia.client.ui.clubs.melvario.agents.common.AgentDetailsData
import io.brivalia.client.ui.clubs.melvario.members.ClubMembersItem as MemberListItem
import java.util.Locale
import app.extensions.LocaleProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.map
import app.clubmembers.MemberStatsMapper as MemberItemMapper
import app.melvario.ui.MembersItem as ClubMember
import app.repo.FilterRepository
import app.repo.MelvaRioListFilter
import app.repo.MelvarioRepo as ClubHostRepo
import app.repo.PeriodFilter as StatsPeriod
import app.repo.WalletRepository as WalletRepo

class AgentDetailsViewModel(
    val agentId: String,
    val agentDetails: AgentDetailsData,
    val melvaRioRepo: ClubHostRepo,
    val errorHandler: ErrorHandler,
    val mapper: MemberItemMapper,
    val filter: FilterRepository,
    walletRepo: WalletRepo
) : BaseViewModel() {
    /**
     * Must be assigned before it is read; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentListFilter: StateFlow<MelvaRioListFilter>

    /**
     * Starts at ThisWeekPeriod; each new value cancels the previous period's stats subscription
     * and opens a new one.
     */
    val filterState = MutableStateFlow<StatsPeriod>(StatsPeriod.ThisWeekPeriod)
    val isEnglishLocale = LocaleProvider.current() == Locale.ENGLISH

    /**
     * Shared eagerly with a replay of one, so the member filter and the wallet combine reuse one
     * club subscription and late collectors get the latest club; null clubs are dropped, so
     * nothing downstream emits until a club exists.
     */
    private val club = melvaRioRepo.observeClub(agentId).filterNotNull().shareIn(viewModelScope, SharingStarted.Eagerly, 1)
    val membersLoading = MutableStateFlow(true)

    // Reloads the members whenever the selected period changes
    private val members = filterState.flatMapLatest { period ->
        membersLoading.value = true
        melvaRioRepo.observeMembersStats(agentId, ClubScope(), period.toTimespan())
    }

    // Only the club members that belong to this agent
    private val clubAgentMembers = combine(club, members) { clubInfo, clubMembers ->
        clubMembers.filter { clubInfo.userAgents?.get(it.userId) == agentDetails.agentId }
    }

    // Sum of the wallet balances of the agent's members
    private val agentMemberWallets = viewModelScope.loadableStateIn(
        combine(clubAgentMembers, club) { agentMembers, clubInfo ->
            if (agentMembers.isEmpty()) {
                // With no members no balance subscription is opened and the total is simply 0.
                flowOf(0L)
            } else {
                // The subscription starts only when collected, and flatMapLatest drops it whenever
                // the members or the club change; for example, balances of 100 and 250 sum to 350.
                flow { emitAll(walletRepo.lordeRioService.subscribeToUserBalances(agentMembers.map { it.userId }, null, clubInfo.clubId)) }
                    .map { wallets -> wallets.sumOf { it.balance } }
            }
        }.flatMapLatest { it }
    )

    /**
     * Only successful totals are formatted; the loading state is exposed separately by
     * walletStatus.
     */
    val walletTotal = stateInScope(viewModelScope, agentMemberWallets.successValues().map { formatAmount(it) })
    val walletStatus = stateInScope(viewModelScope, agentMemberWallets.loadingFlow())
    /**
     * These four values are read once from agentDetails when the view model is built and do not
     * update afterwards.
     */
    val agentNickname = agentDetails.displayName
    val agentEnabled = agentDetails.isOnline
    val agentCode = agentDetails.displayId
    val agentNote = agentDetails.avatar

    /**
     * Sums winningsCount across the agent's members and formats it with the same formatter used
     * for amounts.
     */
    val countText = stateInScope(viewModelScope, clubAgentMembers.map { agentMembers ->
        TimeFormatter.format(false, agentMembers.sumOf { it.winningsCount })
    })
    val handsText = stateInScope(viewModelScope, clubAgentMembers.map { agentMembers ->
        agentMembers.sumOf { it.handsPlayed }.toString()
    })
    /**
     * Besides formatting, this mapping clears membersLoading, so the loading flag only ends when
     * this flow receives a member list.
     */
    val rakeText = stateInScope(viewModelScope, clubAgentMembers.map { agentMembers ->
        membersLoading.value = false
        formatAmount(agentMembers.sumOf { it.totalRake })
    })
    val winningsText = stateInScope(viewModelScope, clubAgentMembers.map { agentMembers ->
        formatAmount(agentMembers.sumOf { it.profitAmount })
    })
    val totalText = stateInScope(viewModelScope, clubAgentMembers.map { agentMembers ->
        formatAmount(agentMembers.sumOf { it.totalBuyIn })
    })

    /**
     * Recomputed whenever the list filter or the agent's members change; only successful results
     * reach the LiveData.
     */
    val visibleMembers = viewModelScope.loadableStateIn(combine(filter.getAgentMembersFilter(), clubAgentMembers, ::combineMembers)).successValues().asLiveData()

    /**
     * Null until something sets it.
     */
    val error = MutableStateFlow<Boolean?>(null)
    val errorLiveData = error.asLiveData()

    /** The sheet's club: the first argument, which the factory (`AgentDetailsThunk`) hands in as `agentId`. */
    val clubId get() = agentId

    /** The agent's code to copy, sent by the sheet's copy button (`AgentPopupBinding`) to `AgentDetailsErrorHandler`. */
    val errorState = androidx.lifecycle.MutableLiveData<app.poker.ui.Event<String>>()

    private fun formatAmount(amount: Long?): String {
        // A null result from the formatter becomes an empty string.
        return TimeFormatter.format(false, amount) ?: ""
    }

    private fun combineMembers(listFilter: MelvaRioListFilter, agentMembers: List<ClubMember>): List<MemberListItem> {
        // The agent's own entry is excluded from the visible list.
        val withoutAgent = agentMembers.filter { it.userId != agentDetails.agentId }
        // At this point the count is 1 only when the online filter is on, so the list filter below
        // keeps only online items exactly in that case.
        var filtersCount = if (listFilter.isOnlineFilterEnabled) 1 else 0
        val order = listFilter.sortedBy
        val items = withoutAgent
            .sortedWith(MemberOrderComparator(order))
            .map { mapper.createListItem(it, currentSortingParam = order) }
            .filter { it.isOnline || filtersCount == 0 }
        // Every order other than the default one counts as an active filter
        if (order != MembersOrder.RATING) {
            // Incremented after the online filter has run, so a non-default order never hides
            // offline members. For example, online filter on and a non-RATING order gives a header
            // count of "2".
            filtersCount++
        }
        val result = listOf(
            MemberListItem.HeaderMembers(items.size, true, filtersCount.toString(), filtersCount > 0)
        ) + items
        // The header is always present, so when it is the only item the empty-state footer is
        // appended after it.
        return if (result.any { it is MemberListItem.ClubMember }) {
            result
        } else {
            result + MemberListItem.FooterEmpty
        }
    }
}
