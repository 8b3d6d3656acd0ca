/*
 * Writes bitmaps as PNG images, either to shared picture storage or to the app cache. saveSnapshot
 * builds a path under the public pictures directory, hands it to saveImage, and logs any failure
 * instead of throwing. saveToCache writes to a uniquely named temp file under the cache and
 * returns that file.
 */
package app.table.flow

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import extensions.logError
import app.poker.ui.TimeProvider
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

class ScreenshotSaver(
    private val context: Context,
    private val timeProvider: TimeProvider
) {
    companion object

    private fun saveImage(bitmap: Bitmap, displayName: String, relativePath: String) {
        val collection: Uri
        val stream: OutputStream?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val contentValues = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, displayName)
                put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                put(MediaStore.Images.Media.RELATIVE_PATH, relativePath)
            }
            val resolver = context.contentResolver
            val uri = resolver.insert(collection, contentValues) ?: return
            stream = resolver.openOutputStream(uri) ?: return
        } else {
            val directory = Environment.getExternalStoragePublicDirectory(relativePath).apply {
                mkdirs()
            }
            val file = File(directory.absolutePath, displayName)
            stream = FileOutputStream(file)
        }
        stream.use {
            // The quality value is ignored for PNG, which is lossless. use closes the stream even
            // if compress throws.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, it)
        }
    }

    fun saveSnapshot(snapshot: Bitmap, subDirectory: String, filename: String) {
        runCatching {
            saveImage(snapshot, filename, Environment.DIRECTORY_PICTURES + "/poks/" + subDirectory)
        }.onFailure {
            logError(it) { "Unable to save snapshot" }
        }
    }

    fun saveToCache(snapshot: Bitmap): File {
        val timestamp = timeProvider.now()
        val directory = File(context.cacheDir, "logs/").apply {
            mkdirs()
        }
        // createTempFile inserts a generated part between prefix and suffix, giving names like
        // screenshot<generated><timestamp>.png, so repeated calls do not collide.
        val file = File.createTempFile("screenshot", "$timestamp.png", directory)
        runCatching {
            file.outputStream().use { snapshot.compress(Bitmap.CompressFormat.PNG, 90, it) }
        }.onFailure {
            logError(it) { "Unable to save snapshot" }
        }
        // The file is returned even when compressing failed, so it may be empty or partly written.
        return file
    }
}
