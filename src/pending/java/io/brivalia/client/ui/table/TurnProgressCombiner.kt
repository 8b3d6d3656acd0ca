package io.brivalia.client.ui.table

import app.lobby2.MultiSourceFlowAdapter
import app.poker.command.AbstractCommandVariant
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Used as the transform of a latest-value operator: each new command value replaces the flow the
 * collector follows.
 */
class TurnProgressCombiner(private val viewModel: TableViewModel) :
    suspend (FlowCollector<Int>, AbstractCommandVariant?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Int>, value: AbstractCommandVariant?) {
        // Follow the view model's flow while the command's flag is set,
        // otherwise fall back to a flow built around the constant 10000.
        val source: Flow<Int> =
            if (value?.defaultCommand == true) viewModel.reservationState else MultiSourceFlowAdapter(4, 10000)

        // Forwards every value of the chosen source into the collector; the choice is made once
        // per command value.
        collector.emitAll(source)
    }
}
