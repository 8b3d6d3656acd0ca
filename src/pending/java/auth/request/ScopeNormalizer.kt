/*
 * Singleton that implements C_2 and groups two stateless static helpers. normalizeScope adds
 * openid to a space-separated scope string when it is missing. invertMatrix inverts a 4x4 float
 * matrix into a caller-supplied array and reports success as a Boolean.
 */
package auth.request

import com.google.android.gms.internal.measurement.t5_2
import com.google.android.gms.measurement.internal.C_2
import com.google.android.gms.measurement.internal.Z_2
import java.util.Locale

public object ScopeNormalizer : C_2 {
    public override fun zza(): Any? {
        // Reading the field forces Z_2's static initialization.
        val flagList = Z_2.a
        return t5_2.B.get()!!.f()
    }

    /**
     * Normalize [scope] to ensure the presence of `openid` scope.
     */
    @JvmStatic
    public fun normalizeScope(scope: String): String {
        // Matching ignores case, but only the append path lowercases. "Read Profile" gives "read
        // profile openid", while "OpenID email" is returned unchanged. An empty scope gives
        // "openid" after trim.
        val tokens = scope.split(" ").map { it.lowercase() }

        return if (!tokens.contains("openid")) {
            return (tokens + "openid").joinToString(" ").trim()
        } else scope
    }

    /**
     * Inverts the matrix.
     * @param src source matrix of length 16
     * @param dest destination matrix of length 16
     * @return true if inverse is successful
     */
    @JvmStatic
    public fun invertMatrix(src: FloatArray, dest: FloatArray): Boolean {
        // Stays false, leaving dest untouched, when either array has fewer than 16 elements or the
        // determinant is exactly zero; elements past index 15 are ignored.
        var success = false
        if (src.size >= 16 && dest.size >= 16) {
            // Snapshot of the source so that src and dest may be the same array.
            val m = src.copyOf()
            // a0–a5 are 2x2 minors of elements 0–7 and b0–b5 of elements 8–15, over column pairs
            // (0,1) through (2,3). Inversion commutes with transposition, so the result holds for
            // row- or column-major storage.
            val a0 = src[0] * src[5] - src[1] * src[4]
            val a1 = src[0] * src[6] - src[2] * src[4]
            val a2 = src[0] * src[7] - src[3] * src[4]
            val a3 = src[1] * src[6] - src[2] * src[5]
            val a4 = src[1] * src[7] - src[3] * src[5]
            val a5 = src[2] * src[7] - src[3] * src[6]
            val b0 = src[8] * src[13] - src[9] * src[12]
            val b1 = src[8] * src[14] - src[10] * src[12]
            val b2 = src[8] * src[15] - src[11] * src[12]
            val b3 = src[9] * src[14] - src[10] * src[13]
            val b4 = src[9] * src[15] - src[11] * src[13]
            val b5 = src[10] * src[15] - src[11] * src[14]
            // Laplace expansion pairing each top minor with its complementary bottom minor; for
            // the identity only a0 and b5 are 1, so det is 1.
            val det =
                a0 * b5 - a1 * b4 + a2 * b3 + a3 * b2 - a4 * b1 + a5 * b0
            if (det != 0f) {
                val invDet = 1.0f / det
                // Each entry is an adjugate cofactor scaled by 1/det; for the identity, dest[0] =
                // m[5]*b5 = 1.
                dest[0] = (m[5] * b5 - m[6] * b4 + m[7] * b3) * invDet
                dest[1] = (-m[1] * b5 + m[2] * b4 - m[3] * b3) * invDet
                dest[2] = (m[13] * a5 - m[14] * a4 + m[15] * a3) * invDet
                dest[3] = (-m[9] * a5 + m[10] * a4 - m[11] * a3) * invDet
                dest[4] = (-m[4] * b5 + m[6] * b2 - m[7] * b1) * invDet
                dest[5] = (m[0] * b5 - m[2] * b2 + m[3] * b1) * invDet
                dest[6] = (-m[12] * a5 + m[14] * a2 - m[15] * a1) * invDet
                dest[7] = (m[8] * a5 - m[10] * a2 + m[11] * a1) * invDet
                dest[8] = (m[4] * b4 - m[5] * b2 + m[7] * b0) * invDet
                dest[9] = (-m[0] * b4 + m[1] * b2 - m[3] * b0) * invDet
                dest[10] = (m[12] * a4 - m[13] * a2 + m[15] * a0) * invDet
                dest[11] = (-m[8] * a4 + m[9] * a2 - m[11] * a0) * invDet
                dest[12] = (-m[4] * b3 + m[5] * b1 - m[6] * b0) * invDet
                dest[13] = (m[0] * b3 - m[1] * b1 + m[2] * b0) * invDet
                dest[14] = (-m[12] * a3 + m[13] * a1 - m[14] * a0) * invDet
                dest[15] = (m[8] * a3 - m[9] * a1 + m[10] * a0) * invDet
                success = true
            }
        }
        return success
    }
}
