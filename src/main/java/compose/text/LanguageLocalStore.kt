package compose.text

import io.brivalia.client.ui.language.data.AppLanguage

/**
 * The languages the app offers, in the order the picker lists them (for LanguagesViewModel).
 */
class LanguageLocalStore {
    fun getSupportedLanguages(): List<AppLanguage> = AppLanguage.values().toList()
}
