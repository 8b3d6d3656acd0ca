/*
 * Maps a stream of optional club info to its club id, emitting null whenever the club info is
 * null.
 */
package app.cashier

import app.clubs2.ClubInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.h0_2

class UserIdFlowCollector(
    private val source: h0_2<ClubInfo?>
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        source.A.collect(NullableUserIdMapper(collector))
    }

    private class NullableUserIdMapper(
        private val downstream: FlowCollector<String?>
    ) : FlowCollector<ClubInfo?> {
        override suspend fun emit(value: ClubInfo?) {
            // Every upstream value produces exactly one downstream emission, null included.
            downstream.emit(value?.getClubId())
        }
    }
}
