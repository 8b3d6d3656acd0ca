/*
 * Copies the text the holder produces to the clipboard on click, using it as both label and
 * content, and then runs onCopied.
 */
package app.poker.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import app.ui.binding.ClubMemberBinding4.CopyAction
import app.ui.util.CopyListener

/**
 * Copies on click of the given view and text producer.
 */
class CopyOnClickListener(
    private val holder: CopyListener?,
    private val view: View,
    private val onCopied: CopyAction
) : View.OnClickListener {

    override fun onClick(p0: View) {
        // With no holder, or when it yields null, nothing is copied and onCopied is not called.
        holder?.let {
            val text = it()
            if (text != null) {
                val context = view.context
                (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                    .setPrimaryClip(ClipData.newPlainText(text, text))

                onCopied()
            }
        }
    }
}
