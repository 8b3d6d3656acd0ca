/*
 * Formats a remaining duration as countdown text. Null yields the expired string; any other value
 * becomes a zero-padded minutes:seconds value inside the time-left string, formatted with the
 * current locale.
 */
package io.brivalia.client.ui.table.tableshost

import io.brivalia.client.R
import app.extensions.LocaleProvider
import app.poker.ui.ResourceLookup
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlinx.coroutines.flow.FlowCollector

class CountdownTextMapper(
    private val collector: FlowCollector<String>,
    private val resources: ResourceLookup
) : FlowCollector<Duration?> {

    override suspend fun emit(value: Duration?) {
        val text = if (value == null) {
            resources.getString2(R.string.expired)
        } else {
            // Negative remaining time is shown as 00:00
            val totalSeconds = value.toInt(DurationUnit.SECONDS).coerceAtLeast(0)
            // Example: 125 seconds gives minutes 2 and seconds 5, shown as 02:05. Minutes are not
            // capped, so 6000 seconds shows as 100:00.
            val minutes = totalSeconds / 60
            val seconds = totalSeconds % 60
            resources.getString2(
                R.string.time_left,
                String.format(LocaleProvider.current(), "%02d:%02d", minutes, seconds)
            )
        }

        collector.emit(text)
    }
}
