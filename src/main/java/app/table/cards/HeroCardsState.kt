package app.table.cards

import app.poker.model.PocketCard
import app.poker.ui.CardStackParams
import io.brivalia.client.ui.util.CardOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The hero's pocket cards as the six-card chunk (`HeroCardBinding`) binds them: whether the hero holds cards
 * (they show face up), and the stack's layout for their count (none while the hero holds none).
 */
class HeroCardsState(scope: CoroutineScope, cards: StateFlow<List<PocketCard>>) {
    @JvmField
    val checked: StateFlow<Boolean> = cards.map { it.isNotEmpty() }.stateIn(scope, SharingStarted.Eagerly, false)

    @JvmField
    val stackParams: StateFlow<CardStackParams?> = cards
        .map { if (it.isEmpty()) null else CardStackParams(it.size, true, CardOwner.HERO) }
        .stateIn(scope, SharingStarted.Eagerly, null)
}
