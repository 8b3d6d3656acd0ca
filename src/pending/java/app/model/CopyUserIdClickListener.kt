package app.model

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import app.extensions.showSnackbar
import io.brivalia.client.ui.table.dialog.userinfo.UserInfoDialog

class CopyUserIdClickListener(private val dialog: UserInfoDialog):
    View.OnClickListener {
    /**
     * A null view makes the cast throw, since the service lookup yields null.
     */
    override fun onClick(view: View?) {
        val clipboard = view?.context?.getSystemService(Context.CLIPBOARD_SERVICE) as  ClipboardManager
        // The user id serves as both clip label and clip text.
        val clip = ClipData.newPlainText(dialog.viewModel.userState.userId.value, dialog.viewModel.userState.userId.value)
        clipboard.setPrimaryClip(clip)
        // Confirmation is shown only after the clip is set.
        dialog.showSnackbar(dialog.viewModel.copiedMessage)
    }
}
