package insurance

import kotlinx.coroutines.flow.FlowCollector
import app.poker.model.InsuranceResolved
import app.poker.model.OccupiedSeat
import app.poker.model.TableState

/**
 * Her yeni TableState'te hero oyuncunun son onaylı sigorta sonucunu türetip aşağı iletir;
 * bulunamazsa null iletir.
 */
internal class SelectedOutcomeCollector(
    private val downstream: FlowCollector<InsuranceResolved?>,
) : FlowCollector<TableState> {

    override suspend fun emit(value: TableState) {
        val state = value
        // 1) Hero koltuğunu tablo state'inden çöz; yoksa null.
        val heroSeat = state.heroSeatIndex?.let { heroIndex ->
            state.seats.getOrNull(heroIndex.toInt()) as? OccupiedSeat
        }
        // 2) Bu oyuncunun son onaylı sonucunu elin event'lerinden bul.
        val heroId = heroSeat?.playerId
        // Null hero seat, null hero id, no hand or no matching event all emit null, so downstream
        // sees that no result exists rather than keeping an old one.
        val proto = heroId
            ?.let { id ->
                state.hand?.events?.filterIsInstance<InsuranceResolved>()?.lastOrNull { it.leaderId == id }
            }
        downstream.emit(proto)
    }
}
