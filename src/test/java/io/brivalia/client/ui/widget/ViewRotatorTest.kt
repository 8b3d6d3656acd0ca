/*
 * Checks that ViewRotator moves seat views round the ring their starting spots form. Four views
 * stand at the corners of a 100-unit square, in ring order; setInitialPositions records those
 * spots as slots, and a rotation by a seat index animates every view to another slot.
 */
package io.brivalia.client.ui.widget

import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ViewRotatorTest {

    private val context get() = RuntimeEnvironment.getApplication()

    private fun seats(): ArrayList<View> = arrayListOf(
        View(context).apply { x = 0f; y = 0f },
        View(context).apply { x = 100f; y = 0f },
        View(context).apply { x = 100f; y = 100f },
        View(context).apply { x = 0f; y = 100f },
    )

    private fun rotate(rotator: ViewRotator, views: ArrayList<View>, delta: Int) {
        // A delta is the seat to bring to the front, and 100 ms is the animation's length.
        ViewRotator.animateRotation(rotator, views, delta, 100L)
        // Robolectric's paused main looper runs animations only as it is advanced, and 500 ms lets
        // the 100 ms animation finish before the views' positions are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    @Test
    fun seatsMoveOneSlotTheShorterWayRound() {
        // Bringing seat one to the front moves every seat back one slot along the ring.
        val views = seats()
        ViewRotator(context, null).also { it.setInitialPositions(views) }.let { rotate(it, views, 1) }
        // With a delta of 1, view 0 goes from (0,0) to (0,100), the slot view 3 held, and each
        // other view takes its predecessor's slot.
        assertEquals(listOf(0f to 100f, 0f to 0f, 100f to 0f, 100f to 100f), views.map { it.x to it.y })

        // Seat three of four is nearer the other way: every seat moves forward one slot.
        val others = seats()
        ViewRotator(context, null).also { it.setInitialPositions(others) }.let { rotate(it, others, 3) }
        // With a delta of 3, view 0 goes to (100,0), view 1's old slot.
        assertEquals(listOf(100f to 0f, 100f to 100f, 0f to 100f, 0f to 0f), others.map { it.x to it.y })
    }
}
