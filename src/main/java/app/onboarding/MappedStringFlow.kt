/*
 * Turns a stream of possibly null users into a stream of their ids: each collect subscribes
 * upstream through a collector that emits value?.id, so a null user emits null.
 */
package app.onboarding

import auth.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedStringFlow(private val upstream: Flow<User?>):Flow<String?>{
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(MappedFlowCollector(collector))
    }
    class MappedFlowCollector(
        private val downstream: FlowCollector<String?>
    ):FlowCollector<User?>{
        override suspend fun emit(value: User?) {
            downstream.emit(value?.id)
        }
    }
}
