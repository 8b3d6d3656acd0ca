package io.brivalia.client.ui.personaldata

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.host.HostFragmentViewModel
import io.brivalia.client.R
import io.brivalia.client.StandIns
import io.brivalia.client.ui.host.HostFragment
import io.brivalia.client.ui.host.HostNavPosition
import io.brivalia.client.ui.host.HostScreenTest
import io.brivalia.client.ui.main.activity.MainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The screens the signed-in user's PROFILE page opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostScreenTest.SignedInApplication::class)
class ProfileScreensTest {
    private fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Starts signed in and shows the PROFILE page; hands the nav host and the page to [block]. */
    private fun onProfile(block: (NavHostFragment, PersonalDataFragment) -> Unit) {
        StandIns.start().use {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            idle(3)
            val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            val host = navHost.childFragmentManager.primaryNavigationFragment as HostFragment
            ViewModelProvider(host).get(HostFragmentViewModel::class.java).position.value = HostNavPosition.PROFILE
            idle()
            block(navHost, host.childFragmentManager.fragments.single { it.isResumed } as PersonalDataFragment)
        }
    }

    /** With no e-mail on the account, the register button opens the e-mail configuration sheet. */
    @Test
    fun registerEmailOpensTheEmailSheet() = onProfile { navHost, page ->
        page.binding.actionButton.performClick()
        idle()
        assertEquals(R.id.emailConfigurationBottomSheet, navHost.navController.currentDestination?.id)
        val sheet = navHost.childFragmentManager.fragments.single { it is EmailConfigurationBottomSheet }
        assertTrue(sheet.requireView().isShown)
    }
}
