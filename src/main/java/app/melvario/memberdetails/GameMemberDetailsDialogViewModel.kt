/*
 * Turns upstream flows into display values for a member details dialog. Each nested Flow wraps one
 * upstream, and its collector maps every item and forwards it downstream in order. Nothing is
 * buffered or shared, so each collect subscribes to the upstream again. Roles become a
 * host-in-league flag, statistics become percent strings, and activity becomes a formatted time.
 */
package app.melvario.memberdetails

import androidx.lifecycle.ViewModel
import app.clubs2.MemberActivity
import app.extensions.TimeFormatter
import app.util.PercentFormatter
import io.brivalia.client.network.stats.MemberDetailsResponse
import io.brivalia.client.repo.UserRole
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GameMemberDetailsDialogViewModel : ViewModel() {
    /**
     * Emits true only for HOST_IN_LEAGUE. Every other role maps to false, and repeated values are
     * forwarded too.
     */
    internal class HostInLeagueFlow(val upstream: Flow<UserRole>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            upstream.collect(HostInLeagueCollector(collector))
        }
        class HostInLeagueCollector(val downstream: FlowCollector<Boolean>) : FlowCollector<UserRole> {
            override suspend fun emit(value: UserRole) {
                downstream.emit(value == UserRole.HOST_IN_LEAGUE)
            }
        }
    }

    internal class PfrFlow(val upstream: Flow<MemberDetailsResponse?>) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            upstream.collect(PfrCollector(collector))
        }
        class PfrCollector(val downstream: FlowCollector<String>) : FlowCollector<MemberDetailsResponse?> {
            /**
             * The dash is emitted if the response, its poker section or pfr is null; otherwise pfr
             * passes through toInt before PercentFormatter formats it.
             */
            override suspend fun emit(value: MemberDetailsResponse?) {
                // A dash stands in for a missing statistic.
                downstream.emit(value?.poker?.pfr?.let { PercentFormatter.format("%", it.toInt()) } ?: "\u2014")
            }
        }
    }

    internal class VpipFlow(val upstream: Flow<MemberDetailsResponse?>) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            upstream.collect(VpipCollector(collector))
        }
        class VpipCollector(val downstream: FlowCollector<String>) : FlowCollector<MemberDetailsResponse?> {
            /**
             * The null chain and formatting match PfrCollector, applied to vpip.
             */
            override suspend fun emit(value: MemberDetailsResponse?) {
                // A dash stands in for a missing statistic.
                downstream.emit(value?.poker?.vpip?.let { PercentFormatter.format("%", it.toInt()) } ?: "\u2014")
            }
        }
    }

    class ActivityTimeFlow(val upstream: Flow<MemberActivity?>) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            upstream.collect(ActivityTimeCollector(collector))
        }
        class ActivityTimeCollector(val downstream: FlowCollector<String>) : FlowCollector<MemberActivity?> {
            override suspend fun emit(value: MemberActivity?) {
                // A null activity or a null finish time falls back to 0L, so an item is still
                // emitted downstream.
                val time = value?.lastTableSessionFinishedAtMs ?: 0L
                downstream.emit(TimeFormatter.format(false, time))
            }
        }
    }
}
