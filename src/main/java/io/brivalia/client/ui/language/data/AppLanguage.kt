/*
 * Defines the languages the app can offer, each with a display name and a code. SYSTEM carries the
 * non-locale code "systemLang" plus a string resource. The companion reads the device's own
 * primary language.
 */
package io.brivalia.client.ui.language.data

import android.content.res.Resources
import android.os.Build
import io.brivalia.client.R

/**
 * nameRes defaults to 0, and among these entries only SYSTEM sets it.
 */
enum class AppLanguage(val displayName: String, val languageCode: String, val nameRes: Int = 0) {
    SYSTEM("System", "systemLang", R.string.app_system_language),
    ENGLISH("English", "en"),
    PORTUGUESE("Portugues", "pt"),
    RUSSIAN("Русский", "ru"),
    CHINESE_SIMPLIFIED("简体中文", "zh");

    companion object {
        /**
         * Resources.getSystem() gives the system configuration, not any per-app locale override.
         */
        fun getSystemLanguage(): String {
            val locales = Resources.getSystem().configuration
            // From API 24, the first entry of the locale list is used, for example "en" for en-US.
            // Earlier versions fall back to the single locale field.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                locales.locales[0].language
            } else {
                locales.locale.language
            }
        }
    }
}
