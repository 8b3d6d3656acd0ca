package solneno

import io.brivalia.client.entities.AbstractGameAddress
import kotlinx.coroutines.flow.Flow
import welbebex.HandSummary

/** The hand histories of the given games, keyed by each game's table id (`HandHistoryRepoImpl`). */
interface AreaRepo {
    fun observeHandHistory(gameAddresses: List<AbstractGameAddress>): Flow<Map<String, List<HandSummary>>>
}
