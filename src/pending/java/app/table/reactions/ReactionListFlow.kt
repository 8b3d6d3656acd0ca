/*
 * Turns a stream of table states into a stream of each state's available reactions, and collects
 * the source only while this flow is collected.
 */
package app.table.reactions

import app.poker.model.Reaction
import app.poker.model.TableState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.k0_2

class ReactionListFlow(private val stateFlow: k0_2<TableState>) : Flow<List<Reaction>> {
	override suspend fun collect(collector: FlowCollector<List<Reaction>>) {
		stateFlow.collect(ReactionListEmitter(collector))
	}

	class ReactionListEmitter(private val delegate: FlowCollector<List<Reaction>>) : FlowCollector<TableState> {
		override suspend fun emit(value: TableState) {
			// One list is emitted for every state, with no filtering or deduplication.
			delegate.emit(value.availableReactions)
		}
	}
}
