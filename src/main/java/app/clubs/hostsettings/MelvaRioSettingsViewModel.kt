/*
 * Tracks whether a club is public in two forms: publicityState maps the repository's club flow to
 * a Boolean shared in viewModelScope, and an init collector mirrors it into isPublicState, which
 * setClubPublicity also writes after a successful call.
 */
package app.clubs.hostsettings

import androidx.lifecycle.viewModelScope
import app.repo.ClubRepo
import app.viewmodel.CommonViewModel
import app.viewmodel.shareInWhileSubscribed
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal class MelvaRioSettingsViewModel(
    internal val clubId: String,
    internal val clubsRepo: ClubRepo
) : CommonViewModel() {

    @JvmField
    internal val isPublicState = MutableStateFlow(false)
    internal val publicityState: StateFlow<Boolean?> = clubsRepo.createObraLor(clubId).map {
        // A null club or a null flag both map to false.
        it?.isPublic == true
    }.shareInWhileSubscribed(viewModelScope)

    init {
        viewModelScope.launch {
            // This collector runs in viewModelScope, so updates keep reaching isPublicState until
            // the view model is cleared.
            publicityState.collect {
                isPublicState.value = it == true
            }
        }
    }
}
