package app.extensions

import androidx.fragment.app.DialogFragment

/**
 * Whether the back press (and a touch outside) cancels this dialog.
 */
fun DialogFragment.setBackPressEnabled(enabled: Boolean) {
    isCancelable = enabled
}
