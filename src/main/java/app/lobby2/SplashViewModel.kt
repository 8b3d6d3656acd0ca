/*
 * Decides where the splash screen navigates and posts that choice to dialogRequests for observers
 * to act on. Construction starts two independent jobs in viewModelScope. One fetches config and
 * then records app start. The other subscribes to auth credentials, and its handling lives in
 * postInitialState and the catch branch.
 */
package app.lobby2

import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import app.config.RemoteConfigFetcher
import app.logout.OnboardingPreferences
import app.nav.actions.NavigationActions
import app.viewmodel.CommonViewModel
import analytics.AppLifecycleTracker
import auth.AuthException
import auth.AuthService
import auth.AuthState
import io.brivalia.client.R
import io.brivalia.client.jsonrpc.GalnoTixEventService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SplashViewModel(
    private val auth: AuthService,
    appStateTracker: AppLifecycleTracker,
    private val persistentSettingsRepo: app.logout.OnboardingPreferences,
    remoteConfigFetcher: app.config.RemoteConfigFetcher,
    private val galnoTixEventService: io.brivalia.client.jsonrpc.GalnoTixEventService
) : CommonViewModel() {

    /**
     * Runs once per view model; the loading flag is raised and cleared around fetch and analytics
     * start (runWithProgress, on the main dispatcher's immediate path, so synchronously).
     */
    init {
        viewModelScope.launch {
            runWithProgress {
                // Both calls run in order in one block, so analytics records app start only after
                // the config fetch returns.
                remoteConfigFetcher.fetch()

                appStateTracker.analytics.trackAppStarted()
            }
        }

        // Every auth update re-evaluates the start destination; an expired token sends the user to launch
        auth.observeCredentials()
            .onEach {
                postInitialState()
            }
            .catch { e ->
                if (e is AuthException) {
                    // This runs as its own coroutine, so the launch navigation below is posted
                    // without waiting for the event to be emitted.
                    viewModelScope.launch {
                        galnoTixEventService.emitTokenExpired()
                    }

                    dialogRequests.postValue(
                        NavigationActions.actionFor(R.id.action_splash_to_launch)
                    )
                } else {
                    // Other errors still produce a destination, so the splash screen is never left
                    // without an action. After catch, the flow is complete and posts nothing more.
                    postInitialState()
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Only an Idle auth state is routed by onboarding page, and any other auth state goes to
     * launch. For example, Idle with page 2 posts the slide-2 action, while Idle with page 0 or 3
     * posts the host action with both flags false.
     */
    private fun postInitialState() {
        val isIdle = auth.getAuthStateFlow().value == AuthState.Idle
        val onboarding = persistentSettingsRepo.onboardingPage
        
        val action = when {
            isIdle && onboarding == 1 -> {
                ActionOnlyNavDirections(R.id.action_splash_to_app_logout_slide_1)
            }
            isIdle && onboarding == 2 -> {
                ActionOnlyNavDirections(R.id.action_splash_to_app_logout_slide_2)
            }
            isIdle -> {
                SplashFragmentDirections.ActionSplashToHostArgs(false, false)
            }
            else -> {
                NavigationActions.actionFor(R.id.action_splash_to_launch)
            }
        }
        
        dialogRequests.postValue(action)
    }
}
