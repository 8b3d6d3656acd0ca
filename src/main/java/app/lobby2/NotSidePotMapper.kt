/*
 * Emits true only for a non-null winner whose pot type is not SidePot; null winners and side pots
 * emit false.
 */
package app.lobby2

import app.poker.model.Winner
import com.gazeborpc.gazebo.tables.poker.PotWinnerType
import kotlinx.coroutines.flow.FlowCollector

internal class NotSidePotMapper(
    private val upstream: FlowCollector<Boolean>
) : FlowCollector<Winner?> {
    override suspend fun emit(value: Winner?) {
        val isNotSidePot = value != null && value.potType != PotWinnerType.SidePot
        upstream.emit(isNotSidePot)
    }
}
