package app.table.reactions

import app.poker.model.Reaction
import app.repo.ReactionSticker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

 class ReactionSelectorFlow(private val source: ReactionListFlow, private val behaviour: ReactionsBehaviour) : Flow<List<ReactionSticker>> {

	class ReactionSelectorEmitter(
		private val downstream: FlowCollector<List<ReactionSticker>>,
		private val behaviour: ReactionsBehaviour
	) : FlowCollector<List<Reaction>?> {
		override suspend fun emit(value: List<Reaction>?) {
			var result: MutableList<ReactionSticker>? = null
			if (value != null) {
				val tmp = ArrayList<ReactionSticker>()
				for (item in value) {
					// Reactions are matched by runtime class, so a type missing from
					// reactionsByType is silently dropped.
					val mapped = behaviour.reactionsByType[item::class.java]
					if (mapped != null) tmp.add(mapped)
				}
				// If less than 3 items, don't emit any reactions; otherwise emit the collected subset
				result = if (tmp.size < 3) null else tmp
			}
			// Emit an empty list when result is null, otherwise emit the built list
			downstream.emit(result ?: emptyList())
		}
	}

	override suspend fun collect(collector: FlowCollector<List<ReactionSticker>>) {
		source.collect(ReactionSelectorEmitter(collector, behaviour))
	}
}
