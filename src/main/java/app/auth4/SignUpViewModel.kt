/*
 * Holds the sign-up screen state. It validates the email text on each change and publishes a
 * string resource id, or null, into emailError, and logs a signup-start event with method "email".
 * Each text value goes through a collector that first checks the character pattern and then the 4
 * to 15 length range. It logs an input-error event whenever either check fails.
 */
package app.auth4

import androidx.lifecycle.viewModelScope
import app.logout.OnboardingPreferences
import app.model.switches.SettingsRepository
import app.poker.ui.ResourceLookup
import app.poker.ui.collectIntoState
import app.repo.FirebaseAnalyticsTracker
import app.repo.StickerState
import auth.AuthService
import io.brivalia.client.R
import io.brivalia.client.entities.FirebaseEventType
import java.util.regex.Pattern
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal class SignUpViewModel(
    auth: AuthService,
    resourceProvider: ResourceLookup,
    internal val persistentSettingsRepo: OnboardingPreferences,
    internal val settingsRepo: SettingsRepository,
    firebaseAnalyticsRepo: FirebaseAnalyticsTracker,
    screenTracker: StickerState,
) : CommonAuthViewModel(auth, resourceProvider, firebaseAnalyticsRepo, screenTracker) {

    val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * The whole string must match, so a single character outside this class, such as a space,
     * makes the text invalid.
     */
    internal val emailPattern: Pattern = Pattern.compile("[a-zA-Z0-9^$.!`#+'~_\\-]+")

    init {
        ValidationFlow(email, this).collectIntoState(
            emailError,
            viewModelScope
        )
        firebaseAnalyticsRepo.logEvent(
            FirebaseEventType.SignupStart to mapOf("method" to "email"), null
        )
    }

    internal class ValidationFlow(
        private val source: MutableStateFlow<String>,
        private val viewModel: SignUpViewModel
    ) : Flow<Int?> {
        /**
         * Each collection subscribes to the source state flow again, with a new validating
         * collector that forwards to this collector.
         */
        override suspend fun collect(collector: FlowCollector<Int?>) =
            source.collect(ValidationCollector(collector, viewModel))
    }

    // Maps each entered text to an error message resource, or null when it is empty or valid.
    private class ValidationCollector(
        private val collector: FlowCollector<Int?>,
        private val viewModel: SignUpViewModel,
    ) : FlowCollector<String> {
        /**
         * The checks run in order and the first failure wins. For example, "ab" matches the
         * pattern but its length is 2, so it yields error_password_length, while "a b" already
         * fails the pattern check.
         */
        override suspend fun emit(value: String) = collector.emit(
            if (value.isEmpty()) null
            else if (!viewModel.emailPattern.matcher(value).matches()) {
                viewModel.firebaseAnalyticsRepo.logEvent(FirebaseEventType.ErrorSignupInput to null, null)
                R.string.error_email_invalid
            } else if (value.length !in passwordLength) {
                viewModel.firebaseAnalyticsRepo.logEvent(FirebaseEventType.ErrorSignupInput to null, null)
                R.string.error_password_length
            } else null
        )
    }

    private companion object {

        /**
         * The bounds are inclusive, so lengths 4 and 15 pass and lengths 3 and 16 fail.
         */
        private val passwordLength = 4..15
    }
}
