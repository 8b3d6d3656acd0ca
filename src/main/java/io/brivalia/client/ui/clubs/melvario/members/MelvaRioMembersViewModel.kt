/*
 * Builds the row list for a club's members screen out of several repository flows. The user's role
 * sets the starting tab. Period, refresh requests, tab and role then pick which member stats
 * stream is loaded. A separate flow builds the downline summary row, from either the current
 * manager's own stats or the club's downline stats. combineMembers merges the filter settings,
 * search text, club info, pending join requests, stats and summary into one ordered list,
 * published as resolvedMembersFlow.
 */
package io.brivalia.client.ui.clubs.melvario.members

import app.sorting.MembersComparator
import app.clubmembers.MemberStatsMapper
import app.userinfo.User
import auth.AuthService
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import clubmembers.ClubHostMembersViewModelFactory
import app.extensions.LocaleProvider
import app.extensions.TimeFormatter
import app.repo.FilterRepository
import app.repo.MelvaRioListFilter
import app.repo.MelvarioRepo
import app.repo.getDownlineStats
import app.repo.observeMembersStats
import app.repo.observeNewMembers
import app.repo.observeStats
import app.repo.PeriodFilter
import app.viewmodel.CommonViewModel
import app.viewmodel.stateInScope
import app.viewmodel.stateInWhileSubscribed
import io.brivalia.client.repo.MembersOrder
import io.brivalia.client.repo.UserRole
import io.brivalia.client.ui.util.roleOf
import io.brivalia.client.ui.widget.compose.MembersTab
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.poker.ui.ErrorHandler
import errors.asCoroutineHandler
import app.poker.ui.LoadableResult as LoadableContent
import app.poker.ui.ResourceLookup
import app.poker.ui.loadableStateIn
import app.poker.ui.filterContent
import app.poker.ui.toDateRange
import app.poker.ui.toTimespan
import app.melvario.ui.MembersItem
import app.clubs2.ClubInfo
import app.clubs2.ClubScope
import app.clubs2.LeagueStatsFilter
import java.util.Locale

