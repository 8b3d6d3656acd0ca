/*
 * Predicate that returns true only for AgentListItem.HeaderCaption and false for every other
 * subtype.
 */
package melvario.agents

import io.brivalia.client.ui.clubs.melvario.agents.AgentListItem

internal class IsAgentInviteFilter : (AgentListItem) -> Boolean
{
    override fun invoke(p1: AgentListItem): Boolean
    {
        return p1 is AgentListItem.HeaderCaption
    }
}
