/*
 * Given a PostBlind, emits into the collector either a 16 ms timed flow driven by its timer or a
 * single null; the signature fits a transformLatest transform.
 */
package io.brivalia.client.ui.table

import app.poker.command.PostBlind
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import timing.timedFlow
import app.poker.ui.TimeProvider

class FlatMapLatestActionFlow(private val timeProvider: TimeProvider) :
  suspend (FlowCollector<Any?>, PostBlind?) -> Unit {

  override suspend fun invoke(collector: FlowCollector<Any?>, value: PostBlind?) {
    val timer = value?.timer
    // Ticking starts only when both the PostBlind and its timer are non-null, and either one
    // missing falls back to a single null.
    val flow = if (value != null && timer != null) {
      // Tick every 16ms =~ 1 frame @ 60 fps
      timedFlow(
        intervalMs = 16,
        initialDelayMs = 0,
        interval = StraddleTimerSeconds(timer, timeProvider),
      )
    } else {
      flowOf(null)
    }

    collector.emitAll(flow)
  }
}
