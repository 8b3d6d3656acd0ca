package app.poker.ui

import android.content.SharedPreferences
import app.extensions.stringPreferenceFlow
import io.brivalia.client.ui.language.data.AppLanguage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The language chosen in the settings ("selectedLanguage"); an unknown or unset code is SYSTEM.
 */
fun SharedPreferences.appLanguageFlow(): Flow<AppLanguage> =
    stringPreferenceFlow("selectedLanguage", AppLanguage.SYSTEM.languageCode).map { code ->
        AppLanguage.values().firstOrNull { it.languageCode == code } ?: AppLanguage.SYSTEM
    }
