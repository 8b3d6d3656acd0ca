/*
 * Turns a stream of remaining-second counts into minute:second strings; collect wraps the
 * downstream collector in a private one that formats each value as it arrives.
 */
package insurance

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Kalan saniyeyi "MM:SS" String'ine formatlayıp aşağı iletir.
 */
internal class TimerTextFlow(private val upstream: Flow<Any?>) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(TimerTextCollector(collector))
    }

    // Gelen saniye sayısını "MM:SS" formatına çevirip downstream'a iletir.
    private class TimerTextCollector(
        private val downstream: FlowCollector<String>,
    ) : FlowCollector<Any?> {

        override suspend fun emit(value: Any?) {
            // A null or non-numeric value throws ClassCastException and ends the collection.
            val t = value as Number
            // Fractions are truncated, so 9.7 becomes 9.
            val sn = t.toInt()
            val dk = sn / 60
            // Example: 125 seconds gives 2 minutes with 5 left, so the text is 02:05.
            val kalan = sn % 60
            val timerText = "%02d:%02d".format(dk, kalan)
            downstream.emit(timerText)
        }
    }
}
