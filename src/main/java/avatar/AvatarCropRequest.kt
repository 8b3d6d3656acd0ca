/*
 * Holds the source file path and MIME type of an image to crop.
 */
package avatar

data class AvatarCropRequest(val sourcePath: String, val mimeType: String)
