/*
 * Picks a club source for each auth state, then emits everything from it. It uses the live club
 * subscription when the state equals Idle, and otherwise emits a single empty list.
 */
package app.shareable

import auth.AuthState
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf

class ClubsFlatMapCollector(private val clubsService: ClubsService) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, state: AuthState) {
        val flow = if (state == AuthState.Idle) clubsService.clubsApi.subscribeToClubs() else flowOf(emptyList<Any>())
        collector.emitAll(flow)
    }
}
