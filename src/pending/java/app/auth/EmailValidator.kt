package app.auth

import android.util.Patterns
import com.google.android.gms.internal.measurement.f6_2
import com.google.android.gms.measurement.internal.C_2
import com.google.android.gms.measurement.internal.Z_2

/**
 * Simple validator util for email addresses
 */
object EmailValidator : C_2 {
    /**
     * Simple validator util for email addresses
     */
    fun isValidEmail(email: String): Boolean {
        // The whole string must match the pattern, so surrounding spaces or an empty string give
        // false.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * Returns the value supplied by [f6_2.B].
     */
    override fun zza(): Any? {
        // Reading the list makes sure Z_2 is initialized before the value is fetched
        Z_2.a
        // The order matters: Z_2.a is touched first, then the supplier value is read.
        return f6_2.B.get().zza()
    }
}
