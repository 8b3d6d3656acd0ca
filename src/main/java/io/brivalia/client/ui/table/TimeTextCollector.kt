/*
 * Formats each state's ante amount with TimeFormatter and emits the text, or emits null when there
 * is no ante amount.
 */
package io.brivalia.client.ui.table

import app.extensions.TimeFormatter
import app.poker.model.TableState
import kotlinx.coroutines.flow.FlowCollector

class TimeTextCollector(private val collector: FlowCollector<String?>) : FlowCollector<TableState> {
    override suspend fun emit(value: TableState) {
        val timeText = value.anteAmount?.let { TimeFormatter.format(false, it) }
        collector.emit(timeText)
    }
}
