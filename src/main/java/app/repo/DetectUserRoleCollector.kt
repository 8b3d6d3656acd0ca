/*
 * Maps each league from a routed source to a role; collecting this flow just wraps the downstream
 * collector in the mapper and collects the source with it.
 */
package app.repo

import app.lobby2.RoutedFlow
import gazebo.leagues.League
import io.brivalia.client.repo.UserRole
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DetectUserRoleCollector(private val source: RoutedFlow, private val userId: String) : Flow<UserRole> {
    override suspend fun collect(collector: FlowCollector<UserRole>) {
        source.collect(
            UserRoleMapper(
                collector,
                userId
            )
        )
    }

    class UserRoleMapper(private val downstream: FlowCollector<UserRole>, private val userId: String) :
        FlowCollector<League?> {
        override suspend fun emit(value: League?) {
            // A null league compares unequal to userId, so it yields HOST_IN_LEAGUE.
            downstream.emit(if (value?.ownerClubId == userId) UserRole.LEAGUE_HEAD else UserRole.HOST_IN_LEAGUE)
        }
    }
}
