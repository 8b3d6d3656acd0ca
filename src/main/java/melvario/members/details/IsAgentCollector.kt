/*
 * Maps each club member role to whether it is AGENT, for IsAgentFlow to route its role stream
 * through.
 */
package melvario.members.details

import io.brivalia.client.repo.ClubMemberRole
import kotlinx.coroutines.flow.FlowCollector

internal class IsAgentCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<ClubMemberRole> {
    override suspend fun emit(value: ClubMemberRole) {
        collector.emit(value == ClubMemberRole.AGENT)
    }
}
