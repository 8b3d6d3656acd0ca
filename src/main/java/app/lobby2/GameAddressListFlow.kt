/*
 * Re-exposes a state flow of game-address lists as a plain Flow. Each emitted list goes through
 * GameAddressListCollector to the caller's collector.
 */
package app.lobby2

import io.brivalia.client.entities.AbstractGameAddress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class GameAddressListFlow(
    private val liveData: StateFlow<List<AbstractGameAddress>>,
) : Flow<List<AbstractGameAddress>> {
    override suspend fun collect(collector: FlowCollector<List<AbstractGameAddress>>) {
        liveData.collect(GameAddressListCollector(collector))
    }
}
