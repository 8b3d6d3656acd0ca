package extensions

import app.poker.ui.expandBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The agent details sheet's call: [expanded] opens the sheet at full height, as `expandBottomSheet` does. */
fun BottomSheetDialogFragment.configureBottomSheet(expanded: Boolean) {
    if (expanded) expandBottomSheet()
}
