/*
 * Pins the text for amounts held in cents, such as 150_000 becoming "1 500". It covers
 * TimeFormatter.format and CompactNumberFormatter.formatWithOptions: grouping, the decimals kept,
 * abbreviation and the plus sign.
 */
package app.poker.ui

import app.extensions.TimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Test

class CompactNumberFormatterTest {

    @Test
    fun centsShowOnlyTheDecimalsTheyHave() {
        assertEquals("1 500", TimeFormatter.format(false, 150_000L))
        assertEquals("1 234 567.50", TimeFormatter.format(false, 123_456_750L))
        // With true as the first argument the grouping spaces are left out.
        assertEquals("1234567.50", TimeFormatter.format(true, 123_456_750L))
        assertEquals("-5", TimeFormatter.format(-500L))
    }

    @Test
    fun abbreviationStartsAtTenThousandAndTruncates() {
        // 999_900 cents is 9999, just below the 10 000 where abbreviation begins. 1_234_567
        // truncates to 1.23M, and roundToTenth keeps one decimal.
        assertEquals("9999", CompactNumberFormatter.formatWithOptions(999_900L, abbreviate = true))
        assertEquals("10K", CompactNumberFormatter.formatWithOptions(1_000_000L, abbreviate = true))
        assertEquals("1.23M", CompactNumberFormatter.formatWithOptions(123_456_700L, abbreviate = true))
        assertEquals("1.2M", CompactNumberFormatter.formatWithOptions(123_456_700L, abbreviate = true, roundToTenth = true))
    }

    @Test
    fun everyCentIsKeptAndAThirdDecimalIsTruncated() {
        // 315.4 * 100 is 31539.999... as a double, and 0.29 * 100 is 28.999...
        assertEquals("315.40", CompactNumberFormatter.formatWithOptions(31_540L))
        // The exact cents must come out even though the double product falls just short of them.
        assertEquals("0.29", CompactNumberFormatter.formatWithOptions(29L))
        assertEquals("-12.39K", CompactNumberFormatter.formatWithOptions(-1_239_900L, abbreviate = true))
    }

    @Test
    fun plusSignOnlyForPositiveAmounts() {
        assertEquals("+5", CompactNumberFormatter.formatWithOptions(500L, addPlusIfPositive = true))
        assertEquals("0", CompactNumberFormatter.formatWithOptions(0L, addPlusIfPositive = true))
    }
}
