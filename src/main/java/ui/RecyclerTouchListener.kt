package ui

import android.view.MotionEvent
import android.view.View

/**
 * Set on a list inside a bottom sheet (the clubs list, the cashier's transactions): while a finger
 * is down on the list its parents may not intercept the drag, so the list scrolls instead of the
 * sheet. It consumes no event, so the list still scrolls and its rows still take clicks.
 */
class RecyclerTouchListener : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> view.parent?.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> view.parent?.requestDisallowInterceptTouchEvent(false)
        }
        return false
    }
}
