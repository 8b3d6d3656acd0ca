/*
 * Forwards true downstream when the area is GREAT_POKER_PUBLIC_CLUB, and false for every other
 * area.
 */
package app.table.flow

import io.brivalia.client.ui.main.AreaType
import kotlinx.coroutines.flow.FlowCollector

class GreatPokerClubFlowMapper(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<AreaType> {
    override suspend fun emit(value: AreaType) {
        downstream.emit(value == AreaType.GREAT_POKER_PUBLIC_CLUB)
    }
}
