/*
 * Forwards every address list unchanged to the wrapped collector, adding no filtering or
 * transformation of its own.
 */
package app.lobby2

import io.brivalia.client.entities.AbstractGameAddress
import kotlinx.coroutines.flow.FlowCollector

class GameAddressListCollector(private val downstream: FlowCollector<List<AbstractGameAddress>>) :
    FlowCollector<List<AbstractGameAddress>> {
    override suspend fun emit(value: List<AbstractGameAddress>) {
        downstream.emit(value)
    }
}
