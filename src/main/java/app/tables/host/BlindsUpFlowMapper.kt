/*
 * Sends each level state's blind downstream, or null when the state is null or its blind is not a
 * Blind.
 */
package app.tables.host

import kotlinx.coroutines.flow.FlowCollector
import tournament.AbstractBlind
import tournament.Blind
import tournament.LevelState

class BlindsUpFlowMapper(private val downstream: FlowCollector<AbstractBlind?>) :
    FlowCollector<LevelState?> {
    override suspend fun emit(value: LevelState?) {
        downstream.emit(value?.blind as? Blind)
    }
}
