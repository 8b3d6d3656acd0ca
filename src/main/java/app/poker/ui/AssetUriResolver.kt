/*
 * Maps a formatted URI string to a Uri, sending the "local" scheme to a bundled asset file.
 */
package app.poker.ui

import android.net.Uri
import app.util2.NameFormatter
import java.io.File

open class AssetUriResolver(
    private val assetFolder: String,
    val assetSuffix: String,
) {
    fun resolve(uri: String): Uri {
        val formattedName = NameFormatter.format(uri)
        val deviceSpecificUri = Uri.parse(formattedName ?: "")
        val path = "//android_asset/$assetFolder/${deviceSpecificUri?.host ?: ""}$assetSuffix"
        return if (deviceSpecificUri?.scheme == "local") {
            Uri.fromFile(File(path))
        } else {
            deviceSpecificUri
        }
    }

    companion object
}
