package extensions

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Opens the sheet expanded when [expanded] (the agent details sheet's call), else collapsed. No file has it: written from its one caller. */
fun BottomSheetDialogFragment.configureBottomSheet(expanded: Boolean) {
    (dialog as? BottomSheetDialog)?.behavior?.state = if (expanded) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
}
