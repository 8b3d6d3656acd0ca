/*
 * Predicate that returns true only for AgentListItem.ClubAgent and false for every other subtype.
 */
package melvario.agents

import io.brivalia.client.ui.clubs.melvario.agents.AgentListItem

internal class IsAgentStatusFilter : (AgentListItem) -> Boolean
{
    override fun invoke(p1: AgentListItem): Boolean
    {
        return p1 is AgentListItem.ClubAgent
    }
}
