/*
 * Turns a stream of table states into booleans that tell whether each state's amount is positive,
 * using PositiveLongFlowCollector.
 */
package io.brivalia.client.ui.table

import app.poker.model.TableState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PositiveLongFlow(val source: Flow<TableState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(PositiveLongFlowCollector(collector))
    }
}
