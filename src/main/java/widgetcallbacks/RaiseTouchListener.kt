package widgetcallbacks

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import io.brivalia.client.ui.widget.BetSlider
import kotlin.jvm.internal.Ref

/**
 * The bet/raise button's touches (`BetSlider` sets it with [revealOnTap] true and [dragged]
 * false): a tap that did not move reveals the slider; a press that moved does nothing.
 */
class RaiseTouchListener(
    private val slider: BetSlider,
    private val revealOnTap: Ref.BooleanRef,
    private val dragged: Ref.BooleanRef,
) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> dragged.element = false
            MotionEvent.ACTION_MOVE -> dragged.element = true
            MotionEvent.ACTION_UP -> if (revealOnTap.element && !dragged.element) slider.setRevealed(true)
        }
        return true
    }
}
