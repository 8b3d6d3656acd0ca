/*
 * Copies the holder's text to the clipboard on a long click, with the text as both clip label and
 * content, then confirms with a toast and consumes the event.
 */
package app.poker.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import app.ui.binding.CounterTextBinding2
import binding.CopyListener
import binding.CopyListener.CopyHandler
import androidx.core.content.ContextCompat

/**
 * Copies on long click action of the given view and text producer.
 */
class CopyLongClickListener(private val holder: CopyListener, private val itemView: View) : View.OnLongClickListener {
    override fun onLongClick(p0: View): Boolean {
        val text = (holder.provider as CopyHandler).text
        val context = itemView.context
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText(text, text))

        Toast(context).apply {
            this.duration = Toast.LENGTH_SHORT

            // From API 30 a plain text toast is used, since custom toast views are deprecated
            // there; below it the toast gets an inflated custom view placed at the top.
            if (Build.VERSION.SDK_INT >= 30) {
                setText("Text has been copied successfully")
            } else {
                // If no LayoutInflater is available, return@apply leaves the apply block early, so
                // show() is skipped and no toast appears.
                val layoutInflater = ContextCompat.getSystemService(context, LayoutInflater::class.java) ?: return@apply

                setGravity(Gravity.TOP, 0, 0)
                CounterTextBinding2.inflate(layoutInflater).run {
                    badgeView.text = "Text has been copied successfully"

                    val verticalOffset = context.resources.getDimensionPixelSize(2131100817)
                    root.setPadding(root.paddingLeft, verticalOffset, root.paddingRight, root.paddingBottom)

                    setBadgeCount(null)

                    this@apply.view = root
                }
            }

            show()
        }

        // Returning true marks the long click as consumed.
        return true
    }
}
