/*
 * Clickable text span, drawn in a fixed colour without underline, that opens a mail app addressed
 * to the given email when tapped.
 */
package app.poker.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class MailtoSpan(private val email: String, private val linkColor: Int) : ClickableSpan() {

    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.color = linkColor
        textPaint.isUnderlineText = false
    }

    override fun onClick(widget: View) {
        // ACTION_SENDTO with a mailto URI limits the matching apps to mail clients, and the
        // address is placed straight after the scheme.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email"))
        try {
            widget.context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No application can handle mailto links; nothing to open.
        }
    }
}
