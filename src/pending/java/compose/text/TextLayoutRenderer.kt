package compose.text

import Q7.e_2
import Q7.s_2
import androidx.compose.ui.text.j_2
import com.google.android.gms.internal.measurement.t5_2
import com.google.android.gms.measurement.internal.C_2
import com.google.android.gms.measurement.internal.Z_2
import e0.S0_2
import e0.a0_2
import e0.d0_2
import f3.f_2
import io.ktor.utils.io.W_2
import io.ktor.utils.io.r0_2

/**
 * Holds static helpers for moving IoBuffer contents and drawing paragraph lines; the single member
 * override does nothing.
 */
object TextLayoutRenderer : C_2, f_2 {
    override fun a(fragment: androidx.fragment.app.s_2) {}

    @JvmStatic
    suspend fun transferIoBuffer(content: W_2, buffer: e_2) {
        // Any buffer that is not an IoBuffer is rejected before content is touched.
        if (buffer !is s_2) {
            throw UnsupportedOperationException("Only IoBuffer instance is supported.")
        }

        content.t(buffer)
        // Runs only after the content call returns, so it sees the buffer as that call left it.
        buffer.t(s_2.O)
    }


    @JvmStatic
    suspend fun requestBuffer(content: r0_2, byteBufferOfIoBuffer: Int): s_2? {
        content.b(byteBufferOfIoBuffer)
        // When the requested size yields no buffer, a one-byte request is tried as a fallback, and
        // null is still possible.
        return content.a(byteBufferOfIoBuffer) ?: content.a(1)
    }

    override fun zza(): Any {
        // Z_2.a is read here, but its value is not used.
        Z_2.a
        return t5_2.B.get().j()
    }

    @JvmStatic
    fun j_2.drawParagraphs(
        canvas: d0_2,
        color: a0_2,
        alpha: Float,
        shadow: S0_2?,
        decoration: L0.h?,
        drawStyle: N.j_2?,
        blendMode: Int
    ) {
        // Lines are drawn top to bottom; each draw happens before the canvas moves on by that
        // line's height.
        for(i in h.indices) {
            val line = h[i]
            line.a.i(canvas, color, alpha, shadow, decoration, drawStyle, blendMode)
            // Shifts the canvas before the next line is drawn.
            canvas.o(0f, line.a.c())
        }
    }

    /**
     * For each 3-bit group, the middle bit becomes the OR and the top bit the AND
     * of those two bits; the lowest bit of each group is kept.
     */
    @JvmStatic
    fun interleaveBits(value: Int): Int {
        // These masks select the middle and top bit of each 3-bit group, and the third mask keeps
        // the lowest bit.
        val low = 0x12492492 and value
        val high = 0x24924924 and value
        return (value and 0xc9249249.toInt()) or ((high shr 1) or low) or ((low shl 1) and high)
    }
}
