/*
 * Adapts a MappedBetFlow, whose items are string events, into a flow of nullable table messages
 * through a WidgetStateCollector created on each collect.
 */
package io.brivalia.client.ui.table.tableshost

import app.lobby2.MappedBetFlow
import io.brivalia.client.ui.widget.compose.TableMessageState.TableMessages
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

internal class WidgetStateFlow(
    private val source: MappedBetFlow,
) : Flow<TableMessages?> {

    override suspend fun collect(collector: FlowCollector<TableMessages?>) {
        source.collect(
            WidgetStateCollector(
                downstream = collector,
            )
        )
    }
}
