/*
 * Maps each occupied seat to a visibility for its pocket-card view and emits it downstream.
 */
package app.lobby2

import app.poker.model.OccupiedSeat
import io.brivalia.client.ui.util.ViewVisibility
import kotlinx.coroutines.flow.FlowCollector

class VisibilityFlowMapper2(
    private val downstream: FlowCollector<ViewVisibility>
) : FlowCollector<OccupiedSeat?> {

    override suspend fun emit(value: OccupiedSeat?) {
        val cards = value?.pocketCards
        val folded = cards?.areCardsFolded == true
        val hasShown = cards?.cards?.any { it.isShown == true } ?: false
        // Only folded cards with none shown hide the view; a null seat or null pocket cards counts
        // as not folded, so the view stays VISIBLE.
        val visibility = if (folded && !hasShown) {
            ViewVisibility.INVISIBLE
        } else {
            ViewVisibility.VISIBLE
        }
        downstream.emit(visibility)
    }
}
