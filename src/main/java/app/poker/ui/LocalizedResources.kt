/*
 * Serves dimensions, strings and colours from a Resources object that is rebuilt on every call for
 * the default locale's language alone. getInteger simply delegates to getColor2.
 */
package app.poker.ui

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import java.util.Locale

class LocalizedResources(private val context: Context): ResourceLookup {

    override fun getDimension2(id:Int): Float {
        return localizedResources().getDimension(id)
    }
    override fun getString2(id:Int, vararg args:Any): String {
        return localizedResources().getString(id, *args)
    }
    override fun getColor2(id:Int): Int {
        // The overload that takes a theme exists only from API 23, and a null theme is passed to
        // it.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            localizedResources().getColor(id, null)
        else localizedResources().getColor(id)
    }
    override fun getInteger(id:Int): Int {
        return getColor2(id)
    }

    /**
     * Drops the country and variant from the default locale, then makes that language-only locale
     * the process-wide default through Locale.setDefault. Only then does it create a configuration
     * context with the matching locale and layout direction.
     */
    fun localizedResources(): Resources {
        val d = Locale
            .getDefault()
        val locale = d.language.contains('-')

        val lLocale = when(locale){
            true -> Locale.forLanguageTag(d.language)
            else ->Locale(d.language)
        }

        Locale.setDefault(lLocale)
        val conf = Configuration(context.resources.configuration)
        conf.setLocale(lLocale)
        conf.setLayoutDirection(lLocale)

        // Create a new localized context
        val localizedContext = context.createConfigurationContext(conf)
        return localizedContext.resources
    }
}
