package io.brivalia.client.ui.personaldata

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The crop sheet's image (AvatarCropSheet): shows the picked image, oriented, filling the square crop area.
 */
class AvatarCropImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {

    init {
        scaleType = ScaleType.CENTER_CROP
    }

    fun setCropBitmap(bitmap: Bitmap) = setImageBitmap(bitmap)
}
