/*
 * Handles a click in one of two ways chosen by mode: a nonzero mode opens the seat menu for a
 * table item, while zero copies a holder's text to the clipboard and confirms it with a styled
 * snackbar. Each branch casts source and payload to the types its mode expects, so a mismatched
 * pair throws ClassCastException on click.
 */
package app.poker.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import app.lobby3.ListItemTableViewModel
import app.lobby3.SeatsAdapter
import binding.CopyListener
import binding.CopyListener.CopyHandler
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.Snackbar.SnackbarLayout
import com.google.android.material.snackbar.SnackbarContentLayout
import android.content.res.ColorStateList
import androidx.core.content.res.ResourcesCompat

class ClickAction(private val source: Any, private val mode: Int, private val payload: Any) : View.OnClickListener {
    /**
     * Copies the holder's text and shows a snackbar, or opens the seat menu of a table item.
     */
    override fun onClick(view: View) { when {
        mode != 0 -> {
            val tableItem = payload as ListItemTableViewModel
            val onSeatMenu = (source as SeatsAdapter).onSeatMenu
            // The !! throws if the table item's tableState holds no value at the moment of the
            // click.
            onSeatMenu(tableItem.tableState.value!!)
        }
        else -> {
            val holder = source as CopyListener
            // This cast smart-casts payload to String so it can be passed to Snackbar.make as the
            // message.
            payload as String

            val text = (holder.provider as CopyHandler).text
            val context = view.context
            (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .setPrimaryClip(ClipData.newPlainText(text, text))

            Snackbar.make(view, payload, Snackbar.LENGTH_SHORT).run {
                val textColor = ResourcesCompat.getColor(view.resources, 2131035123, null)
                val snackbarLayout: SnackbarLayout = getView() as SnackbarLayout
                // The message view is reached through the snackbar layout's first child, which
                // must be a SnackbarContentLayout for the cast to succeed.
                val textView = (snackbarLayout.getChildAt(0) as SnackbarContentLayout).getMessageView()
                textView.setTextColor(textColor)

                var bgColor= ResourcesCompat.getColor(view.resources, 2131034174, null)
                snackbarLayout.setBackgroundTintList(ColorStateList.valueOf(bgColor))

                show()
            }
        }
    } }
}
