/*
 * Builds the club agents screen as one list: the club and its members load from the repository,
 * and each refresh or period change reloads the members. Members are folded into downline totals,
 * and the agents among them are mapped, searched and sorted using the filter repository's
 * settings. All of this meets in listItems, whose order is period buttons, summary, search row,
 * then a header with agents or an empty message. Click handlers change the period or request a
 * dialog.
 */
package io.brivalia.client.ui.clubs.melvario.agents

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.extensions.LocaleProvider
import app.extensions.TimeFormatter
import app.mapper.AvatarMapper
import app.model.MemberStat
import app.repo.FilterRepository
import app.repo.MelvarioRepo
import app.repo.PeriodFilter
import app.repo.MelvaRioAgentsFilter as SortingProgram
import app.repo.getClubMembers
import app.sorting.AgentsComparator
import app.viewmodel.CommonViewModel
import app.clubs2.ClubInfo as Club
import io.brivalia.client.repo.AgentsOrder
import app.poker.ui.LoadableResult as LoadableContent
import app.poker.ui.loadableStateIn
import app.poker.ui.ResourceLookup
import java.util.Locale
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class)
class MelvaRioAgentsViewModel constructor(
    private val clubId: String?,
    melvaRioRepo: MelvarioRepo,
    private val resourceProvider: ResourceLookup,
    private val mapper: AvatarMapper,
    filter: FilterRepository,
) : CommonViewModel() {
    lateinit var sortingProgram: StateFlow<SortingProgram>

    /**
     * Search text paired with the filter settings; while it is empty, every agent passes the name
     * and displayId check, since contains("") is true.
     */
    private val orderFlow = MutableStateFlow("")
    /**
     * True only when the current locale equals Locale.ENGLISH; it is handed to
     * TimeIntervalButtons.
     */
    private val locale: Boolean = LocaleProvider.current().equals(Locale.ENGLISH)

    private val listDisplayParams =
        combine(
            filter.getAgentsFilter(),
            orderFlow,
        ) { sortingProgram, query -> sortingProgram to query }

    /**
     * The stats period, starting at ThisWeekPeriod to match defaultState's buttons.
     */
    private val clubState = MutableStateFlow<PeriodFilter>(PeriodFilter.ThisWeekPeriod)
    /**
     * Replay 1 hands the last refresh to collectors that start later. clubMembers is built with
     * combine, so it emits nothing until this flow has emitted at least once.
     */
    internal val refreshEvents = MutableSharedFlow<Unit>(replay = 1)

    /**
     * onStart's emit loads the club once without waiting for a refresh. flatMapLatest drops an
     * older getClub call when a new refresh arrives. filterNotNull means nothing downstream runs
     * until a non-null club arrives. A null clubId is requested as "".
     */
    private val club =
        (
            refreshEvents
                .onStart { emit(Unit) }
                .flatMapLatest { melvaRioRepo.getClub(clubId.orEmpty()) }
                .filterNotNull()
        ).shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    // Reloads the members whenever the period changes or a refresh is requested
    private val clubMembers =
        combine(clubState, refreshEvents) { period, _ ->
            viewModelScope.loadableStateIn(melvaRioRepo.getClubMembers(clubId, period))
        }.flatMapLatest { it }

    // Members that belong to one of the club's agents, excluding the agents themselves
    private val clubAgentGroupMembers =
        combine(club, clubMembers) { club, members ->
            val stats = members.data ?: emptyList()
            val agentIds = club.agentUserIds ?: emptyList()
            val memberAgents = club.userAgents ?: emptyMap()
            stats.filter { stat ->
                val agentId = memberAgents[stat.id]
                // Example: a member m with userAgents[m] = a, where a is listed in agentUserIds,
                // is kept; a's own row, where userAgents[a] = a, is dropped.
                agentId != null && agentIds.contains(agentId) && stat.id != agentId
            }
        }

    /**
     * Winnings, fee and rakeback sum every loaded member and stay null while loading, so their
     * cells are blank. Rake and hands sum only the agents' group members, so hands reads "0"
     * rather than blank while loading. stateIn makes defaultState the first value.
     */
    private val downLineSummaryItem =
        combine(clubMembers, clubState, clubAgentGroupMembers) { members, period, groupMembers ->
            val isLoading = members is LoadableContent.Loading
            val stats = members.data
            val winnings = stats?.sumOf { it.winnings }
            val rake = groupMembers.sumOf { it.rake }
            val hands = groupMembers.sumOf { it.hands }
            val fee = stats?.sumOf { it.fee }
            val rakeback = stats?.sumOf { it.rakeback }
            AgentListItem.DownlineSummary(
                formatOrEmpty(winnings),
                hands.toString(),
                formatOrEmpty(rake),
                formatOrEmpty(fee),
                formatOrEmpty(rakeback),
                isLoading,
            ) to AgentListItem.TimeIntervalButtons(period, locale)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, defaultState)

    /**
     * combine waits until all four flows have emitted, then rebuilds the list on any change.
     */
    val listItems: LiveData<List<AgentListItem>> =
        combine(
            listDisplayParams,
            club,
            clubMembers,
            downLineSummaryItem,
            ::combineToAgentItem,
        ).onStart {
            // Placeholder shown before the first combined list, the only one here that carries a
            // Skeleton row.
            emit(
                listOf(
                    defaultState.second,
                    defaultState.first,
                    AgentListItem.SearchItem,
                    AgentListItem.Skeleton,
                ),
            )
        }.asLiveData()

    private fun combineToAgentItem(
        displayParams: Pair<SortingProgram, String>,
        club: Club,
        members: LoadableContent<List<MemberStat>>,
        summary: Pair<AgentListItem.DownlineSummary, AgentListItem.TimeIntervalButtons>,
    ): List<AgentListItem> {
        val (sortingProgram, query) = displayParams
        // These three rows lead every list, including while members are loading.
        var items: List<AgentListItem> = listOf(summary.second, summary.first, AgentListItem.SearchItem)
        // While loading, only the three leading rows are returned, with no header or agents.
        if (members !is LoadableContent.Loading) {
            // Agents are the members whose id is in agentUserIds. They are mapped first so that
            // the search can match the displayed name and displayId.
            val agents =
                (members.data ?: emptyList())
                    .filter { (club.agentUserIds ?: emptyList()).contains(it.id) }
                    .map { mapper.toAgentItem(it, club, sortingProgram) }
                    .filter {
                        it.name.contains(query, ignoreCase = true) ||
                            it.displayId.contains(query, ignoreCase = true)
                    }
                    .sortedWith(AgentsComparator(sortingProgram))
            // The header's filter flag is off only when sorting by agent member count.
            val showSortValue = sortingProgram.sortedBy != AgentsOrder.AGENT_MEMBER_COUNT
            items =
                if (agents.isEmpty()) {
                    // Which empty message is shown depends on whether a search query is present.
                    val message =
                        if (query.isEmpty()) {
                            resourceProvider.getString2(2132017357)
                        } else {
                            resourceProvider.getString2(2132017393)
                        }
                    items + AgentListItem.HeaderCaption(0, isFilterSelected = showSortValue) + AgentListItem.FooterEmpty(message)
                } else {
                    items + AgentListItem.HeaderCaption(agents.size, isFilterSelected = showSortValue) + agents
                }
        }
        return items
    }

    /** Reloads the club and its members (the fragment's start and the list's refresh): `updateSubscriptions`. */
    suspend fun load() = melvario.agents.updateSubscriptions(this)

    fun onRefresh() {
        // load suspends, so it runs in viewModelScope and is cancelled with the view model.
        viewModelScope.launch { load() }
    }

    /** The list's period row: each tap moves the stats to the next period (today, this week, last week, overall). */
    fun onPeriodClick() {
        val periods = listOf(PeriodFilter.TodayPeriod, PeriodFilter.ThisWeekPeriod, PeriodFilter.LastWeekPeriod, PeriodFilter.OverallPeriod)
        // Example: ThisWeekPeriod (index 1) becomes LastWeekPeriod; OverallPeriod (index 3) wraps
        // to (3 + 1) % 4 = 0, TodayPeriod. A value not in the list gives -1 + 1 = 0, also
        // TodayPeriod.
        clubState.value = periods[(periods.indexOf(clubState.value) + 1) % periods.size]
    }

    /** An agent's row opens its details sheet (`MelvaRioAgentDetailsDialogFragment`). */
    fun onAgentClick(agent: AgentListItem.ClubAgent) = setDialogRequest(app.nav.actions.NavigationActions.AgentDetailsAction(clubId!!,
        io.brivalia.client.ui.clubs.melvario.agents.common.AgentDetailsData(agent.id, agent.name, agent.displayId, agent.avatar, agent.isOnline)))

    /** The header's sort and the search row's filter open the agents filter (`MelvaRioAgentsFilterDialog`). */
    fun onSortClick() = setDialogRequest(androidx.navigation.ActionOnlyNavDirections(io.brivalia.client.R.id.action_global_melvaRioAgentsFilterDialog))

    /**
     * Filter opens the same dialog as sort.
     */
    fun onFilterClick() = onSortClick()

    /** The search row's hint opens the search field, which no layout of the tree has yet. */
    fun onSearchClick() = Unit

    /** The summary's export (XLS upload) has no service in the tree. */
    fun onUploadClick() = Unit

    /** A loaded result's members; null while loading. */
    private val <T> LoadableContent<T>.data: T?
        get() = (this as? LoadableContent.Result<T>)?.content

    /**
     * Null, meaning members are still loading, becomes an empty string so the summary cell stays
     * blank.
     */
    private fun formatOrEmpty(value: Long?): String = value?.let { TimeFormatter.format(false, it) } ?: ""

    companion object {
        /**
         * A loading summary with blank cells and this week's buttons, used both as stateIn's start
         * value and in listItems' placeholder.
         */
        private val defaultState =
            AgentListItem.DownlineSummary(
                "",
                "",
                "",
                "",
                "",
                true,
            ) to
                AgentListItem.TimeIntervalButtons(PeriodFilter.ThisWeekPeriod, LocaleProvider.current().equals(Locale.ENGLISH))
    }
}
