package app.extensions

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.snackbar.Snackbar
import io.brivalia.client.ui.util.Toast

/**
 * What FragmentExtensions calls: lifecycle start/stop hooks,
 * the toast a fragment shows for its view model, and the enable/disable of a screen's views.
 */
object LifecycleActions {
    fun doOnStart(lifecycle: Lifecycle, onStart: () -> Unit) {
        val block = onStart
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) = block()
        })
    }

    fun doOnStop(lifecycle: Lifecycle, onStop: () -> Unit) {
        val block = onStop
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStop(owner: LifecycleOwner) = block()
        })
    }
}

/** Runs the action with this toast unless the fragment says it shows the message itself. */
fun Toast.doIfNotVisible(isVisible: Boolean, action: (Toast) -> Unit) {
    if (!isVisible) action(this)
}

/** A short snackbar on the fragment's view (join club's error, the copied user id). */
fun Fragment.showSnackbar(message: String) {
    Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
}

/** A sticky toast stays for the long duration. */
fun showToast(context: Context, toast: Toast) {
    android.widget.Toast.makeText(
        context,
        toast.message,
        if (toast.sticky) android.widget.Toast.LENGTH_LONG else android.widget.Toast.LENGTH_SHORT
    ).show()
}

/** Enables or disables a view and all views inside it, dimming the disabled ones when [alpha] is set. */
class InsetsApplier(private val alpha: Boolean, private val enable: Boolean) : (View) -> Unit {
    override fun invoke(view: View) {
        if (alpha) view.animate().alpha(if (enable) 1f else 0.5f)
        setEnabled(view)
    }

    private fun setEnabled(view: View) {
        view.isEnabled = enable
        if (view is ViewGroup) view.children.forEach(::setEnabled)
    }
}
