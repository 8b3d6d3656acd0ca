package language

import app.model.switches.SettingsRepository
import app.poker.ui.ResourceLookup
import app.viewmodel.CommonViewModel
import androidx.lifecycle.viewModelScope
import compose.text.LanguageLocalStore
import io.brivalia.client.ui.language.data.AppLanguage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The ViewModel used to interface with Android components like the [LanguagesDialog]
 * for languages.
 */
public class LanguagesViewModel(
    val settingsRepo: SettingsRepository,
    languageLocalStore: LanguageLocalStore,
    resourceProvider: ResourceLookup,
) : CommonViewModel() {

    /** A flow of the currently selected language. */
    val selectedLanguageFlow = MutableStateFlow<String?>(null)

    /**
     * busyFlow is declared here but not read or written in this class.
     */
    val busyFlow = MutableStateFlow(false)

    /** The dialog restarts the app once for a saved choice: the request is taken. */
    fun onRestartRequested() {
        busyFlow.value = false
    }

    /** The currently selected language. */
    public var selectedLanguage: String? = null

    /** A flow of languages. */
    public val languages: Flow<List<LanguageItem>>

    /**
     * Loads the current language and setup flows for languages.
     */
    init {
        // The first stored language is read once. Until it arrives the flow holds null, which the
        // mapper shows as the default language.
        viewModelScope.launch {
            val language = settingsRepo.observeSelectedLanguage().first()
            selectedLanguageFlow.value = language
            selectedLanguage = language
        }
        languages = LanguageListFlow(
            selectedFlow = selectedLanguageFlow,
            languageLocalStore = languageLocalStore,
            resourceProvider = resourceProvider,
        )
    }

    /**
     * Mapping flow that maps to a fresh list of [LanguageItem].
     */
    private class LanguageListFlow(
        private val selectedFlow: Flow<String?>,
        private val languageLocalStore: LanguageLocalStore,
        private val resourceProvider: ResourceLookup,
    ) : Flow<List<LanguageItem>> {

        /**
         * Each collector gets its own mapper, so every subscriber receives a full list for each
         * change of the selected language.
         */
        override suspend fun collect(collector: FlowCollector<List<LanguageItem>>) {
            val mapper = LanguageMapCollector(
                downstream = collector,
                languageLocalStore = languageLocalStore,
                resourceProvider = resourceProvider,
            )
            selectedFlow.collect(mapper)
        }

        /**
         * Mapper to convert a selected value to the current list of languages.
         */
        private class LanguageMapCollector(
            private val downstream: FlowCollector<List<LanguageItem>>,
            private val languageLocalStore: LanguageLocalStore,
            private val resourceProvider: ResourceLookup,
        ) : FlowCollector<String?> {
            override suspend fun emit(value: String?) {
                // A null selection, as before the stored value loads, marks the default language
                // code as selected.
                val selected = value ?: AppLanguage.SYSTEM.languageCode
                // The list is rebuilt on every emission, so only the entry whose code equals the
                // selection has isSelected true.
                val items = languageLocalStore.getSupportedLanguages().map { item ->
                    LanguageItem(
                        name = if (item.nameRes != 0)
                            resourceProvider.getString2(item.nameRes)
                        else
                            item.displayName,
                        languageCode = item.languageCode,
                        isSelected = item.languageCode == selected,
                        isDisabled = item != AppLanguage.ENGLISH &&
                            item != AppLanguage.RUSSIAN &&
                            item != AppLanguage.PORTUGUESE &&
                            item != AppLanguage.CHINESE_SIMPLIFIED &&
                            item != AppLanguage.SYSTEM,
                    )
                }
                downstream.emit(items)
            }
        }
    }
}
