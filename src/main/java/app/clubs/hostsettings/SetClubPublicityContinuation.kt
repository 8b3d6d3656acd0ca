/*
 * Sends the new publicity flag for clubId through a ClubService for "Clubs" and copies it into
 * isPublicState only when the call's result equals Unit.
 */
package app.clubs.hostsettings

import androidx.lifecycle.viewModelScope
import app.clubs2.ClubService
import kotlinx.coroutines.launch

internal fun MelvaRioSettingsViewModel.setClubPublicity(isPublic: Boolean) {
    viewModelScope.launch {
        val success = ClubService(clubsRepo.rpcService, "Clubs").setClubPublicity(
            clubId = clubId,
            isPublic = isPublic
        )
        if (success == Unit) {
            isPublicState.value = isPublic
        }
    }
}
