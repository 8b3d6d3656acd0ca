package io.brivalia.client

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.allViews
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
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
 * A finger's tap on [view] once it is shown and enabled (the main looper runs meanwhile, 60 s at most), as [tap] gives it.
 */
fun fingerTap(view: View) {
    waitOnMainLooper(60) { view.isShown && view.isEnabled }
    tap(view)
}

/** Fails unless [view] draws something: its window drawn with it and with it hidden differ inside its bounds. */
fun assertDrawn(view: View) {
    val root = view.rootView
    fun drawn() = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
    val with = drawn()
    val visibility = view.visibility
    view.visibility = View.INVISIBLE
    val without = drawn()
    view.visibility = visibility
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val xs = maxOf(0, at[0]) until minOf(root.width, at[0] + view.width)
    assertTrue("$view draws nothing", xs.any { x -> (maxOf(0, at[1]) until minOf(root.height, at[1] + view.height)).any { y -> with.getPixel(x, y) != without.getPixel(x, y) } })
}

/**
 * Fails unless [root] shows the label [label] with its value after it: each shown text reading [label] has, in its
 * own row (its parent), a shown text that is not blank and starts where the label ends, on the same line (a figure
 * drawn before its label, or a label with no figure, fails).
 */
fun assertLabelled(root: View, label: String) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    val labels = root.allViews.filterIsInstance<TextView>().filter { it.isShown && it.text.toString() == label }.toList()
    assertTrue("'$label' is not shown", labels.isNotEmpty())
    for (shown in labels) {
        val at = screenRect(shown)
        val value = (shown.parent as ViewGroup).allViews.filterIsInstance<TextView>().firstOrNull {
            it !== shown && it.isShown && it.text.isNotBlank() && screenRect(it).let { r -> r.left >= at.right && r.top < at.bottom && r.bottom > at.top }
        }
        assertTrue("'$label' at $at has no value after it", value != null)
    }
}

/** Picks the first day of this month as start and end in the range picker that [screen]'s activity shows, as a finger would; hands the day over. */
fun pickTheFirstDayOfThisMonth(screen: Fragment): java.util.Date {
    val picker = screen.requireActivity().supportFragmentManager.findFragmentByTag("DatePicker") as DialogFragment
    val grid = picker.requireDialog().window!!.decorView.allViews.filterIsInstance<GridView>().first { g ->
        (0 until g.adapter.count).any { (g.adapter.getItem(it) as? Long)?.let { day -> java.time.Instant.ofEpochMilli(day).atZone(java.time.ZoneOffset.UTC).toLocalDate().withDayOfMonth(1) == java.time.LocalDate.now(java.time.ZoneOffset.UTC).withDayOfMonth(1) } == true }
    }
    val firstDay = (0 until grid.adapter.count).first { grid.adapter.getItem(it) != null }
    repeat(2) { grid.performItemClick(null, firstDay, 0) }
    picker.requireDialog().findViewById<View>(com.google.android.material.R.id.confirm_button)!!.performClick()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    return java.util.Date(grid.adapter.getItem(firstDay) as Long)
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
