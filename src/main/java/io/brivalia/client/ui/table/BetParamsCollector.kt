package io.brivalia.client.ui.table

import app.poker.command.Bet
import app.poker.command.Raise
import app.poker.model.TableState
import app.table.flow.BetParams
import kotlinx.coroutines.flow.FlowCollector

/**
 * The second TableStateCollector (TableStateCollector.2): it shares its name with the
 * screenshot collector, so it stands here under its own.
 */
class BetParamsCollector(private val collector: FlowCollector<BetParams?>) : FlowCollector<TableState> {

    /**
     * Emits once per table state, including null when neither Bet nor Raise is offered, so
     * observers can clear stale bet controls.
     */
    override suspend fun emit(value: TableState) {
        val bet = value.commandVariants.filterIsInstance<Bet>().firstOrNull()
        val raise = value.commandVariants.filterIsInstance<Raise>().firstOrNull()

        // Bet values take precedence; Raise fills in whatever Bet does not provide
        val betParams = if (bet != null || raise != null) {
            // The branch guarantees at least one is non-null, so raise!! runs only when bet is
            // null. Bounds come from one command each, never mixed.
            BetParams(
                range = (bet?.minAmountTo ?: raise!!.minAmountTo)..(bet?.maxAmountTo ?: raise!!.maxAmountTo),
                step = bet?.minStep ?: raise?.minStep,
                increment = bet?.incrementStep ?: raise?.incrementStep
            )
        } else {
            null
        }

        collector.emit(betParams)
    }
}
