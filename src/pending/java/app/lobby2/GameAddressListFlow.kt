package app.lobby2

import io.brivalia.client.entities.AbstractGameAddress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.i0_2

class GameAddressListFlow(
    private val liveData: i0_2<List<AbstractGameAddress>>,
) : Flow<List<AbstractGameAddress>> {
    override suspend fun collect(collector: FlowCollector<List<AbstractGameAddress>>) {
        // Collects the B member of liveData and forwards each list as is to the caller's
        // collector.
        liveData.B.collect(GameAddressListCollector(collector))
    }
}
