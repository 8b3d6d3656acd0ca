/*
 * Emits true only for a non-null winner whose pot type is anything other than SidePot; null emits
 * false.
 */
package app.lobby2

import app.poker.model.Winner
import com.gazeborpc.gazebo.tables.poker.PotWinnerType
import kotlinx.coroutines.flow.FlowCollector

class WinnerFlowMapper(private val collector: FlowCollector<Boolean>)
    : FlowCollector<Winner?>
{
    override suspend fun emit(value: Winner?) {
        collector.emit(value != null && value.potType != PotWinnerType.SidePot)
    }
}
