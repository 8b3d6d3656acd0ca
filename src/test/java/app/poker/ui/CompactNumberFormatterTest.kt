package app.poker.ui

import app.extensions.TimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Test

class CompactNumberFormatterTest {

    @Test
    fun centsShowOnlyTheDecimalsTheyHave() {
        assertEquals("1 500", TimeFormatter.format(false, 150_000L))
        assertEquals("1 234 567.50", TimeFormatter.format(false, 123_456_750L))
        assertEquals("1234567.50", TimeFormatter.format(true, 123_456_750L))
        assertEquals("-5", TimeFormatter.format(-500L))
    }

    @Test
    fun abbreviationStartsAtTenThousandAndTruncates() {
        assertEquals("9999", CompactNumberFormatter.formatWithOptions(999_900L, abbreviate = true))
        assertEquals("10K", CompactNumberFormatter.formatWithOptions(1_000_000L, abbreviate = true))
        assertEquals("1.23M", CompactNumberFormatter.formatWithOptions(123_456_700L, abbreviate = true))
        assertEquals("1.2M", CompactNumberFormatter.formatWithOptions(123_456_700L, abbreviate = true, roundToTenth = true))
    }

    @Test
    fun plusSignOnlyForPositiveAmounts() {
        assertEquals("+5", CompactNumberFormatter.formatWithOptions(500L, addPlusIfPositive = true))
        assertEquals("0", CompactNumberFormatter.formatWithOptions(0L, addPlusIfPositive = true))
    }
}
