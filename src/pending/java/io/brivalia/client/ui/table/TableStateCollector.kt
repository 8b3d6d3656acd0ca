package io.brivalia.client.ui.table

import Sb.t_2
import androidx.lifecycle.asLiveData
import config.TableConfig
import io.brivalia.client.ui.table.helper.TableEventListener
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.poker.model.TableState
import tableview.TableStateObserver
import app.poker.command.Bet
import app.poker.command.Raise
import app.table.flow.BetParams
import kotlinx.coroutines.flow.FlowCollector

class TableStateCollector(
val config: TableConfig,
) : TableEventListener {
    /**
     * No replay and one buffer slot: a late observer sees no past file, and under a burst only the
     * newest pending file is kept.
     */
    val eventChannel = MutableSharedFlow<TableImageFile>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    /**
     * Delivered as LiveData, so observers get files only while active.
     */
    val liveEvents = eventChannel.asLiveData()

    var filePrefix = ""
    var tableSizeCode = ""

    class TableImageFile(val path: String?, val fileName: String)

    /**
     * With filePrefix "nlh" and fileName "felt" the name becomes "nlh_felt.png"; with both prefix
     * fields empty the name starts with "_".
     */
    fun imageFileFor(fileName: String) = TableImageFile(
        path = t_2.f0(tableSizeCode, 5),
        fileName = filePrefix + "_" + fileName + ".png",
    )

    override fun observeState(scope: N1.b_2, tableState: Flow<TableState>) {
        scope.launch(block = TableStateObserver(tableState, this, scope, null))
    }

    /**
     * The event callback is a no-op; state is handled through observeState instead.
     */
    override fun onEvent(tableState: TableState) = Unit

    /**
     * TableStateCollector(collector) builds the collector that turns each state's Bet or Raise offer
     * into bet parameters.
     */
    companion object {
        operator fun invoke(collector: FlowCollector<BetParams?>) = BetParamsCollector(collector)
    }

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
                    there = (bet?.minAmountTo ?: raise!!.minAmountTo)..(bet?.maxAmountTo ?: raise!!.maxAmountTo),
                    minStep = bet?.minStep ?: raise?.minStep,
                    incrementStep = bet?.incrementStep ?: raise?.incrementStep
                )
            } else {
                null
            }

            collector.emit(betParams)
        }
    }
}
