package app.poker.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class HideKeyboardBottomSheetFragment : BottomSheetDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : BottomSheetDialog(requireContext(), 0) {
            init {
                // Reads a boolean theme attribute into the dialog field before it is shown,
                // defaulting to false when the theme lacks it.
                this.N =  context.getTheme().obtainStyledAttributes(
                    intArrayOf(2130903491))
                    .getBoolean(0, false)
            }
            override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
                // Any touch while a view in the dialog has focus hides the soft keyboard first.
                if (this@HideKeyboardBottomSheetFragment.dialog?.currentFocus != null) {
                    val imm =
                        this@HideKeyboardBottomSheetFragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // HIDE_NOT_ALWAYS leaves a keyboard open that the user forced open explicitly.
                    imm.hideSoftInputFromWindow(
                        this@HideKeyboardBottomSheetFragment.dialog?.currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS
                    );
                }
                // The touch is still dispatched normally after the keyboard is hidden.
                return super.dispatchTouchEvent(ev)
            }
        }
    }
}
