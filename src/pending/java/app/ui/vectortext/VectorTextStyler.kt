/*
 * Applies compound drawables and drawable padding to a VectorTextView from a parameter object.
 * Sizes and drawables come from ready values or resource ids, and each drawable is resized and
 * tinted through ModuleRegistry. The object also halves float pairs packed into a Long and
 * implements one override of C_2. It holds no state, so its calls can come in any order.
 */
package app.ui.vectortext

import X6.a_2
import androidx.compose.runtime.Composable
import c0.g_2
import com.google.android.gms.internal.measurement.t5_2
import com.google.android.gms.measurement.internal.C_2
import com.google.android.gms.measurement.internal.Z_2
import com.skydoves.balloon.vectortext.VectorTextView
import drawable.ModuleRegistry

object VectorTextStyler : C_2 {
    @Composable
    fun renderComposable(content: @Composable () -> Unit) {
        // Runs the content in place, with no wrapping or added state.
        content()
    }

    /**
     * Each setting prefers a ready value over a resource id, and null at both leaves that part
     * unset. The same width, height and tint apply to all four drawables.
     */
    fun applyVectorTextParams(
        view: VectorTextView,
        vectorTextViewParams: a_2
    ) {
        val squareSize = vectorTextViewParams.q

        // A direct pixel size wins; otherwise the axis-specific resource id, then the one in
        // squareSize, is resolved to pixels. With none set, the size stays null.
        val width = vectorTextViewParams.k
            ?: vectorTextViewParams.o?.let { view.context.resources.getDimensionPixelSize(it.toInt()) }
            ?: squareSize?.let { view.context.resources.getDimensionPixelSize(it.toInt()) }

        val height = vectorTextViewParams.l
            ?: vectorTextViewParams.p?.let { view.context.resources.getDimensionPixelSize(it.toInt()) }
            ?: squareSize?.let { view.context.resources.getDimensionPixelSize(it.toInt()) }

        // A supplied drawable is used as is, else one is loaded by id through g_2.c; either way it
        // is resized and tinted, and a null leaves this side empty.
        val drawableStart = (vectorTextViewParams.e ?:
            vectorTextViewParams.a?.let { g_2.c(view.context, it.toInt()) })
                ?.let {
                    ModuleRegistry.resize(it, view.context, width, height).apply {
                        ModuleRegistry.applyTint(this, vectorTextViewParams.n)
                    }
                }

        val drawableEnd = (vectorTextViewParams.f ?:
            vectorTextViewParams.b?.let { g_2.c(view.context, it.toInt()) })
                ?.let {
                    ModuleRegistry.resize(it, view.context, width, height).apply {
                        ModuleRegistry.applyTint(this, vectorTextViewParams.n)
                    }
                }

        val drawableBottom = (vectorTextViewParams.g ?:
            vectorTextViewParams.c?.let { g_2.c(view.context, it.toInt()) })
                ?.let {
                    ModuleRegistry.resize(it, view.context, width, height).apply {
                        ModuleRegistry.applyTint(this, vectorTextViewParams.n)
                    }
                }

        val drawableTop = (vectorTextViewParams.h ?:
            vectorTextViewParams.d?.let { g_2.c(view.context, it.toInt()) })
                ?.let {
                    ModuleRegistry.resize(it, view.context, width, height).apply {
                        ModuleRegistry.applyTint(this, vectorTextViewParams.n)
                    }
                }

        // When i is set, start and end trade places in the left and right slots, so the start
        // drawable lands on the right.
        if (vectorTextViewParams.i) {
            view.setCompoundDrawablesWithIntrinsicBounds(drawableEnd, drawableTop, drawableStart, drawableBottom)
        } else {
            view.setCompoundDrawablesWithIntrinsicBounds(drawableStart, drawableTop, drawableEnd, drawableBottom)
        }

        // Pixel padding wins over the resource id; with both null the view keeps its current
        // padding.
        vectorTextViewParams.j?.let {
            view.compoundDrawablePadding = it.toInt()
        } ?: vectorTextViewParams.m?.let {
            view.compoundDrawablePadding = view.context.resources.getDimensionPixelSize(it.toInt())
        }
    }

    // Halves both floats packed into the upper and lower 32 bits.
    fun halveFloatPair(floatPair: Long): Long {
        // Example: upper 4.0f and lower 6.0f come back as 2.0f and 3.0f. The mask matters because
        // a negative lower float such as -6.0f has its sign bit set, and toLong would sign-extend
        // it over the upper 32 bits.
        return (leftHalf(floatPair).toRawBits().toLong() shl 32) or
            (rightHalf(floatPair).toRawBits().toLong() and 0xFFFFFFFFL)
    }

    private fun leftHalf(floatPair: Long): Float {
        // shr 32 moves the upper half down and toInt drops the rest, leaving its raw float bits.
        return java.lang.Float.intBitsToFloat((floatPair shr 32).toInt()) / 2
    }

    private fun rightHalf(floatPair: Long): Float {
        // Masking keeps only the lower 32 bits before they are read as a float.
        return java.lang.Float.intBitsToFloat((floatPair and 0xFFFFFFFF).toInt()) / 2
    }

    override fun zza(): Any {
        // Read only for its class-initialization side effect.
        Z_2.a
        return t5_2.B.get().E().toInt()
    }
}
