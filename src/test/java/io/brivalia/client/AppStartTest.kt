package io.brivalia.client

import android.os.Looper
import androidx.core.view.allViews
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding.IconButtonBinding
import io.brivalia.client.ui.table.dialog.ContactUsDialog
import io.brivalia.client.ui.main.activity.MainActivity
import io.brivalia.client.ui.welcome.WelcomeFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start: the manifest's application (LunaparkApplication, as TestLunaparkApplication) and
 * MainActivity; with no stored sign-in the splash routes to the welcome screen, which shows.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // looked at as drawn
    fun firstStartShowsWelcome() {
        StandIns.start().use {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            waitOnMainLooper { host.navController.currentDestination?.id == R.id.welcomeFragment } // the splash reads the sign-in off the main thread
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            assertEquals(R.id.welcomeFragment, host.navController.currentDestination?.id)
            val shown = host.childFragmentManager.primaryNavigationFragment
            assertTrue("shown: $shown", shown is WelcomeFragment && shown.isResumed && shown.requireView().isShown)
            // The support link (SelectionState.supportRequests) shows the contact dialog; its button closes it.
            val support = (shown as WelcomeFragment).binding.supportInfo.root.allViews.first { it.hasOnClickListeners() }
            support.performClick()
            fun contact() = shown.childFragmentManager.fragments.filterIsInstance<ContactUsDialog>().singleOrNull()
            waitOnMainLooper { contact()?.dialog?.isShowing == true }
            assertReadable(contact()!!.requireView())
            DataBindingUtil.getBinding<IconButtonBinding>(contact()!!.requireView())!!.button.performClick()
            waitOnMainLooper { contact() == null }
        }
    }
}
