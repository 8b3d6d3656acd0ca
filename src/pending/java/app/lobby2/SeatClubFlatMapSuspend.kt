/*
 * Chooses an inner flow for each incoming value of a flat-map step. A string key yields the
 * repository's relations flow wrapped in IndexedMappedFlow, and null yields a fixed false flow.
 */
package app.lobby2

import collections.ListParser
import com.google.android.gms.measurement.internal.U_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import repository.AreaRepo

class SeatClubFlatMapSuspend(
    private val mapper: AreaRepo,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // Any non-null value that is not a String fails this cast with ClassCastException.
        val country = value as String?
        // Without a key the result is a fixed false flow
        val result: Flow<*> =
            if (country == null) MultiSourceFlowAdapter(4, false)
            else {
                // The single key is wrapped in a list for the repository lookup.
                val parsed = ListParser.listOf(country)
                val fetched = mapper.observeUserRelations(parsed)
                IndexedMappedFlow(fetched, 0)
            }
        // The chosen flow goes to U_2.l together with the collector.
        U_2.l(collector, result)
    }
}
