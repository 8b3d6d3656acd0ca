package app.poker.ui

import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlin.math.ceil
import kotlin.math.floor

/**
 * Formats amounts given in cents, optionally with a K, M, B or T suffix.
 */
object CompactNumberFormatter {

    // Large suffixes only, dictionaries for clean mapping
    private val suffixes = mapOf(
        1_000L to "K",
        1_000_000L to "M",
        1_000_000_000L to "B",
        1_000_000_000_000L to "T"
    )

    fun format(
        number: Long,
        config: CentsFormatConfig
    ): String {
        return formatWithOptions(
            number = number,
            showZeroDecimals = config.showZeroDecimals,
            addDivisionSpaces = config.addDivisionSpaces,
            addPlusIfPositive = config.addPlusIfPositive,
            abbreviate = config.abbreviate,
            roundToTenth = config.roundToTenth
        )
    }

    fun formatWithOptions(
        number: Long,
        showZeroDecimals: Boolean = CentsFormatConfig.DEFAULT.showZeroDecimals,
        addDivisionSpaces: Boolean = CentsFormatConfig.DEFAULT.addDivisionSpaces,
        addPlusIfPositive: Boolean = CentsFormatConfig.DEFAULT.addPlusIfPositive,
        abbreviate: Boolean = CentsFormatConfig.DEFAULT.abbreviate,
        roundToTenth: Boolean = CentsFormatConfig.DEFAULT.roundToTenth
    ): String {

        // Zero gets no sign even when a plus is requested.
        val sign = when {
            number < 0 -> "-"
            number > 0 && addPlusIfPositive -> "+"
            else -> ""
        }

        val (divisor, suffix) =
            if (abbreviate) {
                // Abbreviates only from 10,000 whole units; the largest threshold reached wins, so
                // 1,234,567 units use M.
                suffixes.entries.lastOrNull { (threshold, _) ->
                    (10_000L <= number.absoluteValue / 100) && (number.absoluteValue / 100 >= threshold)
                }?.let { it.key to it.value } ?: (1L to "")
            } else {
                1L to ""
            }

        // Converts cents to units, divided by the suffix threshold; 123456700 cents with M gives
        // 1.234567.
        val scaled =
            if (abbreviate) (abs(number.toDouble() / divisor) / 100)
            else abs(number.toDouble() / 100)

        // Truncates instead of rounding, so 1.239 is shown as 1.23, never 1.24.
        // A whole number that the division leaves one double under (315.4 * 100 is 31539.999...)
        // counts whole: the next double up is taken first.
        fun roundTowardZero(x: Double): Double = when {
            x.isNaN() || x.isInfinite() -> x
            x > 0.0 -> floor(Math.nextUp(x))
            else -> ceil(x)
        }

        // One decimal when zero decimals are requested or the tenths digit is set
        val showRounded =
            showZeroDecimals || (roundTowardZero(scaled * 10) / 10 % 1 > 0)

        // Suffixed values with roundToTenth never get two decimals; otherwise they appear when the
        // hundredths digit is set.
        val showTwoDecimals =
            !(
                (suffix.isNotEmpty() && roundToTenth)
                || (
                    !showZeroDecimals
                    && !(10 * (roundTowardZero(scaled * 100) / 100) % 1 > 0)
                    && (!(roundTowardZero(scaled * 10) / 10 % 1 > 0) || suffix.isNotEmpty())
                )
            )

        // Choose number of decimals
        val numberStr = when {
            showTwoDecimals ->
                "%.2f".format(roundTowardZero(scaled*100) / 100)
            showRounded ->
                "%.1f".format(roundTowardZero(scaled*10) / 10)
            else -> "%.0f".format(roundTowardZero(scaled*100) / 100)
        }.replace(',', '.')

        // Optionally add division spaces in integer part
        val numberWithSpaces = if (addDivisionSpaces) {
            numberStr.substringBefore('.').let { wholePart ->
                val decimalPart = numberStr.substring(wholePart.length)
                // A space goes after every third digit from the right, so 1234567.50 becomes 1 234
                // 567.50.
                wholePart.mapIndexed { i, c ->
                    if (i != wholePart.lastIndex && (wholePart.lastIndex - i) % 3 == 0) "$c " else "$c"
                }.joinToString("") + decimalPart
            }
        } else numberStr

        // Format final result
        return "$sign$numberWithSpaces$suffix"
    }
}

/** An amount in cents, abbreviated (K, M, ...); hideZeroes drops a zero fraction. */
fun Long.formatCompact(hideZeroes: Boolean = false): String =
    CompactNumberFormatter.formatWithOptions(this, showZeroDecimals = !hideZeroes, abbreviate = true)
