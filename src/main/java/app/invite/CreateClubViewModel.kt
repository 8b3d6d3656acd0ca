package app.invite

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.clicks.ClubAvatarItem
import app.clubs2.ClubService
import app.clubs2.CreateClubParams
import app.logout.OnboardingPreferences
import app.poker.ui.ErrorHandler
import app.repo.ClubRepo
import app.repo.FirebaseAnalyticsTracker
import app.repo.PersonalDataRepo
import app.viewmodel.CommonViewModel
import io.brivalia.client.R
import io.brivalia.client.entities.FirebaseEventType
import java.util.regex.Pattern
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The create-club sheet: a name (checked by the form binding), an avatar picked from the club
 * avatars, and the Clubs service's createClub. Each avatar tile hands its item to [invoke].
 */
class CreateClubViewModel(
    private val errorHandler: ErrorHandler,
    private val clubsRepo: ClubRepo,
    private val firebaseAnalyticsRepo: FirebaseAnalyticsTracker,
    private val personalDataRepo: PersonalDataRepo,
    private val persistentSettingsRepo: OnboardingPreferences,
) : CommonViewModel(), (ClubAvatarItem) -> Unit {

    val clubName = MutableLiveData("")

    /** Set by the form binding's name check. */
    val nameValid = MutableStateFlow(false)

    val createButtonEnabled: StateFlow<Boolean> = nameValid

    val creating = MutableLiveData(false)

    /** The name check's error text, null while the name is valid. */
    val createClubResult = MutableLiveData<Int?>(null)

    val createClubRequest: MutableLiveData<Int?> get() = createClubResult

    val namePattern: Pattern = Pattern.compile("[a-zA-Z0-9^\$.!`#+'~_\\- ]+")

    private val avatars = clubsRepo.localUrls

    val selectedAvatar = MutableLiveData(avatars.firstOrNull())

    val avatarOptions: LiveData<List<ClubAvatarItem>> =
        MutableLiveData(avatars.map { ClubAvatarItem(it, it == selectedAvatar.value) })

    override fun invoke(item: ClubAvatarItem) {
        selectedAvatar.value = item.url
        (avatarOptions as MutableLiveData).value = avatars.map { ClubAvatarItem(it, it == item.url) }
    }

    fun onCreateClubClicked() {
        val name = clubName.value?.trim()
        if (name.isNullOrEmpty() || !nameValid.value || creating.value == true) return
        creating.value = true
        viewModelScope.launch {
            try {
                val clubId = ClubService(clubsRepo.rpcService, "Clubs")
                    .createClub(clubParams = CreateClubParams(name, null, selectedAvatar.value, null, null))
                val userId = personalDataRepo.observeUserId().first()
                firebaseAnalyticsRepo.logEvent(FirebaseEventType.ClubCreateSuccess to mapOf("club_id" to clubId), userId)
                if (persistentSettingsRepo.onboardingPage == 1) {
                    firebaseAnalyticsRepo.logEvent(FirebaseEventType.OnboardingClubCreated to mapOf("club_id" to clubId), userId)
                    // The onboarding's host goes on to invite players to the new club (the invite sheet ends the
                    // onboarding: its view model resets the page, and its close goes to the host).
                    setDialogRequest(InvitePlayersAction(clubId))
                } else {
                    navigateBack()
                }
            } catch (e: Exception) {
                errorHandler.onError(e)
            } finally {
                creating.value = false
            }
        }
    }

    companion object {
        val clubNameLengthRange = 3..20
    }

    /** The invite sheet for a club (graph action `action_global_invitePlayersFragment`, argument `clubId`). */
    data class InvitePlayersAction(val clubId: String) : NavDirections {
        override val actionId: Int get() = R.id.action_global_invitePlayersFragment
        override val arguments: Bundle get() = bundleOf("clubId" to clubId)
    }
}
