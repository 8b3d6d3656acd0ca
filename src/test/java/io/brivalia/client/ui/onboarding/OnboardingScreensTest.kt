package io.brivalia.client.ui.onboarding

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import stubs.auth.AuthServerStub
import io.brivalia.client.R
import io.brivalia.client.StandIns
import io.brivalia.client.TestLunaparkApplication
import io.brivalia.client.ui.host.storeSignIn
import io.brivalia.client.ui.main.activity.MainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A signed-in start with onboarding page 1 stored: the splash opens the first page, its "join a club" opens the
 * second page (stored as page 2), whose skip ends the onboarding in the host (no page stored).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = OnboardingScreensTest.OnboardingApplication::class)
class OnboardingScreensTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun trustTheSignInStandIn() = AuthServerStub.start(0).trustInThisJvm().close()
    }

    class OnboardingApplication : TestLunaparkApplication() {
        override fun onCreate() {
            // Both writes come before super.onCreate, so start-up code reached from it already
            // sees a signed-in user and page 1; commit has finished writing when it returns.
            storeSignIn(this)
            getSharedPreferences("UserPreferences", 0).edit().putInt("KEY_ONBOARDING_PAGE", 1).commit()
            super.onCreate()
        }
    }

    @Test
    fun pagesLeadFromTheSplashToTheHost() {
        StandIns.start().use {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val preferences = activity.getSharedPreferences("UserPreferences", 0)
            val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            // Runs main-looper work due within 3 seconds, so the splash's navigation to the first
            // page has happened before the assertion.
            idle()
            assertEquals(R.id.onBoardingPageFirstFragment, navHost.navController.currentDestination?.id)
            click(navHost, activity.getString(R.string.button_onboarding_join_club))
            assertEquals(R.id.onBoardingPageSecondFragment, navHost.navController.currentDestination?.id)
            // The -1 default separates a missing key from a stored value.
            assertEquals(2, preferences.getInt("KEY_ONBOARDING_PAGE", -1))
            click(navHost, activity.getString(R.string.learn_more))
            assertEquals(R.id.hostFragment, navHost.navController.currentDestination?.id)
            // With -1 as the default, this passes only if 0 was actually written, not if the key
            // was removed.
            assertEquals(0, preferences.getInt("KEY_ONBOARDING_PAGE", -1))
            // The host takes the pages' place: Back leaves the app.
            activity.onBackPressedDispatcher.onBackPressed()
            // The back press dispatches work through the looper, so isFinishing is checked only
            // after idling.
            idle()
            assertTrue(activity.isFinishing)
        }
    }

    /** The second page's "create or join" opens the join sheet, with the page still stored. */
    @Test
    fun theSecondPagesCreateOrJoinOpensTheJoinSheet() {
        StandIns.start().use {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            idle()
            click(navHost, activity.getString(R.string.button_onboarding_join_club))
            click(navHost, activity.getString(R.string.create))
            assertEquals(R.id.joinClubFragment, navHost.navController.currentDestination?.id)
            assertEquals(2, activity.getSharedPreferences("UserPreferences", 0).getInt("KEY_ONBOARDING_PAGE", -1))
        }
    }

    /** The second page's back icon stores page 1 and shows the first page again (`OnboardingSecondBackAction`). */
    @Test
    fun theSecondPagesBackReturnsToTheFirstPage() {
        StandIns.start().use {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            idle()
            click(navHost, activity.getString(R.string.button_onboarding_join_club))
            assertEquals(2, activity.getSharedPreferences("UserPreferences", 0).getInt("KEY_ONBOARDING_PAGE", -1))
            // With null, the first clickable node in depth-first order is clicked; the test relies
            // on that being the back icon.
            click(navHost, null)
            assertEquals(R.id.onBoardingPageFirstFragment, navHost.navController.currentDestination?.id)
            assertEquals(1, activity.getSharedPreferences("UserPreferences", 0).getInt("KEY_ONBOARDING_PAGE", -1))
        }
    }

    /**
     * idleFor advances the main looper's clock by the given time and runs every task that falls
     * due, delayed ones included.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

    /** Clicks the node of the shown page's Compose content whose texts include [text] (null: the first clickable node). */
    private fun click(navHost: NavHostFragment, text: String?) {
        // Returns the view itself when it is a ViewRootForTest, else the first one found
        // depth-first among its children; a non-group view without one yields null.
        fun root(view: View): ViewRootForTest? =
            view as? ViewRootForTest ?: (view as? ViewGroup)?.children?.firstNotNullOfOrNull { root(it) }
        // Pre-order search: a node matches only if it has an OnClick action and, when text is
        // given, one of its Text entries equals text exactly. Otherwise its children are searched
        // in order.
        fun find(node: SemanticsNode): SemanticsNode? =
            if ((text == null || node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }) &&
                node.config.contains(SemanticsActions.OnClick)) node
            else node.children.firstNotNullOfOrNull { find(it) }
        val page = navHost.childFragmentManager.primaryNavigationFragment!!.requireView()
        // A missing root, node or action throws at a !! and fails the test; the action is invoked
        // directly rather than through a touch event.
        find(root(page)!!.semanticsOwner.rootSemanticsNode)!!.config[SemanticsActions.OnClick].action!!()
        idle()
    }
}
