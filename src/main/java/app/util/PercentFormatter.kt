package app.util

/**
 * Writes a number followed by its sign or suffix, as in "45%" or "2nd" (its callers:
 * the stats collectors and the ordinal suffixes of NumericUtils).
 */
object PercentFormatter {
    @JvmStatic
    fun format(suffix: String, value: Int) = "$value$suffix"
}
