/*
 * Draws one antialiased filled circle in the button base color, centered in the view, with a 15 px
 * scrim-colored blur shadow around it; the radius is the smaller half-dimension minus 15, so the
 * blur stays inside the view.
 */
package io.brivalia.client.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import io.brivalia.client.R
import kotlin.math.min
import androidx.core.content.res.ResourcesCompat

class BetSliderButtonShadow(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {
    private val paint: Paint = Paint()

    companion object {
    }

    init {
        paint.apply {
            style = Paint.Style.FILL
            isAntiAlias = true
        }
        // A shadow layer on a drawn shape needs the software pipeline on older Android versions.
        setLayerType(LAYER_TYPE_SOFTWARE, paint)
        paint.color = ResourcesCompat.getColor(resources, R.color.Pok_ButtonBase, null)
        paint.setShadowLayer(15f, 0f, 0f, ResourcesCompat.getColor(resources, R.color.Pok_Scrim, null))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val halfWidth = width / 2f
        val halfHeight =  height / 2f
        canvas.drawCircle(
            halfWidth,
            halfHeight,
            min(halfWidth, halfHeight) - 15f,
            paint)
    }
}
