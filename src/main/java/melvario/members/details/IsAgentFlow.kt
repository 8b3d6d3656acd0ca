package melvario.members.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import io.brivalia.client.repo.ClubMemberRole

/**
 * Emits true only when the member's role stream (MelvarioRepo.memberRole) reports an agent.
 */
internal class IsAgentFlow(private val originalFlow: Flow<ClubMemberRole>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        return originalFlow.collect(IsAgentCollector(collector))
    }
}
