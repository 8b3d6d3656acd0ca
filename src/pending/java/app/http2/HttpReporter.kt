/*
 * Opens HTTP GET connections and takes lookup calls checked against a tracker. openGet builds the
 * connection, connects it and wraps it in an HttpResponse. recordClassLookup returns at once when
 * the tracker is LookupTracker.NONE, while recordPackageLookup converts the scope and name to
 * strings before checking the tracker.
 */
package app.http2

import com.google.android.gms.internal.measurement.t5_2
import com.google.android.gms.measurement.internal.C_2
import com.google.android.gms.measurement.internal.Z_2
import descriptors.ClassScopeOwner
import descriptors.ScopeOwner
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.reflect.jvm.internal.impl.name.Name
import location.Locatable
import location.LookupTracker
import shared.Capability

public object HttpReporter : C_2, Capability {

    @JvmStatic
    @Throws(IOException::class)
    public fun openGet(url: String): HttpResponse {
        // A URL with a non-HTTP scheme fails this cast with ClassCastException, and a malformed
        // URL throws MalformedURLException, an IOException.
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.requestMethod = "GET"
        // Connecting here makes connection failures surface from this call as IOException.
        connection.connect()
        return HttpResponse(connection)
    }

    @JvmStatic
    public fun recordClassLookup(tracker: LookupTracker, from: Locatable, scopeOwner: ClassScopeOwner, name: Name) {
        if (tracker === LookupTracker.NONE) {
            return
        }
        from.location
    }

    @JvmStatic
    public fun recordPackageLookup(tracker: LookupTracker, from: Locatable, scopeOwner: ScopeOwner, name: Name) {
        scopeOwner.fqName().asString()
        name.asString()
        if (tracker !== LookupTracker.NONE) {
            from.location
        }
    }

    public override fun zza(): Any? {
        Z_2.a
        return t5_2.B.get().K()
    }
}
