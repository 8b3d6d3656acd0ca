package welcome

import androidx.databinding.ObservableBoolean
import app.repo.FirebaseAnalyticsTracker
import app.viewmodel.CommonViewModel
import auth.AuthService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The welcome screen's view model. Its callers:
 * WelcomeFragment (flag, state, events) and frag_welcome's binding (TableSettingsBinding2: the
 * analytics tracker, the navigation requests of its buttons, the Google sign-up and support requests).
 */
class SelectionState(
    @JvmField val analyticsTracker: FirebaseAnalyticsTracker,
    val authService: AuthService,
) : CommonViewModel() {

    val flag = ObservableBoolean()

    /** The Google button sets it from null to true; the screen starts the sign-in and clears it. */
    @JvmField
    val googleSignUpRequests = MutableStateFlow<Boolean?>(null)

    /** The support link sets it from null to true; the screen opens the contact dialog and clears it. */
    @JvmField
    val supportRequests = MutableStateFlow<Boolean?>(null)

    val state: StateFlow<Boolean?> = googleSignUpRequests

    val events: StateFlow<Boolean?> = supportRequests

    /** The Google sign-in's log-in state (auth/WelcomeSignInCallback). */
    val welcomeScreenState = WelcomeScreenState()

    /** The Google sign-in's account event; the screen routes it and clears it (AccountEventCollector). */
    val welcomeEvents = MutableStateFlow<WelcomeEvent?>(null)
}
