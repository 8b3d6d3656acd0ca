/*
 * Builds, for each hero pocket card, the mark-to-show command offered in the player's command
 * list, and sends that command while an optimistic flag covers the wait. The lateinit fields must
 * be set before any lazy property is read. Each lazy value is built once, from the fields as they
 * are at that moment. Player commands are filtered to MarkCardToShow, matched to hero cards by
 * card, then read by index in executeAction.
 */
package io.brivalia.client.ui.table.helper

import app.poker.command.MarkCardToShow
import app.poker.ui.emitOptimistic
import app.table.flow.EventHandler
import app.table.flow.OptimisticStateFlow
import io.brivalia.client.ui.table.PlayerListFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import app.invite.HeroCardsLambda
import app.poker.model.PocketCard
import app.support.CloseableCoroutineScope
import app.viewmodel.stateInWhileSubscribed
class MarkToShowActionHandler {
    lateinit var commandExecutor: EventHandler
    lateinit var commands: PlayerListFlow
    lateinit var heroCardsFlow: StateFlow<List<PocketCard>>
    lateinit var eventFlow: StateFlow<*>
    lateinit var scope: CloseableCoroutineScope

    /** One optimistic mark per hero card (up to six), held until the table state ([eventFlow]) follows the command. */
    internal val actionHandlers by lazy {
        List(6) { OptimisticStateFlow<Boolean>(scope, eventFlow) }
    }

    /** Each of the six hero cards' marked-to-show flag, with its optimistic mark over it (the cards' mark icons). */
    @JvmField
    val markFlags = lazy(HeroCardsLambda(2, this))

    /**
     * True when either of the first two hero cards is marked to show; a missing card counts as
     * unmarked, so an empty hand gives false.
     */
    val isCardsMarkedToShow by lazy {
        CardMarkedToShowFlow(heroCardsFlow, 0)
            .combine(CardMarkedToShowFlow(heroCardsFlow, 1)) { first, second -> first or second }
    }

    val actionsMarkToShow by lazy {
        // Throws IllegalStateException unless commands, heroCardsFlow, scope and eventFlow are all
        // set; commandExecutor is needed only later, by executeAction.
        check(::commands.isInitialized && ::heroCardsFlow.isInitialized && ::scope.isInitialized && ::eventFlow.isInitialized) {
            "Call init() before using this class"
        }
        MarkToShowActionsFlow(commands).stateInWhileSubscribed(scope, emptyList())
    }

    val heroCardsMarkToShowActions by lazy {
        // Lines up with heroCards by index, holding null for a card with no offered action, and
        // starts as two nulls.
        combine(heroCardsFlow, actionsMarkToShow) { heroCards, actions ->
            HeroCardsMarkToShowCombiner(heroCards, actions).combine()
        }.stateInWhileSubscribed(scope, List(2) { null })
    }

    fun executeAction(index: Int) {
        // An index past the list, or a card with no offered action, returns without sending
        // anything.
        val action = heroCardsMarkToShowActions.value.getOrNull(index) ?: return
        // For example, index 1 with isMarked true passes true to handler 1 and sends
        // MarkCardToShow for that card with true.
        emitOptimistic(actionHandlers[index], action.isMarked) {
            commandExecutor.handle(MarkCardToShow(null, action.card, action.isMarked), null)
        }
    }

    internal class CardMarkedToShowFlow(
        private val heroCardsFlow: StateFlow<List<PocketCard>>,
        private val cardIndex: Int,
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            heroCardsFlow.collect(CardMarkedToShowCollector(collector, cardIndex))
        }

        private class CardMarkedToShowCollector(
            private val flowCollector: FlowCollector<Boolean>,
            private val cardIndex: Int
        ) : FlowCollector<List<PocketCard>> {
            override suspend fun emit(value: List<PocketCard>) {
                // A hand shorter than cardIndex + 1 yields false rather than failing.
                val card = value.getOrNull(cardIndex)
                flowCollector.emit(card?.isMarkedToShow ?: false)
            }
        }
    }

    private class HeroCardsMarkToShowCombiner(
        private val heroCards: List<PocketCard>,
        private val markedActions: List<MarkCardToShow>
    ) {
        fun combine(): List<MarkCardToShow?> {
            return heroCards.map { card ->
                markedActions.firstOrNull {
                    // Matches on the card value; if several actions name the same card, the first
                    // in list order wins.
                    it.card == card.card
                }
            }
        }
    }

    private class MarkToShowActionsFlow(
        private val playerListFlow: PlayerListFlow
    ) : Flow<List<MarkCardToShow>> {
        override suspend fun collect(collector: FlowCollector<List<MarkCardToShow>>) {
            playerListFlow.collect(MarkToShowActionsFilterCollector(collector))
        }

        private class MarkToShowActionsFilterCollector(
            private val flowCollector: FlowCollector<List<MarkCardToShow>>
        ) : FlowCollector<List<*>> {
            override suspend fun emit(value: List<*>) {
                // Keeps only MarkCardToShow entries, in their original order.
                flowCollector.emit(value.filterIsInstance<MarkCardToShow>())
            }
        }
    }

    companion object {
    }
}
