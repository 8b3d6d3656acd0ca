/*
 * Shows a bottom sheet that decodes the image file named by the "source_path" argument, turns it
 * upright according to its EXIF orientation tag, and gives the result to the crop view. The path
 * is read lazily from the arguments, so they must be set before the view is created. Confirming
 * posts a fragment result and closes the sheet. The sheet opens fully expanded and skips the
 * collapsed state.
 */
package io.brivalia.client.ui.personaldata

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import avatar.AvatarExifTransform
import avatar.DeleteAvatarClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.brivalia.client.R
import android.app.Dialog

class AvatarCropSheet : BottomSheetDialogFragment() {

    companion object

    private lateinit var cropImage: AvatarCropImageView
    /**
     * The "source_path" argument (the avatar screen's crop request) is required. If it is missing, the first read throws.
     */
    val imagePath: String by lazy { requireArguments().getString("source_path")!! }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_avatar_crop_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        cropImage = view.findViewById<AvatarCropImageView>(R.id.image_view_crop)!!

        val path = imagePath
        // If the file can't be decoded, decodeFile returns null and this whole block is skipped.
        // The crop view then gets no bitmap, but the buttons below are still wired.
        BitmapFactory.decodeFile(path)?.let { rawBitmap ->
            val orientation = runCatching {
                ExifInterface(path).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
                )
            }.getOrDefault(ExifInterface.ORIENTATION_NORMAL)

            // Each orientation becomes a rotation followed by an optional left-right mirror. For
            // example, FLIP_VERTICAL is a 180° turn and then a mirror, and TRANSPOSE is 90° and
            // then a mirror. Normal and unknown values get the no-argument transform.
            val transform = when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> AvatarExifTransform(90f, false, 2)
                ExifInterface.ORIENTATION_ROTATE_180 -> AvatarExifTransform(180f, false, 2)
                ExifInterface.ORIENTATION_ROTATE_270 -> AvatarExifTransform(-90f, false, 2)
                ExifInterface.ORIENTATION_FLIP_HORIZONTAL ->
                    AvatarExifTransform(0f, true, 1)
                ExifInterface.ORIENTATION_FLIP_VERTICAL ->
                    AvatarExifTransform(180f, true)
                ExifInterface.ORIENTATION_TRANSPOSE ->
                    AvatarExifTransform(90f, true)
                ExifInterface.ORIENTATION_TRANSVERSE ->
                    AvatarExifTransform(-90f, true)
                else -> AvatarExifTransform()
            }

            // The bitmap is rebuilt only when there is a rotation or a mirror to apply; otherwise
            // the decoded bitmap is used as is.
            val normalizedBitmap = if (
                transform.rotationDegrees != 0f || transform.flipHorizontalAfterRotation
            ) {
                val width = rawBitmap.width
                val height = rawBitmap.height
                // setRotate replaces the identity with the rotation, and postScale(-1, 1) applies
                // the mirror after it, in the rotated frame. Rotating a 400×300 image by 90°
                // yields a 300×400 bitmap.
                val matrix = Matrix().apply {
                    if (transform.rotationDegrees != 0f) {
                        setRotate(transform.rotationDegrees)
                    }
                    if (transform.flipHorizontalAfterRotation) {
                        postScale(-1f, 1f)
                    }
                }
                // createBitmap may return the source itself when the matrix changes nothing. The
                // source is recycled only when a new bitmap was made, so the bitmap handed on is
                // never a recycled one.
                Bitmap.createBitmap(rawBitmap, 0, 0, width, height, matrix, true).also {
                    if (it != rawBitmap) {
                        rawBitmap.recycle()
                    }
                }
            } else {
                rawBitmap
            }

            cropImage.setCropBitmap(normalizedBitmap)
        }

        // Buttons
        view.findViewById<View>(R.id.btn_delete)!!.setOnClickListener(DeleteAvatarClickListener(this))
        view.findViewById<View>(R.id.btn_confirm)!!.setOnClickListener {
            // Only the original file path is returned, with the request's MIME type, under the names the avatar
            // screen's listener reads (CropResultListener). The normalized bitmap is not written back.
            setFragmentResult(
                "avatar_confirm",
                bundleOf("avatar_crop_file_path" to imagePath, "avatar_crop_mime_type" to requireArguments().getString("mime_type"))
            )
            dismiss()
        }
    }

    /** After the delete button removed the picked file (DeleteAvatarClickListener) nothing is left to crop. */
    fun updateUi() = dismiss()

    /**
     * The sheet fits its content and opens straight in the expanded state. Because skipCollapsed
     * is set, dragging it down passes over the peek height instead of stopping there.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.behavior.apply {
            isFitToContents = true
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }
}
