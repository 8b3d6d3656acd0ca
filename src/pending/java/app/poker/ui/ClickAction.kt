package app.poker.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import app.lobby3.ListItemTableViewModel
import app.lobby3.SeatsAdapter
import app.ui.util.CopyListener
import app.ui.util.CopyListener.CopyHandler
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.Snackbar.SnackbarLayout
import com.google.android.material.snackbar.SnackbarContentLayout
import android.content.res.ColorStateList
import resources.FontResolver

class ClickAction(private val source: Any, private val mode: Int, private val payload: Any) : View.OnClickListener {
    /**
     * Copies the holder's text and shows a snackbar, or opens the seat menu of a table item.
     */
    override fun onClick(view: View) = when {
        // Nonzero mode opens the seat menu; the !! throws if the table state is still null.
        mode != 0 -> {
            val tableItem = payload as ListItemTableViewModel
            val onSeatMenu = (source as SeatsAdapter).onSeatMenu
            onSeatMenu(tableItem.tableStateFlow.value!!)
        }
        else -> {
            val holder = source as CopyListener
            // In copy mode the payload is the snackbar message.
            payload as String

            val text = (holder.handler as CopyHandler).copyText()
            val context = view.context
            (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .setPrimaryClip(ClipData.newPlainText(text, text))

            Snackbar.make(view, payload, Snackbar.LENGTH_SHORT).run {
                val textColor = FontResolver.color(2131035123, null, view.resources)
                // The message view is found by position inside the snackbar layout, so a different
                // snackbar layout breaks these casts.
                val snackbarLayout: SnackbarLayout = getView() as SnackbarLayout
                val textView = (snackbarLayout.getChildAt(0) as SnackbarContentLayout).getMessageView()
                textView.setTextColor(textColor)

                var bgColor= FontResolver.color(2131034174, null, view.resources)
                // A background tint is used so the snackbar keeps its own shape.
                snackbarLayout.setBackgroundTintList(ColorStateList.valueOf(bgColor))

                show()
            }
        }
    }
}
