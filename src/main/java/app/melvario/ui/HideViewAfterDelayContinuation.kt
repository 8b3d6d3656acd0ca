package app.melvario.ui

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import kotlinx.coroutines.delay

/**
 * Hides a View after a delay with an animated transition.
 */
suspend fun AppCompatTextView.hideViewAfterDelay() {
    // Stays visible for 2.5 seconds; cancelling the calling coroutine during the delay leaves the
    // view shown.
    delay(2_500)
    (parent as? ViewGroup)?.let {
        // Animates only when the parent is a ViewGroup; otherwise the view disappears at once.
        TransitionManager.beginDelayedTransition(it, AutoTransition().apply { duration = 300L })
    }
    visibility = View.GONE
}
