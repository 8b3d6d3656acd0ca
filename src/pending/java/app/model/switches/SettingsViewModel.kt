package app.model.switches

import androidx.lifecycle.LiveData
import app.viewmodel.CommonViewModel

internal class SettingsViewModel(
    private val repo: SettingsRepository
): CommonViewModel() {
    /**
     * These LiveData are read once at construction and reused for the lifetime of this ViewModel.
     */
    val soundOnState: LiveData<Boolean> = repo.soundOnState
    val vibrationOnState: LiveData<Boolean> = repo.vibrationOnState
    val fourColorDeckState: LiveData<Boolean> = repo.fourColorDeckState
    val deckForSortingState: LiveData<Boolean> = repo.deckForSortingState
}
