/*
 * Converts each user role from the source into a role state, the value CashierStateFlow passes to
 * its repository query.
 */
package app.cashier

import app.flows.MelvaRioFlowSource
import app.clubs2.ClubScope
import app.clubs2.LeagueStatsFilter
import app.clubs2.RoleState
import io.brivalia.client.repo.UserRole
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RoleStateFlow(private val source: MelvaRioFlowSource) : Flow<RoleState> {
    override suspend fun collect(collector: FlowCollector<RoleState>) {
        source.collect(RoleStateMapper(collector))
    }

    private class RoleStateMapper(private val collector: FlowCollector<RoleState>) :
        FlowCollector<UserRole> {
        override suspend fun emit(value: UserRole) {
            // SOLO_HOST gets a ClubScope and every other role gets a LeagueStatsFilter. A fresh
            // instance is built on each emission.
            collector.emit(if (value == UserRole.SOLO_HOST) ClubScope() else LeagueStatsFilter())
        }
    }
}
