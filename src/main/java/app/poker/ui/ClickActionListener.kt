/*
 * Click listener whose action code picks one of two behaviours and decides how its two untyped
 * arguments are cast. Action 0 runs a CopyListener as the first argument. If that yields non-null
 * text, the text goes to the clipboard through the context of the View passed second. Any other
 * action reads the table state of a ListItemTableViewModel and, when it is set, hands it to a
 * SeatsAdapter's clickListener.
 */
package app.poker.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import binding.CopyListener
import app.lobby3.ListItemTableViewModel
import app.lobby3.SeatsAdapter

class ClickActionListener(
    private val arg1: Any?,
    private val action: Int,
    private val arg2: Any?
) : View.OnClickListener {

    companion object {
        private const val ACTION_COPY = 0
    }

    override fun onClick(v: View?) {
        when (action) {
            ACTION_COPY -> {
                (arg1 as CopyListener?)?.invoke()?.toString()?.let {
                    val clipboard = (arg2 as View).context
                        .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The same string is used as both the clip label and the copied text.
                    clipboard.setPrimaryClip(ClipData.newPlainText(it, it))
                }
            }
            else -> {
                (arg1 as ListItemTableViewModel).tableState.value?.let {
                    (arg2 as SeatsAdapter).clickListener(it, null)
                }
            }
        }
    }
}
