/*
 * Given a TurnTimerEvent, emits a 16 ms timed flow driven by HeroTurnRemainingLambda, or a single
 * null when there is no timer.
 */
package io.brivalia.client.ui.table

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import app.poker.model.TurnTimerEvent
import timing.timedFlow
import app.poker.ui.TimeProvider

class FlatMapLatestTimerFlow(private val timeProvider: TimeProvider) :
  suspend (FlowCollector<Any?>, TurnTimerEvent?) -> Unit {

  override suspend fun invoke(collector: FlowCollector<Any?>, timer: TurnTimerEvent?) {
    val flow = if (timer == null) {
      flowOf(null)
    } else {
      // The total is endAtMs minus startAtMs. For example, a start of 1000 and an end of 31000
      // give 30 seconds, and the total is computed once per timer event.
      val totalDuration = (timer.endAtMs - timer.startAtMs).milliseconds
      val timeInterval = HeroTurnRemainingLambda(
        totalDuration,
        timer,
        timeProvider,
      )

      // Tick every 16ms =~ 1 frame @ 60 fps
      timedFlow(
        intervalMs = 16,
        initialDelayMs = 0,
        interval = timeInterval,
      )
    }

    collector.emitAll(flow)
  }
}
