/*
 * ConstraintLayout whose listener decides, per motion event, whether to take touches from its
 * children; with no listener it never intercepts.
 */
package io.brivalia.client.ui.util

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

class InterceptorConstraintLayout : ConstraintLayout {
    var onTouchInterceptedListener: ((MotionEvent) -> Boolean)? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(motionEvent: MotionEvent): Boolean {
        return onTouchInterceptedListener?.invoke(motionEvent) ?: false
    }
}
