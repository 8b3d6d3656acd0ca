/*
 * Checks where the splash screen routes on start, under Robolectric with a stub clock and a stub
 * tracker. Each test builds a fresh SplashViewModel through destination(), which pumps the main
 * looper until the view model posts a NavDirections or a minute passes. signIn() stores a token
 * pair before destination() runs. The onboarding page given to destination() then chooses between
 * resuming onboarding at slide 1 or 2 and opening the host.
 */
package app.lobby2

import analytics.AppLifecycleTracker
import analytics.TrackerApi
import android.os.Looper
import android.util.Base64
import androidx.navigation.NavDirections
import app.config.RemoteConfigFetcher
import app.logout.OnboardingPreferences
import app.poker.ui.TimeProvider
import auth.Auth0AuthServiceImpl
import io.brivalia.client.R
import io.brivalia.client.jsonrpc.GalnoTixEventService
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SplashRoutingTest {

    private val app = RuntimeEnvironment.getApplication()
    private val clock = object : TimeProvider {
        override fun observe(intervalMs: Long) = emptyFlow<Long>()
        override fun now() = System.currentTimeMillis()
    }
    /**
     * Counted by trackAppStarted, so a test can check that the splash reported exactly one app
     * start.
     */
    private var appStarts = 0
    private val tracker = object : TrackerApi {
        override fun getName() = "test"
        override fun getInstanceId() = "test-device"
        override fun flush() {}
        override fun trackAppStarted() { appStarts++ }
        override fun trackTable(table: MutableMap<Any?, Any?>?, eventType: String?) {}
        override fun trackTournament(map: MutableMap<Any?, Any?>?, eventType: String?) {}
    }

    /**
     * A new instance on each call over the same application. signIn and destination use separate
     * instances, so the tokens reach the splash only through what the service stores.
     */
    private fun auth() = Auth0AuthServiceImpl("https://127.0.0.1:1", "local-client", "api", app, clock)

    /** Signs in the way a finished sign-in does, so that the next start finds the tokens stored. */
    private fun signIn() {
        // Encodes one JWT segment as URL-safe base64 with no padding or line breaks, the form the
        // header and payload take.
        fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        // Expiry is one hour ahead in epoch seconds: a now of 1_000_000 s gives 1_003_600, so the
        // token has not expired when the splash reads it.
        val exp = System.currentTimeMillis() / 1000 + 3600
        runBlocking { auth().storeTokens("access", part("{\"alg\":\"none\"}") + "." + part("{\"sub\":\"u1\",\"exp\":$exp}") + ".c2ln") }
    }

    private fun destination(onboardingPage: Int): NavDirections {
        val onboarding = object : OnboardingPreferences {
            override fun clearAll() {}
            override fun getOnboardingPage() = onboardingPage
            override fun isEnabled() = false
            override fun reset() {}
            override fun setCount(count: Int) {}
            override fun setEnabled(enabled: Boolean) {}
            override fun setHasLoggedInViaGoogle(value: Boolean) {}
        }
        val viewModel = SplashViewModel(auth(), AppLifecycleTracker(tracker), onboarding, RemoteConfigFetcher(), GalnoTixEventService())
        var posted: NavDirections? = null
        // Observed forever because the test has no lifecycle owner; getContentIfNotHandled takes
        // the event's content on its first read.
        viewModel.dialogs.observeForever { posted = it.getContentIfNotHandled() }
        // The stored credentials are read on the IO dispatcher; the destination is posted to the main thread.
        val deadline = System.currentTimeMillis() + 60_000
        // Idling the shadow main looper runs the tasks posted to it, and the sleep gives the IO
        // work time between passes.
        while (posted == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return posted ?: error("the splash posted no destination")
    }

    @Test
    fun withoutStoredSignInTheSplashGoesToWelcome() {
        // Page 1 without stored tokens still goes to the launch action, so the onboarding page
        // counts only once signed in.
        assertEquals(R.id.action_splash_to_launch, destination(onboardingPage = 1).actionId)
        assertEquals(1, appStarts)
    }

    @Test
    fun signedInTheSplashResumesOnboardingOrOpensTheHost() {
        signIn()
        assertEquals(R.id.action_splash_to_app_logout_slide_1, destination(onboardingPage = 1).actionId)
        assertEquals(R.id.action_splash_to_app_logout_slide_2, destination(onboardingPage = 2).actionId)
        // Page 0 opens the host; the whole directions object is compared, so both boolean
        // arguments must be false.
        assertEquals(SplashFragmentDirections.ActionSplashToHostArgs(false, false), destination(onboardingPage = 0))
    }
}
