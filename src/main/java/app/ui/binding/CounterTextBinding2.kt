package app.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

/**
 * The custom toast's view before Android R: one text. No mapper case names it; the nickname and Google
 * sign-in toasts use it.
 */
class CounterTextBinding2(@JvmField val root: View, @JvmField val badgeView: TextView) {
    /** The count beside the text; the toasts pass none. */
    fun setBadgeCount(count: Int?) {
        badgeView.tag = count
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): CounterTextBinding2 = TextView(inflater.context).let { CounterTextBinding2(it, it) }
    }
}
