/*
 * Hands the four toggle LiveData objects from the settings repository to the view, reading each
 * repository property once when the view model is built.
 */
package app.model.switches

import androidx.lifecycle.MutableLiveData
import app.viewmodel.CommonViewModel

internal class SettingsViewModel(
    private val repo: SettingsRepository
): CommonViewModel() {
    val soundOnState: MutableLiveData<Boolean> = repo.soundOnState
    val vibrationOnState: MutableLiveData<Boolean> = repo.vibrationOnState
    val fourColorDeckState: MutableLiveData<Boolean> = repo.fourColorDeckState
    val deckForSortingState: MutableLiveData<Boolean> = repo.deckForSortingState
}
