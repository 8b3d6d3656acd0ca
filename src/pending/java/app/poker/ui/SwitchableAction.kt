/*
 * Runs one of two actions chosen by mode: nonzero applies a scroll delta to a ScrollPosition and
 * returns the amount used, zero hides a view and returns Unit.
 */
package app.poker.ui

import android.view.View
import android.view.animation.Animation
import androidx.compose.runtime.s1_2
import kotlin.math.roundToInt
import scrolling.ScrollPosition

class SwitchableAction(private val mode: Int, private val target: Any) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when {
        mode != 0 -> {
            // Scrolls by the given delta within 0 and the maximum, keeping the fractional rest for the next call
            target as ScrollPosition
            val scrollToX0: Float = p1 as Float
            val scrollToX: Float = scrollToX0 + (target.valueState as s1_2).j() + target.accumulator
            val scrollToXLimited: Float = scrollToX.coerceIn(0f, (target.maxValueState as s1_2).j().toFloat())
            val isMinOrMaxReached = scrollToX != scrollToXLimited

            val scrollTo = scrollToXLimited - (target.valueState as s1_2).j()
            // For example, with j() giving 10, accumulator 0.3, delta 2.4 and max 100, the target
            // is 12.7 and the step 2.7, so i() gets 13, the accumulator keeps -0.3 and 2.4 is
            // returned. At j() 99 with delta 5, the target is cut to 100, so step 1 is returned
            // instead of the delta.
            val instantlyScrollBy = scrollTo.roundToInt()
            (target.valueState as s1_2).i((target.valueState as s1_2).j() + instantlyScrollBy)
            target.accumulator = scrollTo - instantlyScrollBy
            (if (isMinOrMaxReached) scrollTo else scrollToX0)
        }

        else -> {
            target as View
            p1 as Animation
            target.visibility = View.INVISIBLE
            Unit
        }
    }
}
