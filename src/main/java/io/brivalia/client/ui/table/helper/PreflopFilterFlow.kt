/*
 * Maps each street-started event to one boolean, true for the preflop street and false for any
 * other street, so no event is dropped.
 */
package io.brivalia.client.ui.table.helper

import com.gazeborpc.gazebo.tables.poker.StreetName
import kotlinx.coroutines.flow.FlowCollector
import app.poker.model.StreetStartedEvent

class PreflopFilterFlow(private val upstream: FlowCollector<Boolean>) :
    FlowCollector<StreetStartedEvent> {

    override suspend fun emit(value: StreetStartedEvent) {
        upstream.emit(
            when (value.name) {
                StreetName.Preflop -> true
                else -> false
            }
        )
    }
}
