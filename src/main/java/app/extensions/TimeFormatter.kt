package app.extensions

import app.poker.ui.CentsFormatConfig
import app.poker.ui.CompactNumberFormatter

/**
 * Formats amounts given in cents for display.
 */
object TimeFormatter {
    /**
     * US format writes the number plainly; otherwise thousands are parted by spaces.
     */
    @JvmStatic
    fun format(isUSFormat: Boolean, amount: Long): String =
        CompactNumberFormatter.format(amount, if (isUSFormat) CentsFormatConfig.DEFAULT else CentsFormatConfig.WITH_DIVISION_SPACES)

    @JvmStatic
    fun format(isUSFormat: Boolean, amount: Long?): String? = amount?.let { format(isUSFormat, it) }

    @JvmStatic
    fun format(amount: Long): String = format(false, amount)

    /**
     * A countdown as minutes and seconds, e.g. 125000 ms gives "02:05" (minutes not capped at 59), as
     * `app.poker.ui.formatDuration(ms)` (TimeUtilsKt, pending) reads it; both formats write it alike.
     */
    @JvmStatic
    fun formatDuration(isUSFormat: Boolean, timeMillis: Long): String =
        (timeMillis / 1000).let { String.format("%02d:%02d", it / 60, it % 60) }
}

/**
 * A time by its parameter's name, as the lobby's table row asks for its start time and its duration
 * (`format(isUSFormat = false, remainingTimeMillis = ...)`; the member of the same shape formats cents, and a call
 * that names `remainingTimeMillis` comes here): less than a day is a length as hours and minutes ("1:30"), more an
 * epoch time as the device's time of day ("14:05", "2:05 PM" in US format).
 */
fun TimeFormatter.format(isUSFormat: Boolean, remainingTimeMillis: Long): String =
    if (remainingTimeMillis < 86_400_000L) String.format("%d:%02d", remainingTimeMillis / 3_600_000, remainingTimeMillis / 60_000 % 60)
    else java.text.SimpleDateFormat(if (isUSFormat) "h:mm a" else "HH:mm", java.util.Locale.US).format(java.util.Date(remainingTimeMillis))
