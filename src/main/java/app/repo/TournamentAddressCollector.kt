/*
 * Filters each emitted list down to its TournamentAddress entries and passes that list on, so
 * every incoming list yields one emission, possibly empty.
 */
package app.repo

import io.brivalia.client.entities.TournamentAddress
import kotlinx.coroutines.flow.FlowCollector

class TournamentAddressCollector(private val upstream: FlowCollector<Any?>) :
    FlowCollector<List<Any>> {
    override suspend fun emit(value: List<Any>) {
        val notablePlays = ArrayList<Any?>()
        for (obj in value) {
            if (obj is TournamentAddress) {
                notablePlays.add(obj)
            }
        }
        upstream.emit(notablePlays)
    }
}
