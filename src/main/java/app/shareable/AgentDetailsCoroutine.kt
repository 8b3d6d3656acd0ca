/*
 * Fetches one agent's details by id, then wraps the result in a flow that emits it once.
 */
package app.shareable

import app.clubs2.ClubService
import kotlinx.coroutines.flow.flowOf

internal suspend fun agentDetailsCoroutine(service: ClubService, agentId: String): Any? = flowOf(service.getAgentDetails(agentId))
