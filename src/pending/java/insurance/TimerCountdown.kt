/*
 * Counts down whole seconds to an absolute deadline, writing each value to the view model, then
 * calls reset.
 */
package insurance

import util.delayMillis

class TimerCountdown(
    private val totalMillis: Long,
    private val vm: InsuranceViewModel,
) {
    suspend fun countdown() {
        while (true) {
            val timeTillDeadline = totalMillis - vm.timeProvider.now()
            // Integer division truncates, so 2999 ms left shows 2. A past deadline clamps to 0 and
            // ends the loop.
            val seconds = (timeTillDeadline / 1000L).coerceAtLeast(0).toInt()
            vm.timerSeconds.value = seconds
            if (seconds == 0) break
            delayMillis(1_000L)
        }
        vm.reset()
    }
}
