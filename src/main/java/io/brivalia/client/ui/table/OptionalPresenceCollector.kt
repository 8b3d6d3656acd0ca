/*
 * Forwards one presence flag per nullable command received; a null yields false rather than being
 * skipped, so counts match upstream.
 */
package io.brivalia.client.ui.table

import app.poker.command.AbstractCommandVariant
import kotlinx.coroutines.flow.FlowCollector

class OptionalPresenceCollector(private val downstream: FlowCollector<Boolean>) :
    FlowCollector<AbstractCommandVariant?> {

    override suspend fun emit(value: AbstractCommandVariant?) {
        // True if a command is present, false otherwise
        val isPresent = value != null
        downstream.emit(isPresent)
    }
}
