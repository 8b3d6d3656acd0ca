package io.brivalia.client.ui.table.tableshost

import app.poker.command.SetAutoBuyIn
import app.poker.model.TableState
import kotlinx.coroutines.flow.FlowCollector

// Emits whether the table state carries an auto buy-in command; viewModel is accepted but not used.
class SpecialEventPresenceMapper(
    private val collector: FlowCollector<Boolean>,
    viewModel: TablesHostViewModel
) : FlowCollector<TableState?> {

    /**
     * A null state or null command list counts as no event, because the comparison with true turns
     * null into false.
     */
    override suspend fun emit(value: TableState?) {
        val hasEvent = value
            ?.commandVariants
            ?.any { it is SetAutoBuyIn } == true

        collector.emit(hasEvent)
    }
}
