/*
 * Maps each table state to its parsed game type and forwards it. A missing game type is forwarded
 * as null rather than dropped.
 */
package app.table.flow

import app.poker.model.TableState
import io.brivalia.client.ui.util.GameType
import kotlinx.coroutines.flow.FlowCollector

class GameTypeMapCollector(private val upstream: FlowCollector<GameType?>) : FlowCollector<TableState> {
    override suspend fun emit(value: TableState) {
        val result: GameType? =
            value.game.gameType?.let { GameType.parse(it) }
        upstream.emit(result)
    }
}
