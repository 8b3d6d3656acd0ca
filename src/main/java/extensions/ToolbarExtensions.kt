package extensions

import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment

/**
 * Shows or hides the window's bars of the given WindowInsets types (nickname entry: false, 3, the
 * status and navigation bars).
 */
fun Fragment.configureToolbar(visible: Boolean, types: Int) {
    val window = requireActivity().window
    WindowInsetsControllerCompat(window, window.decorView).run { if (visible) show(types) else hide(types) }
}
