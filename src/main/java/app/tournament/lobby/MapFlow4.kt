/*
 * Maps each area to a (clubId, leagueId) pair, with clubId null for the global area; a null area
 * emits null.
 */
package app.tournament.lobby

import app.lobby2.Area
import kotlinx.coroutines.flow.FlowCollector

private class MapFlow4(private val upstream: FlowCollector<Any?>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        upstream.emit(
            (value as Area?)?.let { area ->
                (area.clubId.takeIf { area != Area.globalArea }) to area.leagueId
            },
        )
    }
}
