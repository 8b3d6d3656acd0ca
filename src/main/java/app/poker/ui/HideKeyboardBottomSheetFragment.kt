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
            // The dialog's edge-to-edge flag is not set here from the theme's enableEdgeToEdge (attr
            // 2130903491): that field is private in the served Material, whose constructor reads the
            // same attribute itself.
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
