/*
 * Turns each role emitted by the source's B flow into true when it is HOST and false otherwise.
 */
package app.cashier

import io.brivalia.client.repo.ClubMemberRole
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.i0_2

class IsHostFlow(private val source: i0_2<ClubMemberRole>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.B.collect(IsHostMapper(collector))
    }

    private class IsHostMapper(private val collector: FlowCollector<Boolean>) :
        FlowCollector<ClubMemberRole> {
        override suspend fun emit(value: ClubMemberRole) {
            // Every role other than HOST gives false, and a repeated role emits a repeated
            // boolean.
            collector.emit(value == ClubMemberRole.HOST)
        }

    }
}
