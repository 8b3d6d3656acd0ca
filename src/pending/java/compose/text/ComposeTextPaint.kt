/*
 * Extends TextPaint with setters that remember the last decoration, blend mode, shadow, color,
 * brush and draw style, and do nothing when the same value is set again. Blend mode, shader and
 * stroke settings go through one lazily built N_2 made from this paint. Color and brush exclude
 * each other: a new color drops the brush shader, and a shader brush clears the stored color.
 */
package compose.text

import Ba.r_2
import Vb.e0_2
import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import androidx.compose.runtime.P_2
import androidx.compose.runtime.w1_2
import d0.f_2
import e0.N_2
import e0.R0_2
import e0.S0_2
import e0.V0_2
import e0.V_2
import e0.a0_2
import e0.i0_2

class ComposeTextPaint(flags: Int) : TextPaint(flags) {
    @JvmField
    var internalPaint: N_2? = null

    /**
     * Built on first use and then kept, so every setter reaches the same wrapper.
     */
    fun getInternalPaint(): N_2 {
        return internalPaint ?: run {
            N_2(this).also { internalPaint = it }
        }
    }

    @JvmField
    var textDecoration: L0.h? = null
    fun setTextDecoration(decoration: L0.h?) {
        if (decoration == null) return
        // Example: a value of 3 has both bits, so underline and strike-through are both turned on;
        // a value of 2 turns on only strike-through.
        if (textDecoration != decoration) {
            textDecoration = decoration
            // Bit 1 marks an underline, bit 2 a line-through.
            val hasUnderline = (decoration.a or 1) == decoration.a
            val hasLineThrough = (decoration.a or 2) == decoration.a
            setUnderlineText(hasUnderline)
            setStrikeThruText(hasLineThrough)
        }
    }

    @JvmField
    var blendMode: Int = 0

    fun setBlendMode(value: Int) {
        if (V_2.a(value, blendMode)) return
        getInternalPaint().h(value)
        blendMode = value
    }

    @JvmField
    var shadow: S0_2? = null

    fun setShadow(value: S0_2?) {
        if (value == null) return
        if (shadow != value) {
            shadow = value
            // Other shadows pass their blur, an offset packed as two floats in the high and low 32
            // bits of b, and the color from a.
            if (value == S0_2.d) {
                clearShadowLayer()
            } else {
                // A blur radius of 0 would remove the shadow layer, so the smallest float is used instead.
                setShadowLayer(
                    if (value.c == 0.0f) Float.MIN_VALUE else value.c, Float.fromBits((value.b shr 32).toInt()), Float.fromBits((0xffffffff and value.b).toInt()), e0_2.j(value.a)
                )
            }
        }
    }

    @JvmField
    var color: i0_2? = null

    @JvmField
    var brush: a0_2? = null
    @JvmField
    var shaderState: P_2? = null
    @JvmField
    var brushSize: f_2? = null

    fun setBrush(brush: a0_2?, size: Long, alpha: Float) {
        // A null brush drops all shader state and the paint's shader but keeps the current color.
        if(brush == null) {
            shaderState = null
            this.brush = null
            brushSize = null
            shader = null
        } else if(brush is V0_2) {
            setColorValue(r_2.e(alpha, brush.a))
        } else if(brush is R0_2) {
            // A missing stored size always forces a new shader.
            val unchanged = this.brush == brush &&
                    brushSize.let { it != null && f_2.a(it.a, size) }
            // The shader is recreated only for a new brush or size, never for the marker size 9205357640488583168L.
            if (!unchanged && size != 9205357640488583168L) {
                this.brush = brush
                brushSize = f_2(size)
                shaderState = w1_2.d(BrushShaderHack(brush, size))
            }

            getInternalPaint().m(shaderState?.value as Shader?)
            // With the stored color cleared, the next setColorValue call applies even if it
            // repeats the earlier color.
            color = null
            B1.d_2.d(this, alpha)
        } else {
            throw Aa.i_2()
        }
    }

    fun setColorValue(value: Long) {
        val current = color
        // The value 16L is never applied.
        if ((current == null || !i0_2.c(current.a, value)) && value != 16L) {
            this.color = i0_2(value)
            // A shader on an Android Paint overrides its color, so the brush and its shader are
            // dropped.
            shaderState = null
            brush = null
            brushSize = null
            setColor(e0_2.j(value))
            shader = null
        }
    }

    @JvmField
    var drawStyle: N.j_2? = null
    fun setDrawStyle(style: N.j_2?) {
        if (style == null) return
        if (drawStyle != style) {
            drawStyle = style
            // Any style other than fill or a g0.i_2 style throws.
            if (style == g0.h.a) {
                setStyle(Paint.Style.FILL)
            } else if (style is g0.i_2) {
                getInternalPaint().r(1)
                getInternalPaint().q(style.a)
                getInternalPaint().p(style.b)
                getInternalPaint().o(style.d)
                getInternalPaint().n(style.c)
                getInternalPaint().l(style.e)
            } else {
                throw Aa.i_2()
            }
        }
    }

}
