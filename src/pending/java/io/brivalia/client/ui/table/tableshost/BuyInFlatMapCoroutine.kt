/*
 * Produces a Double? flow from a rebuy config: one null when no config is known, otherwise the
 * values TimerLambda yields for each timer tick.
 */
package io.brivalia.client.ui.table.tableshost

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import app.poker.ui.TimeProvider
import timing.timer
import app.tournament3.ReBuyConfigs
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal suspend fun FlowCollector<Double?>.buyInFlatMap(
    configUpdate: ReBuyConfigs?,
    timeProvider: TimeProvider
) {
    // Once a rebuy config is known, ticks every second after a one second delay
    emitAll(
        if (configUpdate == null) flowOf(null) else {
            // One interval value is used for both the period and the initial delay, so changing it
            // moves both.
            val timerInterval = 1.toDuration(DurationUnit.SECONDS)
            // emitAll keeps collecting this timer until it completes or the collector is
            // cancelled.
            timer(
                duration = timerInterval,
                initialDelay = timerInterval,
                lambda = TimerLambda(
                    configUpdate,
                    timeProvider
                )
            )
        }
    )
}
