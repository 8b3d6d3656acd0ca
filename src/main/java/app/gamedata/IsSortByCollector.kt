/*
 * Tells downstream whether each emitted value equals sortBy. Any value that is not a
 * GameDataSortedBy, null included, makes the cast throw.
 */
package app.gamedata

import io.brivalia.client.ui.gamedata.GameDataSortedBy
import kotlinx.coroutines.flow.FlowCollector

internal class IsSortByCollector(private val downstream: FlowCollector<Boolean>, private val sortBy: GameDataSortedBy) : FlowCollector<Any?> {
    public override suspend fun emit(value: Any?) {
        downstream.emit((value as GameDataSortedBy) == sortBy)
    }
}
