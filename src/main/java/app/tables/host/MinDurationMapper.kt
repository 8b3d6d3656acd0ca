/*
 * Turns a map of optional durations into the smallest one, formatted as text, and passes it
 * downstream.
 */
package app.tables.host

import app.extensions.TimeFormatter
import kotlinx.coroutines.flow.FlowCollector

class MinDurationMapper(
    private val downstream: FlowCollector<String?>
) : FlowCollector<Map<String, Long?>> {
    override suspend fun emit(value: Map<String, Long?>) {
        // Null values count as Long.MAX_VALUE and negative minimums clamp to 0. For example,
        // {a=-5, b=null} gives a minimum of -5, which is formatted as 0. An empty map emits null.
        downstream.emit(value.values.map { it ?: Long.MAX_VALUE }.minOrNull()?.coerceAtLeast(0)?.let { TimeFormatter.formatDuration(false, it) })
    }
}
