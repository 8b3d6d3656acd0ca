package io.brivalia.client.ui.rate

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import app.ui.binding.QualityControlBinding
import io.brivalia.client.LunaparkApplication
import io.brivalia.client.StandIns
import io.brivalia.client.TestLunaparkApplication
import io.brivalia.client.awaitOffMainLooper
import io.brivalia.client.ui.lobby.DeleteRequestScreenTest
import io.brivalia.client.waitOnMainLooper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.auth.AuthServerStub

/**
 * The rate-table dialog (job 45) in the signed-in app, after leaving a table (no line of the code opens it, so the test
 * shows it with the arguments its graph would hand): rating waits for the bar to be touched, the rate button sends the
 * bar's position to Ratings `rateTable`, the thanks show, and the dialog closes itself.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLunaparkApplication::class)
class RateTableDialogTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun trustTheSignInStandIn() = AuthServerStub.start(0).trustInThisJvm().close()
    }

    @Test
    fun ratingALeftTableSendsTheBarsPositionThenCloses() = StandIns.start().use { standIns ->
        val (navHost, _, clubId) = DeleteRequestScreenTest().managerApp()
        val app = RuntimeEnvironment.getApplication() as LunaparkApplication
        val hero = awaitOffMainLooper { app.connectionMonitorService.authService.currentUser(false) }!!
        val dialog = RateTableDialogFragment().apply {
            arguments = bundleOf("tableId" to "t-rated", "recommendedTableId" to null, "clubId" to clubId, "gameType" to null,
                "reason" to TableRatingReason.LEFT_TABLE)
        }
        dialog.show(navHost.childFragmentManager, "rate")
        waitOnMainLooper { dialog.isResumed }
        val binding = DataBindingUtil.getBinding<QualityControlBinding>(dialog.requireView())!!
        binding.executePendingBindings()
        assertFalse(binding.favoriteButton.isEnabled)

        val bar = binding.volumeBar
        shadowOf(bar).onSeekBarChangeListener.onStartTrackingTouch(bar)
        bar.progress = 400
        binding.executePendingBindings()
        assertTrue(binding.favoriteButton.isEnabled)
        assertEquals(0.8f, binding.qualityIndicator.progress)

        binding.favoriteButton.performClick()
        waitOnMainLooper(30, { standIns.game.world.ratings }) { standIns.game.world.ratings["t-rated/${hero.id}"] == 0.8 }
        waitOnMainLooper(30, { navHost.childFragmentManager.fragments }) { dialog.isRemoving || !dialog.isAdded }
    }
}
