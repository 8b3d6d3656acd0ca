/*
 * Bundles optional compound-drawable settings for a text view, giving each side either as a
 * resource id or as a Drawable. Every field defaults to null, except isRtlLayout, which defaults
 * to false.
 */
package app.ui.vectortext2

import android.graphics.drawable.Drawable

/**
 * isRtlLayout is the only var, so it can change after construction, while equals and copy come
 * from the data class.
 */
data class VectorTextViewParams(
    val drawableStartRes: Int? = null,
    val drawableEndRes: Int? = null,
    val drawableBottomRes: Int? = null,
    val drawableTopRes: Int? = null,
    val drawableStart: Drawable? = null,
    val drawableEnd: Drawable? = null,
    val drawableBottom: Drawable? = null,
    val drawableTop: Drawable? = null,
    var isRtlLayout: Boolean = false,
    val compoundDrawablePadding: Int? = null,
    val iconWidth: Int? = null,
    val iconHeight: Int? = null,
    val compoundDrawablePaddingRes: Int? = null,
    val tintColor: Int? = null,
    val widthRes: Int? = null,
    val heightRes: Int? = null,
    val squareSizeRes: Int? = null,
)
