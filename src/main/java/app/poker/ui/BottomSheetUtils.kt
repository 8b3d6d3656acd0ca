/*
 * Stretches a bottom sheet dialog's sheet container to the full height of its parent. Nothing
 * changes when the dialog, the container or its layout params are absent.
 */
package app.poker.ui

import android.view.View
import android.view.ViewGroup
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Expands the bottom sheet to full height
 */
fun BottomSheetDialogFragment.expandBottomSheet() {
    dialog?.findViewById<View>(R.id.design_bottom_sheet)?.apply {
        layoutParams?.let { params ->
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }
}
