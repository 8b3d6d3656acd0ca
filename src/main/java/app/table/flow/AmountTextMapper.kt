/*
 * Maps each table state to its ante amount formatted by TimeFormatter.format with false as the
 * first argument, and emits null when no ante is set.
 */
package app.table.flow

import app.poker.model.TableState
import app.extensions.TimeFormatter
import kotlinx.coroutines.flow.FlowCollector

internal class AmountTextMapper(
    private val upstream: FlowCollector<String?>,
) : FlowCollector<TableState> {
    override suspend fun emit(value: TableState) {
        upstream.emit(value.anteAmount?.let { a -> TimeFormatter.format(false, a) })
    }
}
