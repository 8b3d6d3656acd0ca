package io.brivalia.client.ui.table.tableshost

import app.poker.command.DepositEvent
import app.poker.model.TableState
import com.gazeborpc.gazebo.tables.poker.commandvariant.DepositType
import kotlinx.coroutines.flow.FlowCollector

// Emits whether the first deposit command of the table state is a deposit; viewModel is accepted but not used.
class DepositStateMapper(
    private val collector: FlowCollector<Boolean>,
    viewModel: TablesHostViewModel
) : FlowCollector<TableState?> {

    /**
     * A null state, a list with no DepositEvent, or a first DepositEvent of another type all emit
     * false; later DepositEvents are never checked.
     */
    override suspend fun emit(value: TableState?) {
        val event = value
            ?.commandVariants
            ?.firstOrNull { it is DepositEvent } as? DepositEvent

        collector.emit(event?.type == DepositType.Deposit)
    }
}
