package melvario.league.createorjoin

import androidx.lifecycle.viewModelScope
import app.extensions.LocaleProvider
import app.poker.ui.ResourceLookup
import app.repo.LeagueRepo
import app.viewmodel.CommonViewModel
import app.viewmodel.stateInScope
import app.viewmodel.stateInWhileSubscribed
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import java.util.regex.Pattern

class CreateOrJoinLeagueViewModel(
        val isCreate: Boolean,
        val clubId: String?,
        val leagueRepo: LeagueRepo,
        val resourceProvider: ResourceLookup
) : CommonViewModel() {
    // The create and join calls' progress (the base keeps its own flag private, as for the sign-in view models).
    val loadingState = MutableStateFlow(false)

    val errorCodeState = MutableStateFlow<Int?>(null)
    val errorCode = errorCodeState.stateInScope(viewModelScope, null)

    val joinErrorCodeState = MutableStateFlow<Int?>(null)
    val joinErrorCode = joinErrorCodeState.stateInScope(viewModelScope, null)

    /**
     * Only the language code is compared, so every English region counts as English.
     */
    val isEnglish = LocaleProvider.current().language == "en"

    /**
     * Null requirements render as the text "null", not "0"; "0" is shown only until the first
     * value arrives.
     */
    val memberCount = leagueRepo.leagueCreationRequirements().map {
        "${it?.costInGems}"
    }.stateInWhileSubscribed(viewModelScope, "0")

    val noErrors = combine(errorCodeState, joinErrorCodeState) { errorCode, joinErrorCode ->
        errorCode == null && joinErrorCode == null
    }.stateInWhileSubscribed(viewModelScope, true)

    val isLoading2 = MutableStateFlow<Boolean>(false)
    val nameInput = MutableStateFlow<String>("")
    val isSubmitting = MutableStateFlow<Boolean>(false)

    val isNameFieldEnabled = MutableStateFlow<Boolean>(false)

    val leagueName = MutableStateFlow<String>("")
    val joinLeagueCode = MutableStateFlow<String>("")

    /**
     * Matches letters from any script, digits, whitespace and the listed punctuation; the asterisk
     * inside the class is a literal character.
     */
    val allowedNamePattern = Pattern.compile("[\\s*\\p{L}0-9^$.!`#+'~_\\-]+")

    init {
        // The name field starts enabled only in join mode.
        isNameFieldEnabled.value = !isCreate
    }

    /**
     * Enabled only once the terms are accepted, with no create error, a name of 4 to 20 characters and no load in
     * progress; a 3-character name keeps it disabled.
     */
    val isCreateLeagueButtonEnabled = combine(errorCodeState, leagueName, loadingState, isNameFieldEnabled) { errorCode, leagueName, isLoading, termsAccepted ->
        errorCode == null &&
                (leagueName.length in NAME_LENGTH_RANGE) &&
                (isLoading == false) && termsAccepted
    }.stateInWhileSubscribed(viewModelScope, false)

    // The loading flag is combined in but does not affect the join button.
    val isJoinLeagueButtonEnabled = combine(joinErrorCodeState, joinLeagueCode, loadingState) { joinErrorCode, joinLeagueCode, isLoading ->
        joinErrorCode == null && joinLeagueCode.length == 6
    }.stateInWhileSubscribed(viewModelScope, false)

    fun onCreateLeagueClicked() {
        viewModelScope.launch { createLeague(leagueName.value) }
    }

    fun onJoinLeagueClicked() {
        viewModelScope.launch { joinLeague(joinLeagueCode.value) }
    }

    fun onCancelNavigation() = navigateBack()

    companion object {
        // Inclusive on both ends: lengths 4 and 20 pass.
        val NAME_LENGTH_RANGE = 4..20
    }
}
