/*
 * Copies the user id shown by a UserInfoDialog to the clipboard on click, then confirms with a
 * snackbar.
 */
package app.model

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import app.extensions.showSnackbar
import io.brivalia.client.R
import io.brivalia.client.ui.table.dialog.userinfo.UserInfoDialog

class CopyUserIdClickListener(private val dialog: UserInfoDialog):
    View.OnClickListener {
    override fun onClick(view: View?) {
        val clipboard = view?.context?.getSystemService(Context.CLIPBOARD_SERVICE) as  ClipboardManager
        // The same id string serves as both clip label and clip text, read from the flow's current
        // value at click time.
        val clip = ClipData.newPlainText(dialog.viewModel.userIdFlow.value, dialog.viewModel.userIdFlow.value)
        clipboard.setPrimaryClip(clip)
        dialog.showSnackbar(dialog.getString(R.string.user_info_id_copied))
    }
}
