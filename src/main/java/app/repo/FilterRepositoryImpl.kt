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
    private val membersFilterState = MutableStateFlow(MelvaRioListFilter.defaultFilter())
    private val membersFilterFlow = membersFilterState.asStateFlow()
    private val agentMembersFilterState = MutableStateFlow(MelvaRioListFilter.defaultFilter())
    private val agentMembersFilterFlow = agentMembersFilterState.asStateFlow()

    private val joinedClubsFilterState = MutableStateFlow(
        ManagerListFilter(
            ManagersOrder.APPOINTED_AS_MANAGER
        )
    )

    /**
     * An empty string means no table is selected.
     */
    private val selectedTableId = MutableStateFlow("")
    private val managersFilterState = MutableStateFlow(ManagerListFilter2(false, false))
    private val managersFilterFlow = managersFilterState.asStateFlow()
    private val leagueManagersFilterState = MutableStateFlow(ManagerListFilter2(false, false))
    private val leagueManagersFilterFlow = leagueManagersFilterState.asStateFlow()
    private val agentsFilterState =
        MutableStateFlow(MelvaRioAgentsFilter(AgentsOrder.AGENT_MEMBER_COUNT))
    private val agentsFilterFlow = agentsFilterState.asStateFlow()

    init {
        // Every change of the current area resets all filters to their defaults
        scope.launch {
            // Each emission of the current area, including the first one, replaces every filter
            // above with a fresh default.
            service.currentArea
                .collect {
                    // One default instance is shared by the members and agent members filters; the two
                    // states still change independently afterwards.
                    val newFilter = MelvaRioListFilter.defaultFilter()
                    // The same default is written to both the managers and league managers filters.
                    val inputFlow = ManagerListFilter2(false, false)
                    val created = MelvaRioAgentsFilter(AgentsOrder.AGENT_MEMBER_COUNT)

                    setMembersFilter(newFilter)
                    setAgentMembersFilter(newFilter)
                    // Clears the selected table so a table from the previous area stays
                    // unselected.
                    selectedTableId.value = ""
                    setManagersFilter(inputFlow)
                    setLeagueManagersFilter(inputFlow)
                    setAgentsFilter(created)
                }
        }
    }

    /**
     * Exposes the club managers filter state.
     */
    override fun getManagersFilter(): StateFlow<ManagerListFilter2> {
        return managersFilterFlow
    }

    override fun setManagersFilter(filter: ManagerListFilter2) {
        managersFilterState.value = filter
    }

    override fun getAgentMembersFilter(): StateFlow<MelvaRioListFilter> {
        return agentMembersFilterFlow
    }

    /**
     * Sets the agent members filter that getAgentMembersFilter exposes.
     */
    override fun setAgentMembersFilter(filter: MelvaRioListFilter) {
        agentMembersFilterState.value = filter
    }

    override fun getMembersFilter(): StateFlow<MelvaRioListFilter> {
        return membersFilterFlow
    }

    /**
     * Sets the members filter that getMembersFilter exposes.
     */
    override fun setMembersFilter(filter: MelvaRioListFilter) {
        membersFilterState.value = filter
    }

    override fun getLeagueManagersFilter(): StateFlow<ManagerListFilter2> {
        return leagueManagersFilterFlow
    }

    override fun setLeagueManagersFilter(filter: ManagerListFilter2) {
        leagueManagersFilterState.value = filter
    }

    override fun getAgentsFilter(): StateFlow<MelvaRioAgentsFilter> {
        return agentsFilterFlow
    }

    /**
     * Sets the agents filter that getAgentsFilter exposes.
     */
    override fun setAgentsFilter(filter: MelvaRioAgentsFilter) {
        agentsFilterState.value = filter
    }
}
