/*
 * Checks in Robolectric that a seat-out toast hides itself after a delay while a plain message
 * toast stays shown. Each toast gets its own new activity, and the view's data and visibility are
 * set before it is attached. The main looper is then idled so the first composition and its
 * effects start, and the test polls until the seat-out view's visible flag turns false.
 */
package io.brivalia.client.ui.widget.compose

import androidx.activity.ComponentActivity
import io.brivalia.client.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ComposeToastViewTest {

    /**
     * Data and visible are set before setContentView so the first composition already sees a shown
     * toast; idling the looper afterwards lets that composition run.
     */
    private fun show(data: ToastData): ComposeToastView {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeToastView(activity, null)
        view.data = data
        view.visible.value = true
        activity.setContentView(view)
        ShadowLooper.idleMainLooper()
        return view
    }

    @Test
    fun seatOutNoticeHidesItselfAfterFourSecondsAndOtherToastsStay() {
        val start = System.currentTimeMillis()
        val seatOut = show(ToastData.SeatOutMessage(R.string.str_common_dummy))
        val message = show(ToastData.Message(message = "Blinds go up"))
        assertTrue(seatOut.visible.value)
        // The effect's delay runs on the coroutines' own clock, not the looper's: about four seconds of real time.
        io.brivalia.client.waitOnMainLooper(60) { !seatOut.visible.value }
        // At least 4,000 ms of wall time must pass between the first show and the hide, so the
        // hide waited for the delay and did not happen at once.
        assertTrue(System.currentTimeMillis() - start >= 4_000)
        assertTrue(message.visible.value)
    }
}
