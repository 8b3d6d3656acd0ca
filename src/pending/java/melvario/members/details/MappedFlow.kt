/*
 * Turns a source of nullable user roles into a Boolean flow by wrapping each downstream collector
 * in a collector that maps every role as it arrives.
 */
package melvario.members.details

import io.brivalia.client.repo.UserRole
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import sources.ClubHostFlowSource

// Emits whether the user role is HOST_IN_LEAGUE
internal class MappedFlow(private val source: ClubHostFlowSource) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(MappedFlowCollector(collector))
    }

    class MappedFlowCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<UserRole?> {
        override suspend fun emit(value: UserRole?) {
            // Null and every role other than HOST_IN_LEAGUE give false, and values are not
            // deduplicated, so repeated roles emit repeated Booleans.
            downstream.emit(value == UserRole.HOST_IN_LEAGUE)
        }
    }
}