/**
 * The opt-in is needed for the flatMapLatest calls that rebuild the stats and summary streams
 * whenever their inputs change.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class MelvaRioMembersViewModel(
    val clubId: String,
    private val melvaRioRepo: MelvarioRepo,
    private val errorHandler: ErrorHandler,
    authService: AuthService,
    private val mapper: MemberStatsMapper,
    filter: FilterRepository,
    private val resourceProvider: ResourceLookup,
) : CommonViewModel() {
    lateinit var listParams: StateFlow<MelvaRioListFilter>

    /**
     * The role feeds the starting tab, isHostInLeague and the stats scope chosen in
     * clubMembersStats.
     */
    private val userRoleFlow = melvaRioRepo.observeUserRole(clubId)
    /**
     * Null means no role has arrived yet; both stats flows then show only a loading or empty
     * state.
     */
    val tabState = MutableStateFlow<MembersTab?>(null)
    val isHostInLeague = userRoleFlow.map { it == UserRole.HOST_IN_LEAGUE }.stateInWhileSubscribed(viewModelScope, false)

    init {
        viewModelScope.launch {
            userRoleFlow.collect {
                // Every role emission overwrites the tab, including a value set from outside
                // through this public flow.
                tabState.value = if (it == UserRole.LEAGUE_HEAD) MembersTab.LEAGUE else MembersTab.CLUB
            }
        }
    }

    /**
     * Read once at construction, so a later credentials change does not affect the manager check.
     */
    private val currentUserId = authService.credentialsState.value?.id ?: ""
    val searchQuery = MutableStateFlow("")
    /**
     * Locale.equals compares the whole locale, so a locale with a country, such as en-US, is not
     * equal to Locale.ENGLISH.
     */
    private val isEnglish = LocaleProvider.current().equals(Locale.ENGLISH)
    private val listDisplayParams = combine(filter.membersFilter, searchQuery) { params, query ->
        Pair(params, query)
    }
    val filterState = MutableStateFlow<PeriodFilter>(PeriodFilter.TodayPeriod)
    val refreshing = MutableStateFlow(false)
    /**
     * This flow has no replay, and combine waits for every source, so member stats load only after
     * the first refresh emission; each later emission restarts the load.
     */
    val refreshRequests = MutableSharedFlow<Unit>()

    private val newMembers = melvaRioRepo.observeNewMembers(clubId)
    private val clubFlow = melvaRioRepo.resolveClub(clubId)

    /**
     * flatMapLatest cancels the previous stats stream whenever period, refresh, tab or role
     * changes.
     */
    private val clubMembersStats = combine(filterState, refreshRequests, tabState, userRoleFlow) { period, _, tab, role ->
        if (tab == null) {
            flowOf<LoadableContent<List<MembersItem>>>(LoadableContent.Loading())
        } else {
            // For example, HOST_IN_LEAGUE on the LEAGUE tab gets LeagueStatsFilter, SOLO_HOST gets
            // ClubScope on any tab, and any other role, LEAGUE_HEAD included, passes a null scope.
            val statsScope = when (role) {
                UserRole.HOST_IN_LEAGUE -> {
                    if (tab == MembersTab.CLUB) ClubScope() else LeagueStatsFilter()
                }
                UserRole.SOLO_HOST -> ClubScope()
                else -> null
            }
            viewModelScope.loadableStateIn(melvaRioRepo.observeMembersStats(clubId, statsScope, period.toTimespan()))
        }
    }.flatMapLatest { it }

    private val downLineSummaryItem = combine(clubFlow, filterState, tabState) { club, period, tab ->
        if (club == null) {
            return@combine flowOf(EMPTY_ITEM)
        }
        if (tab == null) {
            return@combine flowOf(EMPTY_ITEM)
        }
        // A club with no managers map is handled as one the current user does not manage.
        val managerIds = club.managers?.keys
        if (managerIds != null && managerIds.contains(currentUserId)) {
            // the current user manages the club, so the summary shows the user's own stats
            val statsScope = if (tab == MembersTab.CLUB) ClubScope() else LeagueStatsFilter()
            val ownStats = melvaRioRepo.observeStats(clubId, listOf(currentUserId), period, statsScope)
                .map { it?.firstOrNull() }
            // isLoading comes from the Loading state itself, so content that is already present
            // can still be shown as loading.
            return@combine viewModelScope.loadableStateIn(ownStats).map { loadable ->
                val isLoading = loadable is LoadableContent.Loading
                val stats = loadable.content
                val profit = TimeFormatter.format(true, stats?.profit ?: 0L)
                val rake = formatCount(stats?.rake)
                // Missing counts become "0" through formatCount, but missing hands become an empty
                // string.
                val hands = stats?.handsCount?.toString() ?: ""
                val fee = formatCount(stats?.fee)
                val bonus = formatCount(stats?.bonus)
                ClubMembersItem.DownlineSummary(profit, hands, rake, fee, bonus, isLoading)
            }
        }
        // For users who are not managers, the summary comes from the club's downline stats, which
        // have no tab scope.
        melvaRioRepo.getDownlineStats(clubId, period)
            .map { stats ->
                val profit = TimeFormatter.format(true, stats?.profit ?: 0L)
                val rake = formatCount(stats?.rake)
                val hands = stats?.handsCount?.toString() ?: ""
                val fee = formatCount(stats?.fee)
                val bonus = formatCount(stats?.bonus)
                ClubMembersItem.DownlineSummary(profit, hands, rake, fee, bonus, false)
            }
            .onStart {
                // This placeholder, with zeros and loading set, is shown until the first downline
                // stats arrive.
                emit(ClubMembersItem.DownlineSummary("0", "0", "0", "0", "0", true))
            }
    }.flatMapLatest { it }

    /**
     * Any change in the five inputs rebuilds the whole list.
     */
    private val members = viewModelScope.loadableStateIn(
        combine(
            listDisplayParams,
            clubFlow,
            newMembers,
            clubMembersStats,
            stateInScope(viewModelScope, downLineSummaryItem),
            ::combineMembers,
        ),
    )

    val resolvedMembersFlow = stateInScope(viewModelScope, members.filterContent())

    /**
     * True only while the state is Loading and its content is null or empty; it starts as true.
     */
    val noMembers = members.map {
        it is LoadableContent.Loading && it.content.isNullOrEmpty()
    }.stateInWhileSubscribed(viewModelScope, true)

    private fun combineMembers(
        displayParams: Pair<MelvaRioListFilter, String>,
        club: ClubInfo?,
        newMembers: List<User>,
        stats: LoadableContent<List<MembersItem>>,
        downLineSummary: ClubMembersItem.DownlineSummary?,
    ): List<ClubMembersItem> {
        val listParams = displayParams.first
        val query = displayParams.second
        if (club == null) {
            return emptyList()
        }
        // This one value is used both as a flag and as a filter count.
        val activeFilter = if (listParams.isOnlineFilterEnabled) 1 else 0
        val isLoading = stats is LoadableContent.Loading
        val content = stats.content
        val order = listParams.sortedBy
        // the active-only switch and a non-default order each count as an applied filter
        val appliedFilters = if (order != MembersOrder.RATING) activeFilter + 1 else activeFilter
        // Sorting happens before the rows are mapped, so the order comes from the raw stats; the
        // search then matches name or displayId, and the active-only switch drops offline rows.
        val clubMembers = content
            ?.sortedWith(MembersComparator(order))
            ?.map { mapper.createListItem(it, club.roleOf(it.userId), order) }
            ?.filter { it.name.contains(query, ignoreCase = true) || it.displayId.contains(query, ignoreCase = true) }
            ?.filter { it.isOnline || activeFilter == 0 }
            ?: emptyList()
        // Pending join requests are hidden while the active-only switch is on.
        val pendingMembers: List<ClubMembersItem.ClubMember> = if (activeFilter != 0) {
            emptyList()
        } else {
            newMembers.map { mapper.mapUser(it) }
                .filter { it.name.contains(query, ignoreCase = true) || it.displayId.contains(query, ignoreCase = true) }
        }
        val filtersHeader: List<ClubMembersItem> = listOf(
            ClubMembersItem.HeaderMembers(clubMembers.size, true, appliedFilters.toString(), appliedFilters > 0)
        )
        val newMembersHeader: List<ClubMembersItem> = if (pendingMembers.isNotEmpty()) {
            listOf(ClubMembersItem.HeaderNew(pendingMembers.size))
        } else {
            emptyList()
        }
        val membersSection = filtersHeader + clubMembers
        // The "new members" header appears only when the query is blank; during a search, matching
        // pending rows appear without it.
        val newMembersSection = if (query.isBlank()) newMembersHeader + pendingMembers else pendingMembers
        // The period is read at call time rather than passed in; period changes still reach here
        // because the stats and summary inputs depend on filterState.
        val period = filterState.value
        val periodTitle = if (period == PeriodFilter.OverallPeriod) {
            resourceProvider.getString2(2132017416)
        } else {
            // The dated title receives the period's start and end dates.
            resourceProvider.getString2(2132017434, period.toDateRange().from, period.toDateRange().to)
        }
        val topItems = listOf<ClubMembersItem>(
            ClubMembersItem.ActiveDateRange(periodTitle),
            ClubMembersItem.TimeIntervalButtons(filterState.value, isEnglish),
            downLineSummary ?: EMPTY_ITEM,
            ClubMembersItem.SearchItem,
        )
        // Loading comes first, so the shimmer replaces both lists. If both lists are empty, the
        // header with a zero count is followed by the empty footer.
        return when {
            isLoading -> topItems + ClubMembersItem.MemberShimmer
            pendingMembers.isEmpty() && clubMembers.isEmpty() -> topItems + membersSection + ClubMembersItem.FooterEmpty
            else -> topItems + newMembersSection + membersSection
        }
    }

    /** A waiting player's decline (the row's second button): the Clubs service's `declineJoinRequest`. */
    fun declineMember(userId: String) = viewModelScope.launch(errorHandler.asCoroutineHandler()) { melvaRioRepo.clubApi.declineJoinRequest(userId = userId, clubId = clubId) }

    /** The members tab's view-model factory, over the injected maker and the fragment's club. */
    class Factory(private val factory: ClubHostMembersViewModelFactory, private val clubId: String) : ViewModelProvider.Factory {
        /**
         * The cast is unchecked because the factory returns its view model whatever modelClass
         * asks for.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create(clubId) as T
    }

    /**
     * A null count gives "0"; any other value goes through TimeFormatter with the false flag,
     * unlike profit, which uses true.
     */
    private fun formatCount(count: Long?): String = count?.let { TimeFormatter.format(false, it) } ?: "0"

    companion object {
        /**
         * All fields are blank and loading is set; this is used when the club or tab is missing,
         * and in the list when there is no summary.
         */
        val EMPTY_ITEM = ClubMembersItem.DownlineSummary("", "", "", "", "", true)
    }
}
