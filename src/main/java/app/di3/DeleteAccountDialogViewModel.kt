/*
 * Holds an editable email, the signed-in user's displayId and two delete flags as state flows. The
 * delete button logs the user out, resets ongoing games and requests navigation to the sign-up
 * start destination. It does not call deleteAccount itself.
 */
package app.di3

import androidx.lifecycle.viewModelScope
import app.logout.LogoutService
import app.nav.actions.NavigationActions
import app.repo.OngoingGamesManager
import app.repo.UserInfoRepo
import base.BaseViewModel
import app.viewmodel.stateInWhileSubscribed
import auth.AuthService
import io.brivalia.client.R
import io.brivalia.client.ui.common.LogoutBehaviour
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map

class DeleteAccountDialogViewModel (
    authService: AuthService,
    val userInfoRepo: UserInfoRepo,
    ongoingGamesManager: OngoingGamesManager,
    logoutService: LogoutService
) : BaseViewModel() {

    val mutableEmail: MutableStateFlow<String> = MutableStateFlow("")
    val email: StateFlow<String> = mutableEmail.asStateFlow()

    /**
     * The value is null when there is no current user, and "" until the first emission.
     */
    val userEmailFlow: StateFlow<String?> = authService.currentUser().map { it?.displayId }
        .stateInWhileSubscribed(
            scope = viewModelScope,
            initialValue = ""
        )

    val canDelete = MutableStateFlow(false)
    val deleteSucceeded = MutableStateFlow(false)

    /**
     * This view model passes itself in, and the delete handler reaches logoutService and
     * ongoingGamesManager through this object.
     */
    val sessionCleaner = LogoutBehaviour(
        logoutService,
        viewModelScope,
        this,
        ongoingGamesManager
    )

    fun onDeleteButtonClicked() {
        // This is cleared first, so only a later deleteAccount run can set it true again.
        deleteSucceeded.value = false
        sessionCleaner.logoutService.logout()
        sessionCleaner.ongoingGamesManager.reset()
        // Navigation is requested only after logout and reset have been called.
        setDialogRequest(NavigationActions.actionFor(R.id.signUpViewPagerStartDestination))
    }
}
