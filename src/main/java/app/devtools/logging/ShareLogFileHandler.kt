/*
 * Opens the system share sheet for a log file, shared as plain text through a FileProvider content
 * URI.
 */
package app.devtools.logging

import android.content.Intent
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import io.brivalia.client.ui.devtools.DevToolsLoggingFragment
import java.io.File

class ShareLogFileHandler(
        private val fragment: DevToolsLoggingFragment
) : (File) -> Unit {

    override fun invoke(file: File) {
        val activity = fragment.requireActivity()
        val intent = ShareCompat.IntentBuilder(activity)
        // This authority must match a FileProvider declared in the manifest, otherwise
        // getUriForFile throws.
        val uri = FileProvider.getUriForFile(fragment.requireContext(), "io.brivalia.poks.poker", file)
        intent.addStream(uri)
        intent.setType("text/plain")
        // The read grant lets the receiving app open the content URI.
        val finalIntent = intent.intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        fragment.startActivity(finalIntent)
    }
}
