/*
 * As a fragment result callback, it republishes the received bundle from the dialog under
 * STICKER_PICKER_RESULT_ID and then dismisses it; requestKey is ignored.
 */
package app.model

import android.os.Bundle
import androidx.fragment.app.setFragmentResult
import io.brivalia.client.ui.table.dialog.userinfo.StickerPickerDialog

class StickerPickerResultListener constructor(private val dialog: StickerPickerDialog):
    Function2<String, Bundle, Unit> {
    override fun invoke(requestKey: String, result: Bundle) {
        dialog.setFragmentResult("STICKER_PICKER_RESULT_ID", result)
        dialog.dismiss()
    }
}
