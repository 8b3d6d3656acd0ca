/*
 * Maps a winner that may be null to true only when a winner exists and its pot type is not
 * SidePot; null yields false.
 */
package app.table.flow

import app.poker.model.Winner
import com.gazeborpc.gazebo.tables.poker.PotWinnerType
import kotlinx.coroutines.flow.FlowCollector

private class NotSidePotMapper(
    private val upstream: FlowCollector<Boolean>,
) : FlowCollector<Winner?> {
    override suspend fun emit(value: Winner?) {
        upstream.emit(value != null && value.potType != PotWinnerType.SidePot)
    }
}
