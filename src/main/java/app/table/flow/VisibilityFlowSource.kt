/*
 * Turns a flow of optional occupied seats into a flow of view visibilities, collecting the source
 * through VisibilityMapCollector each time this flow is collected.
 */
package app.table.flow

import io.brivalia.client.ui.util.ViewVisibility
import app.poker.model.OccupiedSeat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VisibilityFlowSource(private val source: Flow<OccupiedSeat?>) :
    Flow<ViewVisibility> {
    override suspend fun collect(collector: FlowCollector<ViewVisibility>) {
        source.collect(VisibilityMapCollector(collector))
    }
}
