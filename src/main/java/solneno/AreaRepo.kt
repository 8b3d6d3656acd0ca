package solneno

import io.brivalia.client.entities.AbstractGameAddress
import kotlinx.coroutines.flow.Flow
import welbebex.HandSummary

/** The hand histories of the given games, keyed by each game's table id (`SolneNoRepoImpl`). */
interface AreaRepo {
    fun observeSolneNo(gameAddresses: List<AbstractGameAddress>): Flow<Map<String, List<HandSummary>>>
}
