/*
 * Given a TurnTimerEvent, emits into the collector either a constant 10000 when there is no timer
 * or a 16 ms timed flow driven by HeroTurnProgressLambda, which is built from the timer and its
 * scaled interval.
 */
package io.brivalia.client.ui.table

import io.brivalia.client.ui.util.toTimeInterval
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import app.poker.model.TurnTimerEvent
import timing.timedFlow
import app.poker.ui.TimeProvider

class FlatMapLatestSeatFlow(
  private val viewModel: TableViewModel,
  private val timeProvider: TimeProvider,
) : suspend (FlowCollector<Any?>, TurnTimerEvent?) -> Unit {

  override suspend fun invoke(collector: FlowCollector<Any?>, timer: TurnTimerEvent?) {
    val flow = if (timer == null) {
      // Short-circuit this flow when no timer is present.
      flowOf(10000)
    } else {
      val durationCalculator = viewModel.helpers.durationCalculator
      // The interval is taken from the current time and passed through the view model's
      // durationCalculator.scaleRange once, when the timer event arrives, not on every tick.
      val timeInterval = timer.toTimeInterval(timeProvider.now()).run(durationCalculator::scaleRange)

      // Tick every 16ms =~ 1 frame @ 60 fps
      timedFlow(
        intervalMs = 16,
        initialDelayMs = 0,
        interval = HeroTurnProgressLambda(
          timeProvider,
          timer,
          timeInterval,
        ),
      )
    }

    collector.emitAll(flow)
  }
}
