/*
 * Robolectric test of LoginViewModel against a local auth server stub. It signs up a user through
 * the real Auth0AuthServiceImpl on an IO coroutine and clears that session. It then logs in once
 * with a wrong password and once with the right one, going through ClubLoginHandler. Between
 * steps, idleUntil pumps the main looper so the view model's values can update. The test checks
 * the error string ids, the navigation action and the onboarding Google flag.
 */
package app.auth4

import android.os.Looper
import app.clubdetails.ClubLoginHandler
import app.logout.OnboardingPreferences
import app.poker.ui.LocalizedResources
import app.poker.ui.TimeProvider
import app.repo.FirebaseAnalyticsTracker
import app.repo.StickerState
import auth.Auth0AuthServiceImpl
import com.google.firebase.analytics.FirebaseAnalytics
import io.brivalia.client.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.auth.AuthServerStub

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoginViewModelTest {

    /**
     * observe returns an empty flow, so nothing ticks during the test; now reads the wall clock.
     */
    private val clock = object : TimeProvider {
        override fun observe(intervalMs: Long) = emptyFlow<Long>()
        override fun now() = System.currentTimeMillis()
    }

    /** Records the one flag the log-in sets. */
    private class Onboarding : OnboardingPreferences {
        var loggedInViaGoogle: Boolean? = null
        override fun clearAll() {}
        override fun getOnboardingPage() = 0
        override fun isEnabled() = false
        override fun reset() {}
        override fun setCount(count: Int) {}
        override fun setEnabled(enabled: Boolean) {}
        override fun setHasLoggedInViaGoogle(value: Boolean) { loggedInViaGoogle = value }
    }

    /**
     * Polls done, idling the main looper and sleeping 5 ms between tries, and gives up silently
     * after 60 seconds; on timeout the assertions that follow report the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun wrongPasswordMarksBothFieldsAndRightOneOpensTheHost() {
        val stub = AuthServerStub.start().trustInThisJvm()
        try {
            val app = RuntimeEnvironment.getApplication()
            val auth = Auth0AuthServiceImpl(stub.url, stub.clientId, "api", app, clock)
            // The IO dispatcher keeps the sign-up call off the main looper, which idleUntil keeps
            // draining meanwhile.
            @Suppress("OPT_IN_USAGE")
            val signUp = GlobalScope.async(Dispatchers.IO) { auth.signUp("nick", "secret1") }
            idleUntil { signUp.isCompleted }
            // Rethrows any exception from signUp, so a failed sign-up fails the test here.
            signUp.getCompleted()
            // Logs out the sign-up session, so the log-ins below start with no session.
            auth.clearSession(null)
            val onboarding = Onboarding()
            val viewModel = LoginViewModel(auth, LocalizedResources(app), onboarding,
                FirebaseAnalyticsTracker(FirebaseAnalytics.getInstance(app)), StickerState())
            fun logIn(password: String) = ClubLoginHandler(1, viewModel)("nick", password)

            logIn("wrong")
            // Waits only on passwordError; emailError is asserted afterwards.
            idleUntil { viewModel.passwordError.value != null }
            assertEquals(R.string.error_please_check_your_credentials, viewModel.emailError.value)
            assertEquals(R.string.error_please_check_your_credentials, viewModel.passwordError.value)
            assertNull(viewModel.navigationEvents.value)
            // Still null here, so the failed log-in never called setHasLoggedInViaGoogle.
            assertNull(onboarding.loggedInViaGoogle)

            logIn("secret1")
            idleUntil { viewModel.navigationEvents.value != null }
            val action = viewModel.navigationEvents.value!!.content as LoginFragmentDirections.ActionLoginFragmentToHostFragment
            assertEquals(R.id.action_LoginFragment_to_HostFragment, action.actionId)
            assertEquals(false, action.isGoogleAuth)
            // Set to false by the password log-in, which tells it apart from the null left by the
            // failed one.
            assertEquals(false, onboarding.loggedInViaGoogle)
        } finally {
            stub.close()
        }
    }
}
