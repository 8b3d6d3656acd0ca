package app.table.flow

import app.poker.command.Reserve
import com.google.android.gms.internal.measurement.t5_2
import kotlin.coroutines.Continuation

object MeasurementUtils : com.google.android.gms.measurement.internal.C_2<Any?> {
    public override fun zza(): Any? {
        // Value unused; read only for its side effects
        com.google.android.gms.measurement.internal.Z_2.a
        return t5_2.B.get().u0()
    }

    @JvmStatic
    fun packFloats(high: Float, low: Float): Long {
        // High float bits go in the upper 32 bits, low float bits in the lower 32; masking stops
        // sign extension of low from overwriting high. Example: packFloats(1f, 0f) gives
        // 0x3F80000000000000.
        return 4294967295L and low.toRawBits().toLong() or (high.toRawBits().toLong() shl 32)
    }

    @JvmStatic
    fun hasPlayerWithByte(byteValue: Int, players: List<*>): Boolean {
        // Only the low 8 bits are compared, so 257 matches a seat stored as byte 1.
        val target = byteValue.toByte()  // Convert to byte for exact matching
        
        // Filter only Reserve players
        val reserves = players.filterIsInstance<Reserve>()
        
        // No reserves, nothing to match
        if (reserves.isEmpty()) {
            return false
        }
        
        // Any reserve whose seats contain the byte
        return reserves.any { r -> 
            target in r.availableSeats
        }
    }

    @JvmStatic
    fun clampInt(value: Int, min: Int, max: Int): Int {
        return when {
            value < min -> min
            value > max -> max
            else -> value       // Within range
        }
    }

    @JvmStatic
    fun isOneOrTwo(value: Int): Boolean {
        // Check if 1 or 2
        return value == 1 || value == 2
    }

    @JvmStatic
    fun clampToUnitFloat(f: Float, target: FloatArray, index: Int): Int {
        // Determine clamped value
        val clamped = when {
            f < 0f -> 0f
            f > 1f -> 1f
            else -> f      // Normal f
        }
        
        // Check clamping precision
        if (kotlin.math.abs(clamped - f) > 1.05e-6f) {
            val fallback = Float.NaN  // Exceeds tolerance: NaN
            target[index] = fallback
            return 0  // Return 0 for extreme f
        }
        
        // Store clamped value
        target[index] = clamped
        // NaN input passes both range checks unchanged and is stored, but reports 0.
        return if (clamped.isNaN()) 0 else 1  // Return 1 for valid conversion
    }

    @JvmStatic
    fun resumeCancellable(
        context: Vb.i_2<Any?>,
        continuation: Continuation<Any?>,
        immediate: Boolean
    ) {
        val state = context.f()
        val exception = context.c(state)
        // An exception from the state wins over the value, so the continuation resumes with a
        // failure.
        val res = if (exception != null) {
            Result.failure<Any?>(exception)
        } else {
            Result.success<Any?>(context.d(state))
        }
        if (!immediate) {
            continuation.resumeWith(res)
        } else {
            // Resume inside the delegate's thread context
            val dispatched = continuation as kotlinx.coroutines.internal.h<Any?>
            val delegate = dispatched.E
            val ctx = delegate.context
            // The thread context is swapped in before resuming and restored in finally, so it is
            // put back even if resumeWith throws.
            val oldValue = kotlinx.coroutines.internal.B_2.c(ctx, dispatched.G)
            val undispatched = if (oldValue !== kotlinx.coroutines.internal.B_2.a_7) {
                Vb.B_2.b(delegate, ctx, oldValue)
            } else null
            try {
                delegate.resumeWith(res)
            } finally {
                // Restoration is skipped only when an undispatched completion exists and E0
                // reports false.
                if (undispatched == null || undispatched.E0()) {
                    kotlinx.coroutines.internal.B_2.a(ctx, oldValue)  // Finally cleanup context
                }
            }
        }
    }
}
