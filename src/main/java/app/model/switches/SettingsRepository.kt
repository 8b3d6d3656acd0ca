package app.model.switches

import app.poker.ui.PreferenceLiveData
import app.support.CloseableCoroutineScope
import io.brivalia.client.ui.language.data.AppLanguage
import kotlinx.coroutines.flow.Flow

/**
 * The user's local settings (sound, deck, language, list types, rewards); implemented by
 * AppSettingsPreferences on SharedPreferences.
 */
interface SettingsRepository {
    val soundOnState: PreferenceLiveData
    val vibrationOnState: PreferenceLiveData
    val fourColorDeckState: PreferenceLiveData
    val deckForSortingState: PreferenceLiveData
    /** Whether the hero's turn timer runs at its full length, without the advice's shortening (the table previews read it). */
    val isTimerRunningWithoutAdvice: Flow<Boolean>

    fun observeSelectedLanguage(): Flow<String>
    fun observeAppLanguage(): Flow<AppLanguage>
    fun setSelectedLanguage(language: String)
    fun markRegistered()
    fun setDeckForSorting(set: Boolean)
    fun setLastSelectedTableListType(newVal: Boolean)
    fun observeLastSelectedTableListType(): Flow<Boolean>
    fun setLastSelectedLobbyListType(newVal: Boolean)
    fun observeLastSelectedLobbyListType(): Flow<Boolean>
    fun observeSoundOn(lifecycle: CloseableCoroutineScope): Flow<Boolean>
    fun observeFourColorDeckEnabled(): Flow<Boolean>
    fun observeVibrationOn(lifecycle: CloseableCoroutineScope): Flow<Boolean>
    fun setConfirmedReward(id: Int)
    fun observeRegistered(): Flow<Boolean>
    fun observeTestMode(): Flow<Boolean>
    fun observeRewardCounter(): Flow<Short?>
}
