/*
 * Emits a single Unit to the collector and then returns.
 */
package app.cashier

import kotlinx.coroutines.flow.FlowCollector

class UserRoleFlowProducer {

    suspend fun produce(collector: FlowCollector<Unit>) {
        collector.emit(Unit)
    }

}
