/*
 * Turns each emitted string into true unless it is empty or whitespace-only.
 */
package app.table.flow

import kotlinx.coroutines.flow.FlowCollector

class NonBlankCollector(
    private val upstream: FlowCollector<Boolean>
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        upstream.emit(!value.isBlank())
    }
}
