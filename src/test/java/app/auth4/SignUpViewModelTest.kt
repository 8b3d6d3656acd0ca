package app.auth4

import android.content.Context
import android.os.Looper
import app.logout.OnboardingPreferences
import app.model.switches.AppSettingsPreferences
import app.poker.ui.LocalizedResources
import app.poker.ui.TimeProvider
import app.repo.FirebaseAnalyticsTracker
import app.repo.StickerState
import auth.Auth0AuthServiceImpl
import com.google.firebase.analytics.FirebaseAnalytics
import io.brivalia.client.R
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SignUpViewModelTest {

    @Test
    fun nameMustBeFourToFifteenPlainCharacters() {
        val app = RuntimeEnvironment.getApplication()
        // A frozen clock: now is always zero and observe never emits, so nothing the view model
        // does advances with time.
        val clock = object : TimeProvider {
            override fun observe(intervalMs: Long) = emptyFlow<Long>()
            override fun now() = 0L
        }
        val onboarding = object : OnboardingPreferences {
            override fun clearAll() {}
            override fun getOnboardingPage() = 0
            override fun isEnabled() = false
            override fun reset() {}
            override fun setCount(count: Int) {}
            override fun setEnabled(enabled: Boolean) {}
            override fun setHasLoggedInViaGoogle(value: Boolean) {}
        }
        val viewModel = SignUpViewModel(
            Auth0AuthServiceImpl("https://127.0.0.1:1", "local-client", "api", app, clock),
            LocalizedResources(app),
            onboarding,
            AppSettingsPreferences(app.getSharedPreferences("test", Context.MODE_PRIVATE)),
            FirebaseAnalyticsTracker(FirebaseAnalytics.getInstance(app)),
            StickerState(),
        )
        // Validation runs through the main looper, so the looper is idled after each write before
        // the error is read. Every call overwrites the previous value on the same view model, so
        // the cases below run in order.
        fun errorFor(name: String): Int? {
            viewModel.email.value = name
            shadowOf(Looper.getMainLooper()).idle()
            return viewModel.emailError.value
        }

        // An empty value is not flagged. 'nick' has 4 characters and 'a.b-c_d!15chars' has 15, so
        // they sit at the two ends of the accepted length, and dots, dashes, underscores and '!'
        // all pass.
        assertEquals(null, errorFor(""))
        assertEquals(null, errorFor("nick"))
        assertEquals(null, errorFor("a.b-c_d!15chars"))
        // The pattern is checked before the length, so a short name with '@' reports the pattern.
        assertEquals(R.string.error_email_invalid, errorFor("a@b"))
        // A space fails the pattern.
        assertEquals(R.string.error_email_invalid, errorFor("nick name"))
        // 'abc' has 3 characters, one under the minimum, and 'sixteen_chars_xx' has 16, one over
        // the maximum. Both pass the pattern, so both report the length error.
        assertEquals(R.string.error_password_length, errorFor("abc"))
        assertEquals(R.string.error_password_length, errorFor("sixteen_chars_xx"))
    }
}
