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
        val activity = fragment.Q()
        val intent = ShareCompat.IntentBuilder(activity)
        // The authority string must match the FileProvider declared for the app, or no URI can be
        // built for the file.
        val uri = FileProvider.c(fragment.S(), "io.brivalia.poks.poker").b(file)
        intent.addStream(uri)
        intent.setType("text/plain")
        // Read permission is granted so the receiving app can open the content URI.
        val finalIntent = intent.a().addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        fragment.X(finalIntent)
    }
}
