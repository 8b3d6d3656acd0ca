package app.table.flow

import io.brivalia.client.extensions.localizeTimeUnit
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Formats each millisecond value as a duration text with the short unit labels (d, h, min),
 * or as an empty string for null.
 */
public fun Flow<Long?>.durationTextFlow(): Flow<String> =
    this.map { endMs ->
        if (endMs == null) {
            return@map ""
        }

        val duration = endMs.toDuration(DurationUnit.MILLISECONDS)

        buildString {
            Sb.n_2.g(this)
            val days = duration.toLong(DurationUnit.DAYS).toInt()

            if (days > 0) {
                append(days)
                append(localizeTimeUnit("d"))
            }

            // Remaining time after removing days
            val afterDays = duration - days.days

            val hours = afterDays.toLong(DurationUnit.HOURS).toInt()

            if (hours > 0) {
                if (isNotEmpty()) append(' ')
                append(hours)
                append(localizeTimeUnit("h"))
            }

            // Remaining time after removing hours
            val afterHours = afterDays - hours.hours

            val minutes = afterHours.toLong(DurationUnit.MINUTES).toInt()

            if (minutes > 0) {
                if (isNotEmpty()) append(' ')
                append(minutes)
                append(localizeTimeUnit("min"))
            } else if (hours < 1 && days < 1) {
                append(localizeTimeUnit("< 1min"))
            }
        }
    }
