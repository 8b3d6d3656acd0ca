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
}
