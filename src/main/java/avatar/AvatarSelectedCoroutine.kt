/*
 * Turns a picked image into a crop request. The view-model function sets the busy flag and
 * validates on the IO dispatcher. It then either posts a one-shot crop event with the copied
 * file's path and MIME type or shows the error as a toast. Validation picks an extension, copies
 * the stream into one fixed cache file, and rejects data over 5 MB, undecodable images and sides
 * outside 200–4096 pixels, deleting the copy on each rejection.
 */
package avatar

import android.graphics.BitmapFactory
import android.net.Uri
import io.brivalia.client.ui.util.Toast
import app.poker.ui.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.util.Locale

internal suspend fun AvatarViewModel.selectCustomAvatar(uri: Uri) {
    busyState.value = true
    val result = avatarImageStore.validateAndCopy(uri)
    when (result) {
        is AvatarFileResolver.CropResult.Success -> {
            resultEvents.postValue(
                Event(
                    AvatarCropRequest(
                        sourcePath = result.file.absolutePath,
                        mimeType = result.mimeType
                    )
                )
            )
        }
        is AvatarFileResolver.CropResult.Error -> {
            showToast(Toast(result.message))
        }
    }
    busyState.value = false
}

/** Checks type, size and dimensions of the picked image and copies it into the cache directory. */
internal suspend fun AvatarFileResolver.validateAndCopy(uri: Uri): AvatarFileResolver.CropResult =
    withContext(Dispatchers.IO) {
        val mimeType = context.contentResolver.getType(uri)?.lowercase(Locale.ROOT)
        val extension = when (mimeType) {
            "image/jpeg" -> "jpg"
            "image/webp" -> "webp"
            "image/png" -> "png"
            // Without a usable MIME type the extension is taken from the URI.
            null, "" -> getFileExtension(uri)?.takeIf { it in AvatarFileResolver.ALLOWED_EXTENSIONS }
            else -> null
        }
        if (extension == null) {
            return@withContext AvatarFileResolver.CropResult.Error(resourceProvider.getString2(2132017269))
        }
        val avatarDir = File(context.cacheDir, "avatar")
        avatarDir.mkdirs()
        val target = avatarDir.resolve("avatar_upload_tmp.$extension")
        // Every pick reuses one file name per extension, so deleting first removes an earlier
        // copy. If the stream then fails to open, no file is left to decode.
        target.delete()
        var totalBytes = 0L
        // If the stream cannot be opened (null or an exception), totalBytes stays 0 and the absent
        // target then fails the bounds check below.
        runCatching { context.contentResolver.openInputStream(uri) }.getOrNull()?.use { input ->
            FileOutputStream(target).use { output ->
                val buffer = ByteArray(8192)
                while (true) {
                    val read = input.read(buffer)
                    if (read == -1) break
                    // The chunk is counted before the limit check, so a 5,242,881-byte stream ends
                    // with totalBytes over the limit and its last chunk is never written.
                    totalBytes += read
                    // Copying stops as soon as the data exceeds 5 MB.
                    if (totalBytes > 5_242_880L) break
                    output.write(buffer, 0, read)
                }
            }
        }
        if (totalBytes > 5_242_880L) {
            target.delete()
            return@withContext AvatarFileResolver.CropResult.Error(resourceProvider.getString2(2132017266))
        }
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        // With inJustDecodeBounds set, only the header is read and no bitmap is allocated.
        // outWidth and outHeight come back as -1 when the file is missing or cannot be decoded,
        // which the next check catches.
        BitmapFactory.decodeFile(target.absolutePath, options)
        val width = options.outWidth
        val height = options.outHeight
        if (width <= 0 || height <= 0) {
            target.delete()
            return@withContext AvatarFileResolver.CropResult.Error(resourceProvider.getString2(2132017269))
        }
        // For example, a 150×800 image fails here because one side is under 200, even though the
        // other side is in range.
        if (width < 200 || height < 200) {
            target.delete()
            return@withContext AvatarFileResolver.CropResult.Error(resourceProvider.getString2(2132017268))
        }
        if (width > 4096 || height > 4096) {
            target.delete()
            return@withContext AvatarFileResolver.CropResult.Error(resourceProvider.getString2(2132017267))
        }
        // The MIME type is rebuilt from the extension, so an extension taken from the URI also
        // gets a type. Any extension other than png or webp maps to image/jpeg.
        val resultMimeType = when (extension) {
            "png" -> "image/png"
            "webp" -> "image/webp"
            else -> "image/jpeg"
        }
        AvatarFileResolver.CropResult.Success(target, resultMimeType)
    }
