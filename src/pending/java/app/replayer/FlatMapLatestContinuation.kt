/*
 * When enabled, returns a tickerFlow built with a one-second and a zero duration plus a
 * ReplayTickLambda; otherwise returns an empty flow.
 */
package app.replayer

import flows.tickerFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

suspend fun ReplayerViewModel.flatMapLatestContinuation(enabled: Boolean) = if (enabled)
    tickerFlow(1.toDuration(DurationUnit.SECONDS), Duration.ZERO, ReplayTickLambda(null, this))
else
    emptyFlow()
