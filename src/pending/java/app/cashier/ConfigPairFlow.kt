/*
 * Maps each nullable ClubInfo from the source's A flow to its config map, keeping null as null.
 */
package app.cashier

import app.clubs2.ClubInfo
import rpc.KeyedMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.h0_2

class ConfigPairFlow(private val source: h0_2) : Flow<KeyedMap<String, String>?> {
    override suspend fun collect(collector : FlowCollector<KeyedMap<String, String>?>) {
        // Only A is collected here; no other member of source is read.
        source.A.collect(ConfigPairMapper(collector))
    }

    private class ConfigPairMapper(private val collector: FlowCollector<KeyedMap<String, String>?>) :
            FlowCollector<ClubInfo?> {
        override suspend fun emit(value: ClubInfo?) {
            collector.emit(value?.config())
        }

    }
}
