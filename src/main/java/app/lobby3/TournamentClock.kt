/*
 * Once per second, measures the time relative to a tournament end time and publishes it as an
 * (hours, minutes, seconds) triple through a read-only StateFlow. The loop started in init runs
 * until the given scope is cancelled.
 */
package app.lobby3

import app.poker.ui.TimeProvider
import java.util.Date
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.support.CloseableCoroutineScope

class TournamentClock(
    endTime: Long,
    timeProvider: TimeProvider,
    scope: CloseableCoroutineScope
) {

    /**
     * Holds (0, 0, 0) until the first tick is collected.
     */
    val clockState = MutableStateFlow(Triple(0, 0, 0))
    val clockFlow = clockState.asStateFlow()
    init {
        scope.launch {
            flow {
                while (true) {
                    // These are the milliseconds left until endTime; the map negates them into
                    // time past the end, so 3,725,000 ms past gives (1, 2, 5).
                    emit(Date(endTime).time - timeProvider.now())
                    delay(1.seconds)
                }
            }.map {
                (-it).milliseconds.toComponents { hours, minutes, seconds, _ ->
                    Triple(
                        hours.toInt(),
                        minutes,
                        seconds
                    )
                }
            }.collectLatest {
                clockState.value = it
            }
        }
    }
}
