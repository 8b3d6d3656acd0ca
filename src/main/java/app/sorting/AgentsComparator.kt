package app.sorting

import app.repo.MelvaRioAgentsFilter
import io.brivalia.client.repo.AgentsOrder
import io.brivalia.client.ui.clubs.melvario.agents.AgentListItem

/**
 * The agents list's order (for MelvaRioAgentsViewModel): the largest value of the chosen
 * key first (rake, hands or members under the agent), then by name.
 */
class AgentsComparator(private val sortingProgram: MelvaRioAgentsFilter) : Comparator<AgentListItem.ClubAgent> {
    override fun compare(first: AgentListItem.ClubAgent, second: AgentListItem.ClubAgent): Int {
        val byKey = compareValues(key(second), key(first))
        return if (byKey != 0) byKey else first.name.compareTo(second.name, ignoreCase = true)
    }

    private fun key(agent: AgentListItem.ClubAgent): Long? = when (sortingProgram.sortedBy) {
        AgentsOrder.RAKE -> agent.rake
        AgentsOrder.HANDS -> agent.hands
        AgentsOrder.AGENT_MEMBER_COUNT -> agent.agentGroupMembers
    }?.filter { it.isDigit() || it == '-' }?.toLongOrNull()
}
