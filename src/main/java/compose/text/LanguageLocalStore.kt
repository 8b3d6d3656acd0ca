package compose.text

import io.brivalia.client.ui.language.data.AppLanguage

/**
 * Written from its caller (LanguagesViewModel), which the first commit lacks: the languages the
 * app offers, in the order the picker lists them.
 */
class LanguageLocalStore {
    fun getSupportedLanguages(): List<AppLanguage> = AppLanguage.values().toList()
}
