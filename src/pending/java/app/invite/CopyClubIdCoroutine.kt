package app.invite

import android.content.ClipData
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.Clipboard

/** Puts the club id on the clipboard, then calls [onCopied]. */
internal suspend fun copyClubIdCoroutine(clipboard: Clipboard, clubId: String, onCopied: () -> Unit) {
    val clipData = ClipData.newPlainText("club_id", clubId)
    // onCopied runs only after setClipEntry returns; if it throws, the callback is skipped.
    clipboard.setClipEntry(ClipEntry(clipData))
    onCopied()
}
