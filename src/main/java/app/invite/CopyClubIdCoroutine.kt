package app.invite

import android.content.ClipData
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.ClipboardManager

/** Puts the club id on the clipboard, then calls [onCopied]. */
internal suspend fun copyClubIdCoroutine(clipboard: ClipboardManager, clubId: String, onCopied: () -> Unit) {
    val clipData = ClipData.newPlainText("club_id", clubId)
    // onCopied runs only after setClip returns; if it throws, the callback is skipped.
    clipboard.setClip(ClipEntry(clipData))
    onCopied()
}
