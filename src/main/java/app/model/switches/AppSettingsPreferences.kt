/*
 * Backs SettingsRepository with one SharedPreferences instance: toggles are read as LiveData or
 * Flow through helper extensions, and setters each write a single key with edit. Reads and writes
 * meet only through the string keys in the companion, so a setter and its observer must use the
 * same key and agree on its default. Boolean flows go through the private booleanFlow helper at
 * the end, which casts each emitted value to Boolean.
 */
package app.model.switches

import android.content.SharedPreferences
import androidx.core.content.edit
import app.extensions.stringPreferenceFlow
import app.poker.ui.appLanguageFlow
import app.poker.ui.booleanPreferenceLiveData
import app.support.CloseableCoroutineScope
import app.poker.ui.booleanPreferenceFlow
import app.poker.ui.intPreferenceFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map
import io.brivalia.client.ui.language.data.AppLanguage

internal class AppSettingsPreferences(val preferences: SharedPreferences) : SettingsRepository {

    /**
     * Each read of this property calls booleanPreferenceLiveData again; sound counts as on while
     * the key has never been written.
     */
    override val soundOnState
        get() = preferences.booleanPreferenceLiveData(IS_SOUND_ON, true)

    override val vibrationOnState
        get() = preferences.booleanPreferenceLiveData(IS_VIBRATION_ON, true)

    override val fourColorDeckState
        get() = preferences.booleanPreferenceLiveData(IS_FOUR_COLOR_DECK_ENABLE, true)

    /**
     * Unlike the other three LiveData toggles, deck sorting defaults to false.
     */
    override val deckForSortingState
        get() = preferences.booleanPreferenceLiveData(IS_DECK_FOR_SORTING, false)

    /**
     * Emits the stored language code, or the code of AppLanguage.SYSTEM while setSelectedLanguage
     * has never run.
     */
    override fun observeSelectedLanguage() = preferences.stringPreferenceFlow(
        key = SELECTED_LANG,
        default = AppLanguage.SYSTEM.languageCode
    )

    override fun observeAppLanguage() = preferences.appLanguageFlow()


    override fun setSelectedLanguage(language: String) {
        preferences.edit { putString(SELECTED_LANG, language) }
    }

    override fun markRegistered() {
        preferences.edit { putBoolean(IS_REGISTERED, true) }
    }

    override fun setDeckForSorting(set: Boolean) {
        preferences.edit { putBoolean(IS_DECK_FOR_SORTING, set) }
    }

    override fun setLastSelectedTableListType(newVal: Boolean) {
        preferences.edit { putBoolean(LAST_SELECTED_TABLE_LIST_TYPE, newVal) }
    }

    /**
     * Reads false until setLastSelectedTableListType writes the key, while the lobby variant below
     * starts at true.
     */
    override fun observeLastSelectedTableListType() = preferences.booleanFlow(LAST_SELECTED_TABLE_LIST_TYPE,
        false
    )

    override fun setLastSelectedLobbyListType(newVal: Boolean) {
        preferences.edit { putBoolean(LAST_SELECTED_LOBBY_LIST_TYPE, newVal) }
    }

    override fun observeLastSelectedLobbyListType() = preferences.booleanFlow(LAST_SELECTED_LOBBY_LIST_TYPE,
        true
    )

    override fun observeSoundOn(lifecycle: CloseableCoroutineScope) = preferences.booleanFlow(IS_SOUND_ON, true
    )

    override fun observeFourColorDeckEnabled() = preferences.booleanFlow(IS_FOUR_COLOR_DECK_ENABLE, true
    )

    override fun observeVibrationOn(lifecycle: CloseableCoroutineScope) = preferences.booleanFlow(IS_VIBRATION_ON, true
    )

    /**
     * Overwrites a single Int, so only the most recently confirmed reward id is kept.
     */
    override fun setConfirmedReward(id: Int) {
        preferences.edit {
            putInt(IS_RECEIVED_REWARDS, id)
        }
    }

    override fun observeRegistered() = preferences.booleanFlow(IS_REGISTERED, false
    )

    /**
     * Nothing in this class writes the test mode or timer keys, so both read false until some
     * other code stores them.
     */
    override fun observeTestMode() = preferences.booleanFlow(IS_TEST_MODE, false)

    override val isTimerRunningWithoutAdvice get() = preferences.booleanFlow(IS_TIMER_WITHOUT_ADVICE, false)

    /**
     * The day of the last daily reward the host saw (setConfirmedReward), once stored.
     */
    override fun observeRewardCounter(): Flow<Short?> =
        callbackFlow<Any?> { intPreferenceFlow(preferences) }.map { (it as Int).toShort() }

    /**
     * These strings are the stored key names; renaming one leaves any value saved under the old
     * name unread.
     */
    companion object {
        private const val IS_SOUND_ON = "isSoundOn"
        private const val IS_VIBRATION_ON = "isVibrationOn"
        private const val SELECTED_LANG = "selectedLanguage"
        private const val IS_REGISTERED = "isRegistered"
        private const val IS_DECK_FOR_SORTING = "deckForSorting"
        private const val LAST_SELECTED_TABLE_LIST_TYPE = "lastSelectedTableListType"
        private const val LAST_SELECTED_LOBBY_LIST_TYPE = "lastSelectedLobbyListType"
        private const val IS_FOUR_COLOR_DECK_ENABLE = "isFourColorDeckEnabled"
        private const val IS_RECEIVED_REWARDS = "isConfirmedReward"
        private const val IS_TEST_MODE = "isTestMode"
        private const val IS_TIMER_WITHOUT_ADVICE = "isTimerRunningWithoutAdvice"


    }
}

/**
 * The stored boolean, then one value per change of the key.
 */
private fun SharedPreferences.booleanFlow(key: String, default: Boolean): Flow<Boolean> =
    callbackFlow<Any?> { booleanPreferenceFlow(this@booleanFlow, key, default) }.map { it as Boolean }
