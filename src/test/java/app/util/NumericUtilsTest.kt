/*
 * Checks localeOrdinalSuffix against the default Locale, which each test sets before calling it.
 * The default Locale is global to the JVM, so the starting value is saved when the class is
 * constructed and put back after every test.
 */
package app.util

import app.util.numeric.NumericUtils
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class NumericUtilsTest {

    private val saved = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(saved)

    @Test
    fun englishOrdinalsTreatTheTeensApart() {
        Locale.setDefault(Locale.ENGLISH)
        // 11, 12, 13 and 112 take "th" despite ending in 1, 2 or 3, while 1 and 21 take "st".
        assertEquals(
            listOf("1st", "2nd", "3rd", "4th", "11th", "12th", "13th", "21st", "112th"),
            listOf(1, 2, 3, 4, 11, 12, 13, 21, 112).map(NumericUtils::localeOrdinalSuffix),
        )
    }

    @Test
    fun ordinalSuffixFollowsTheLanguage() {
        Locale.setDefault(Locale.forLanguageTag("pt-BR"))
        assertEquals("3º", NumericUtils.localeOrdinalSuffix(3))
        Locale.setDefault(Locale.forLanguageTag("ru"))
        assertEquals("3-е", NumericUtils.localeOrdinalSuffix(3))
        Locale.setDefault(Locale.GERMAN)
        // German gets the English suffix, "3rd", rather than a form of its own.
        assertEquals("3rd", NumericUtils.localeOrdinalSuffix(3))
    }
}
