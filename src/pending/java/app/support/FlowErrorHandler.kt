/*
 * Groups static helpers: running a flow action and rethrowing its error, reading a nullable
 * message, and taking five bits.
 */
package app.support

import Aa.b_2
import Ua.d_2
import com.google.android.gms.internal.measurement.t5_2
import com.google.android.gms.measurement.internal.C_2
import com.google.android.gms.measurement.internal.Z_2
import kotlinx.coroutines.flow.y0_2

object FlowErrorHandler : C_2 {

    @JvmStatic
    suspend inline fun y0_2.catchFlowException(action: suspend y0_2.(Throwable?) -> Unit, upstream: Throwable?) {
        // Whatever the action throws is rethrown; the upstream error is passed along only when
        // present and distinct.
        try {
            action(upstream)
        } catch (emittedException: Throwable) {
            if (upstream != null && upstream !== emittedException) { b_2.a(emittedException, upstream) }
            throw emittedException
        }
    }

    /**
     * A null receiver gives null.
     */
    @JvmStatic
    fun d_2?.messageOf(): String? = this?.r()

    /**
     * Shifts, then keeps the low five bits; 224 shifted by 5 gives 7.
     */
    @JvmStatic
    fun Int.extractBits(shift: Int) = this shr shift and 0x0000001F

    override fun zza(): Any {
        // Ensures Z_2 is initialised before the flag is read.
        val flagList: List<*> = Z_2.a
        return t5_2.B.get().C().toInt()
    }
}
