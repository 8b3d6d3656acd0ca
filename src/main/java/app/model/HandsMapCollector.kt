/*
 * Emits each response's pfr value as a percentage string through PercentFormatter. A null response
 * or a null pfr value emits a dash instead.
 */
package app.model

import app.util.PercentFormatter
import io.brivalia.client.network.stats.AtTableResponse
import kotlinx.coroutines.flow.FlowCollector

internal class HandsMapCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<AtTableResponse?> {
    override suspend fun emit(value: AtTableResponse?) {
        collector.emit(value?.pfr?.let { PercentFormatter.format("%", it.toInt()) } ?: "—")
    }
}
