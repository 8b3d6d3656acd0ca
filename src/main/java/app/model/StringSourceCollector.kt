/*
 * Emits each response's hands value as text. It falls back to the string "0" when the response or
 * its hands value is null.
 */
package app.model

import io.brivalia.client.network.stats.AtTableResponse
import kotlinx.coroutines.flow.FlowCollector

internal class StringSourceCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<AtTableResponse?> {
    override suspend fun emit(value: io.brivalia.client.network.stats.AtTableResponse?) {
        collector.emit(value?.hands?.toString() ?: "0")
    }
}
