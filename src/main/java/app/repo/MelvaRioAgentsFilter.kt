/*
 * Agent list filter whose sort order defaults to agent member count.
 */
package app.repo

import io.brivalia.client.repo.AgentsOrder

data class MelvaRioAgentsFilter(val sortedBy: AgentsOrder = AgentsOrder.AGENT_MEMBER_COUNT) {
    companion object
}
