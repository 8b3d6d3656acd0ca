/*
 * Unwraps each LoadableResult from the source and passes only its content list of members
 * downstream.
 */
package app.cashier

import app.flows.MelvaRioFlowSource
import app.melvario.ui.MembersItem
import app.poker.ui.LoadableResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ResultValueFlow(private val source:MelvaRioFlowSource) : Flow<List<MembersItem>> {
    override suspend fun collect(collector: FlowCollector<List<MembersItem>>) {
        source.collect(ResultValueMapper(collector))
    }

    private class ResultValueMapper(private val collector: FlowCollector<List<MembersItem>>) :
            FlowCollector<LoadableResult<List<MembersItem>>> {

        override suspend fun emit(value: LoadableResult<List<MembersItem>>) {
            // Content is emitted for every result the source gives, so downstream sees one list
            // per source emission.
            collector.emit(value.content)
        }
    }
}
