/*
 * Groups a chosen avatar file with its MIME type and a preview string.
 */
package avatar

import java.io.File

data class PendingCustomAvatar(val file: File, val mimeType: String, val previewAvatar: String)
