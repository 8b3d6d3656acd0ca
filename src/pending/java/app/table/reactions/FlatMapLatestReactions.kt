package app.table.reactions

import app.repo.ReactionSticker
import app.table.state.FlowTransform
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.r_2

class FlatMapLatestReactions(private val behaviour: ReactionsBehaviour) : suspend (FlowCollector<Any?>, List<ReactionSticker>) -> Unit {
	// Combines the given list with the behaviour's reactions flow and forwards everything to the collector
	override suspend fun invoke(collector: FlowCollector<Any?>, list: List<ReactionSticker>) {
		// Each new sticker list starts a fresh pass over reactionsFlow, pairing it with the latest
		// reactions.
		val latestFlow = FlowTransform(behaviour.reactionsFlow, 1)
		val transformed = r_2(ReactionsCollector(list), latestFlow)
		// The combined flow's values are forwarded unchanged to the outer collector.
		collector.emitAll(transformed)
	}
}
