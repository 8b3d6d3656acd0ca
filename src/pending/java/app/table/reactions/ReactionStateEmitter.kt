package app.table.reactions

import app.repo.ReactionSticker
import kotlinx.coroutines.flow.FlowCollector

class ReactionStateEmitter(private val downstream: FlowCollector<List<ReactionSticker>>) : FlowCollector<ReactionsBehaviour.ReactionsState> {
	// Every state signal resets the downstream to an empty list
	override suspend fun emit(value: ReactionsBehaviour.ReactionsState) {
		// The state value is ignored; only the signal itself matters.
		downstream.emit(emptyList())
	}
}
