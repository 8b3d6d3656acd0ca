/*
 * Works out a lowercase file extension for a content URI and lists the extensions allowed for
 * avatars. It also declares the success and error results of a crop.
 */
package avatar

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import app.poker.ui.ResourceLookup
import java.io.File

class AvatarFileResolver(
    val context: Context,
    val resourceProvider: ResourceLookup,
) {
    /**
     * Reads the display name through the content resolver, else the URI's last path segment. It
     * returns the text after the last dot, lowercased, or null when there is none. For example,
     * "Photo.JPG" gives "jpg", while "README" gives "" and so null.
     */
    fun getFileExtension(uri: Uri): String? {
        val displayName =
            context.contentResolver
                .query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                ?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
                    } else {
                        null
                    }
                } ?: uri.lastPathSegment

        return displayName
            ?.substringAfterLast('.', "")
            ?.lowercase()
            ?.takeIf(String::isNotBlank)
    }

    sealed interface CropResult {
        data class Success(val file: File, val mimeType: String) : CropResult
        data class Error(val message: String) : CropResult
    }

    companion object {
        val ALLOWED_EXTENSIONS = setOf("jpg", "jpeg", "png", "webp")
    }
}
