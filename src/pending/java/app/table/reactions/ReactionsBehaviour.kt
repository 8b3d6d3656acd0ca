/*
 * Holds the shared state for table reactions: a sticker lookup keyed by reaction class from the
 * repository catalog, a shared flow of reaction lists, and lazily built flows whose factories
 * receive this object. It also resolves a player's seat index on the current table.
 */
package app.table.reactions

import app.common.FlowFactory
import app.poker.model.OccupiedSeat
import app.poker.model.Reaction
import app.repo.ReactionSticker
import app.repo.StickerRepo
import app.support.CloseableCoroutineScope
import app.table.flow.TableFlowFactory
import app.table.flow.TableViewModel
import app.table.state.TableComponent
import auth.AuthService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.s0_2

class ReactionsBehaviour(val stickersRepo: StickerRepo, val authService: AuthService) {

	var selectorState: StateFlow<Boolean>? = null

	/**
	 * No replay plus one extra buffer slot with DROP_OLDEST means emitting never suspends: a newer
	 * list replaces one not yet consumed, and late collectors see only later lists.
	 */
	val reactionsFlow = MutableSharedFlow<List<Reaction>>(
		replay = 0,
		extraBufferCapacity = 1,
		onBufferOverflow = BufferOverflow.DROP_OLDEST
	)

	val reactionsState = lazy(TableFlowFactory(1, this))
	val selectorVisible = lazy(FlowFactory(1, this))
	val selectorReactions = lazy(ReactionsFactory(0, this))

	/**
	 * Must be assigned before findReactionValue runs, or the lateinit access throws.
	 */
	lateinit var table: TableViewModel
	lateinit var scope: CloseableCoroutineScope
	val reactionsByType: LinkedHashMap<Class<*>, ReactionSticker> = stickersRepo.catalog.reactionsByType
	lateinit var selectedReaction: TableComponent

	// Look up a seat in the current table state for the given userId and return its seat index if present and occupied
	suspend fun findReactionValue(userId: String): Int? {
		// first() suspends until the players flow emits, then searches that single snapshot; null
		// is returned when no occupied seat has the given playerId.
		val players = table.playersFlow.first() as Iterable<*>
		val occupiedSeats = players.filterIsInstance<OccupiedSeat>()
		val matchingSeat = occupiedSeats.firstOrNull { it.playerId == userId }
		return matchingSeat?.seatIndex?.toInt()
	}

	class MappedFlow(private val reactiveState: s0_2<*>) : Flow<Boolean> {
		override suspend fun collect(collector: FlowCollector<Boolean>) {
			reactiveState.collect { newState ->
				// newState is expected to be a List when the upstream emits; emit whether it has entries
				val list = newState as List<*>
				val notEmpty = list.isNotEmpty()
				collector.emit(notEmpty)
			}
		}
	}

	class ReactionsState

	companion object
}
