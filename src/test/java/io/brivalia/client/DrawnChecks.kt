package io.brivalia.client

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.allViews
import androidx.core.view.isVisible
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Where [view] stands on the screen. */
fun screenRect(view: View): Rect = IntArray(2).also { view.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }

/**
 * Fails unless what [root] shows can be read and tapped: its texts each show at least [lineWidth] px (or their
 * whole line) of their width, its other tappable views are at least [tapSize] px each way, and none of
 * these stands over another (a layout's views stacked at one corner, or squeezed to nothing, fail). The main
 * looper first runs a moment, for a window just shown to be laid out.
 */
fun assertReadable(root: View, lineWidth: Int = 100, tapSize: Int = 24) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    val shown = root.allViews.filter { it.isShown }
    val texts = shown.filterIsInstance<TextView>().filter { it.text.isNotBlank() }.toList()
    val taps = shown.filter { it.hasOnClickListeners() && it.isVisible && it !in texts }.toList()
    assertTrue("no text shown", texts.isNotEmpty())
    for (text in texts) {
        // What its parents and the window leave of it (a list's row scrolled out shows nothing, and is let be).
        val seen = Rect().takeIf { text.getGlobalVisibleRect(it) }?.width() ?: if (generateSequence(text.parent) { it.parent }.any { it is RecyclerView || it is ScrollView }) text.width else 0
        val line = minOf(lineWidth, text.paint.measureText(text.text.toString()).toInt())
        assertTrue("'${text.text}' shows $seen of its ${text.width} px", seen >= line)
    }
    taps.forEach { assertTrue("$it is ${it.width}x${it.height} px", it.width >= tapSize && it.height >= tapSize) }
    // Each as much as its parents leave of it (a list's row half scrolled out is cut where the list ends).
    val items = (texts + taps).distinct().associateWith { Rect().takeIf { r -> it.getGlobalVisibleRect(r) } }.filterValues { it != null }
    fun within(inner: View, outer: View): Boolean = inner.parent === outer || (inner.parent as? View)?.let { within(it, outer) } == true
    for ((a, ra) in items) for ((b, rb) in items) if (a !== b && !within(a, b) && !within(b, a))
        assertTrue("$a stands over $b", !Rect.intersects(ra!!, rb!!))
}

/**
 * A finger's tap on [view]: it must be shown, enabled, larger than 0 px and whole inside its window; the touch goes down
 * and up at its middle through the window, so it reaches whatever stands there on top.
 */
fun tap(view: View) {
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val window = view.rootView
    assertTrue("$view is not shown and enabled", view.isShown && view.isEnabled)
    assertTrue("$view is ${view.width}x${view.height} px", view.width > 0 && view.height > 0)
    assertTrue("$view lies outside its window", Rect(0, 0, window.width, window.height).contains(Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)))
    val time = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
        window.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
    shadowOf(Looper.getMainLooper()).idle()
}
