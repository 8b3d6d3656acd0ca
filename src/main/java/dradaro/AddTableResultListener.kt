/*
 * Re-publishes a fragment result received under any request key as the dialog's own result, then
 * notifies the dialog's view model.
 */
package dradaro

import android.os.Bundle
import androidx.fragment.app.setFragmentResult
import io.brivalia.client.ui.table.tableshost.dialog.AddTableBottomSheetDialog
import kotlin.Function2

class AddTableResultListener(
    private val dialog: AddTableBottomSheetDialog,
) : Function2<String, Bundle, Unit> {
    override fun invoke(
        requestKey: String,
        result: Bundle,
    ) {
        dialog.setFragmentResult("BUILD_IN_CLUB_FRAGMENT_ARG_KEY", result)
        dialog.viewModel.onAddTableResult()
    }
}
