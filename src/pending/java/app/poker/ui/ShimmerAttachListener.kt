package app.poker.ui

import android.view.View
import io.supercharge.shimmerlayout.ShimmerLayout

/**
 * Runs the shimmer only while the layout is attached to a window.
 */
class ShimmerAttachListener(
    private val shimmerLayout: ShimmerLayout
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        shimmerLayout.c()
    }

    override fun onViewDetachedFromWindow(v: View) {
        // The pre-draw listener is removed only if one is set, before the shimmer stops.
        if (shimmerLayout.P != null) {
            shimmerLayout.viewTreeObserver.removeOnPreDrawListener(shimmerLayout.P)
        }
        shimmerLayout.b()
    }
}
