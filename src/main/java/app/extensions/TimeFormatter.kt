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
