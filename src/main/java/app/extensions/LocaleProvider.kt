package app.extensions

import java.util.Locale

/**
 * The locale the app formats dates and numbers in: the default locale, which the app sets from
 * the chosen language.
 */
object LocaleProvider {
    @JvmStatic
    fun current(): Locale = Locale.getDefault()
}
