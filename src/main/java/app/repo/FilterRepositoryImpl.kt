package app.repo

import io.brivalia.client.repo.AgentsOrder
import io.brivalia.client.repo.ManagersOrder
import io.brivalia.client.repo.TournamentOrder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Holds the current filter for each list as a StateFlow, so readers always get the latest value
 * and never miss a reset.
 */
class FilterRepositoryImpl(
    private val service: AreaRepo,
    scope: CoroutineScope,
) : FilterRepository {
    init {
        // Every change of the current area resets all filters to their defaults
        scope.launch {
            // Each emission of the current area, including the first one, replaces every filter
            // below with a fresh default.
            service.currentArea
                .collect {
                    // One default instance is shared by the tournament and club filters; the two
                    // states still change independently afterwards.
                    val newFilter = MelvaRioListFilter.defaultFilter()
                    // The same default is written to both the player and manager filters.
                    val inputFlow = ManagerListFilter2(false, false)
                    val created = MelvaRioAgentsFilter(AgentsOrder.AGENT_MEMBER_COUNT)

                    removeListener(newFilter)
                    addListener(newFilter)
                    // Clears the selected table so a table from the previous area stays
                    // unselected.
                    selectedTableId.value = ""
                    updateFilter(inputFlow)
                    setFilter(inputFlow)
                    setSelection(created)
                }
        }
    }

    private val leagueFilterState = MutableStateFlow(
        TournamentListFilter(
            guaranteedPrize = false,
            availableOnly = false,
            gameTypes = emptySet(),
            sortedBy = TournamentOrder.STARTING_SOON
        )
    )

    /**
     * Each exposed flow is a read-only view; writes only go through the matching setter below.
     */
    private val tournamentFilterState = MutableStateFlow(MelvaRioListFilter.defaultFilter())
    private val tournamentFilterFlow = tournamentFilterState.asStateFlow()
    private val clubFilterState = MutableStateFlow(MelvaRioListFilter.defaultFilter())
    private val clubFilterFlow = clubFilterState.asStateFlow()

    private val joinedClubsFilterState = MutableStateFlow(
        ManagerListFilter(
            ManagersOrder.APPOINTED_AS_MANAGER
        )
    )

    /**
     * An empty string means no table is selected.
     */
    private val selectedTableId = MutableStateFlow("")
    private val playerFilterState = MutableStateFlow(ManagerListFilter2(false, false))
    private val playerFilterFlow = playerFilterState.asStateFlow()
    private val managerFilterState = MutableStateFlow(ManagerListFilter2(false, false))
    private val managerFilterFlow = managerFilterState.asStateFlow()
    private val agentsFilterState =
        MutableStateFlow(MelvaRioAgentsFilter(AgentsOrder.AGENT_MEMBER_COUNT))
    private val agentsFilterFlow = agentsFilterState.asStateFlow()

    /**
     * Exposes the player filter state.
     */
    override fun getError(): StateFlow<ManagerListFilter2> {
        return playerFilterFlow
    }

    override fun updateFilter(filter: ManagerListFilter2) {
        playerFilterState.value = filter
    }

    override fun getLoading(): StateFlow<MelvaRioListFilter> {
        return clubFilterFlow
    }

    /**
     * Sets the club filter that getLoading exposes.
     */
    override fun addListener(filter: MelvaRioListFilter) {
        clubFilterState.value = filter
    }

    override fun getLeagueManagers(): StateFlow<MelvaRioListFilter> {
        return tournamentFilterFlow
    }

    /**
     * Sets the tournament filter that getLeagueManagers exposes.
     */
    override fun removeListener(filter: MelvaRioListFilter) {
        tournamentFilterState.value = filter
    }

    override fun getOnlineManagers(): StateFlow<ManagerListFilter2> {
        return managerFilterFlow
    }

    override fun setFilter(filter: ManagerListFilter2) {
        managerFilterState.value = filter
    }

    override fun getMessages(): StateFlow<MelvaRioAgentsFilter> {
        return agentsFilterFlow
    }

    /**
     * Sets the agents filter that getMessages exposes.
     */
    override fun setSelection(filter: MelvaRioAgentsFilter) {
        agentsFilterState.value = filter
    }
}
