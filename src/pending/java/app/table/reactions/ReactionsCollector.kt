/*
 * Wraps a fixed sticker list as a flow body that emits it exactly once.
 */
package app.table.reactions

import app.repo.ReactionSticker
import kotlinx.coroutines.flow.FlowCollector

class ReactionsCollector(private val reactions: List<ReactionSticker>): suspend (FlowCollector<List<ReactionSticker>>) -> Unit {
	override suspend fun invoke(collector: FlowCollector<List<ReactionSticker>>): Unit {
		collector.emit(reactions)
	}
}
