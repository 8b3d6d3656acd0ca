/*
 * Singleton JSON adapter that reads every input as null; it also implements C_2 and offers
 * describeObject for labelling objects.
 */
package auth.request

import com.auth0.android.request.JsonAdapter
import com.google.android.gms.internal.measurement.t5_2
import com.google.android.gms.measurement.internal.C_2
import com.google.android.gms.measurement.internal.Z_2
import java.io.Reader

public object ObjectIdentity : JsonAdapter<Any?>, C_2 {
    public override fun zza(): Any {
        // Reading the field forces Z_2's static initialization.
        val flagList = Z_2.a
        return t5_2.B.get().P()
    }

    override fun fromJson(reader: Reader): Any? {
        return null
    }

    /**
     * Anonymous classes have an empty simpleName, so the full name is used instead; an identity
     * hash of 255 renders as Foo@00000ff.
     */
    @JvmStatic
    public fun describeObject(o: Any) =
        ((if (o::class.java.isAnonymousClass) o::class.java.name else o::class.java.simpleName) + "@" +
                String.format("%07x", System.identityHashCode(o)))
}
