/*
 * Links a ShimmerLayout's animation to the attach state of the view this listener is registered
 * on. Attaching starts the shimmer, and detaching stops it. Before stopping, it removes the
 * library's pre-draw listener, read by reflection from a private field, from the layout's
 * ViewTreeObserver.
 */
package app.poker.ui

import android.view.View
import android.view.ViewTreeObserver
import io.supercharge.shimmerlayout.ShimmerLayout

class ShimmerAttachListener(
    private val shimmerLayout: ShimmerLayout
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        shimmerLayout.startShimmerAnimation()
    }

    override fun onViewDetachedFromWindow(v: View) {
        // The reflected field can hold null, and removal is skipped in that case.
        if (shimmerLayout.startAnimationPreDrawListener != null) {
            shimmerLayout.viewTreeObserver.removeOnPreDrawListener(shimmerLayout.startAnimationPreDrawListener)
        }
        shimmerLayout.stopShimmerAnimation()
    }
}

// The library keeps this listener in a private field.
private val ShimmerLayout.startAnimationPreDrawListener: ViewTreeObserver.OnPreDrawListener?
    get() = ShimmerLayout::class.java.getDeclaredField("startAnimationPreDrawListener")
        .apply { isAccessible = true }.get(this) as ViewTreeObserver.OnPreDrawListener?
