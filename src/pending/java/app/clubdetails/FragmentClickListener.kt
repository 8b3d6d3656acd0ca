/*
 * Click listener whose index picks the action. Index 0 makes one call with the result of the club
 * details fragment's Q(). Any other index finishes an avatar crop. The crop draws the visible
 * region of the source image into a new bitmap, scales it to 512 by 512 and writes it as JPEG
 * beside the source file. It then deletes the source, returns the new path as a fragment result
 * and dismisses the dialog.
 */
package app.clubdetails

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.gms.measurement.internal.M_2
import io.brivalia.client.ui.clubs.melvario.clubdetails.ClubDetailsFragment
import io.brivalia.client.ui.personaldata.AvatarCropFragment
import java.io.File

class FragmentClickListener(
    val index: Int,
    val fragment: Fragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> {
                M_2.c((fragment as ClubDetailsFragment).Q())
            }
            else -> {
                @Suppress("DEPRECATION")
                (fragment as AvatarCropFragment).let { fragment ->
                    val lazyPath = fragment.sourcePath
                    val source = File(lazyPath.value as String)
                    // Output goes next to the source, with a millisecond timestamp in its name;
                    // with no parent directory the click does nothing.
                    val outputFile = source.parentFile?.resolve("avatar_crop_${System.currentTimeMillis()}.jpg")
                        ?: return@let
                    val crop = fragment.cropImage
                    // crop the visible area and scale it to 512x512
                    val output = run {
                        // Without a loaded bitmap the run block yields null and the whole crop is
                        // abandoned.
                        val bitmap = crop.sourceBitmap ?: return@run null
                        val cropRect = crop.cropRect
                        val width = cropRect.width().toInt()
                        val height = cropRect.height().toInt()
                        val cropped = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                        Canvas(cropped).apply {
                            // Shifting the canvas by the crop rectangle's top-left corner before
                            // drawing with the view's image matrix keeps only the visible crop
                            // area. For example, a 300x300 rect at (100, 50) gives a 300x300
                            // bitmap whose origin is view point (100, 50).
                            translate(-cropRect.left, -cropRect.top)
                            drawBitmap(bitmap, crop.imageMatrix, null)
                        }
                        val scaled = Bitmap.createScaledBitmap(cropped, 512, 512, true)
                        // createScaledBitmap can hand back the same object when no scaling is
                        // needed, so the intermediate bitmap is freed only when a new one came
                        // back.
                        if (scaled != cropped) cropped.recycle()
                        scaled
                    } ?: return@let
                    outputFile.outputStream().use { stream ->
                        output.compress(Bitmap.CompressFormat.JPEG, 92, stream)
                    }
                    output.recycle()
                    // The source is deleted only after the JPEG is written, so a failed write
                    // throws before the original file is removed.
                    source.delete()
                    // The new file's absolute path and MIME type go out under a fixed request key,
                    // and then the dialog closes.
                    fragment.requireFragmentManager().setFragmentResult(
                        "avatar_crop_request",
                        Bundle().apply {
                            putString("avatar_crop_file_path", outputFile.absolutePath)
                            putString("avatar_crop_mime_type", "image/jpeg")
                        },
                    )
                    fragment.dismiss()
                }
            }
        }
    }
}
