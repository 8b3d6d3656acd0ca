/*
 * Looks up one named string from a content provider through a per-name cache kept in one loader
 * object, which is also the lock. The provider query runs outside the lock, and a generation token
 * taken before it decides whether the result may still be stored.
 */
package app.dravefen

import android.os.RemoteException
import com.google.android.gms.internal.measurement.V2_2
import com.google.android.gms.internal.measurement.W2_2
import com.google.android.gms.internal.measurement.Y2_2
import com.google.android.gms.internal.measurement.Z2_2
import com.google.android.gms.internal.measurement.k3_2

// The Gservices lookup of class GservicesStringCache (app/dravefen/GservicesStringCache.kt): it waits here
// for the measurement library's internals it names (k3_2, V2_2, W2_2, Y2_2, Z2_2), which no served package has.
    constructor(source: k3_2, name: String) {
        // Reuses the class's two fields: cache holds the source and key the name to look up.
        cache = source
        key = name
    }

    fun queryGservicesValue(): String? {
        val source = cache as k3_2
        val name = key as String
        val context = source.a
        val contentResolver = context.contentResolver
        val loader = V2_2.a
        // Fails before any locking when the context has no content resolver.
        if (contentResolver == null) {
            throw IllegalStateException("ContentResolver needed with GservicesDelegateSupplier.init()")
        }
        val generation: Any?
        synchronized(loader) {
            // The first call creates the map with a fresh token and registers an observer on the
            // provider URI, descendants included; later, a set flag clears all five maps and swaps
            // the token.
            if (loader.b == null) {
                loader.a.set(false)
                loader.b = HashMap(16, 1.0f)
                loader.g = Any()
                contentResolver.registerContentObserver(W2_2.a, true, Y2_2(loader))
            } else if (loader.a.getAndSet(false)) {
                loader.b.clear()
                loader.c.clear()
                loader.d.clear()
                loader.e.clear()
                loader.f.clear()
                loader.g = Any()
            }
            generation = loader.g
            // A stored null is returned too, so a missing name is not queried again until a reset.
            if (loader.b.containsKey(name)) {
                return loader.b[name] as String?
            }
        }
        // Queries with the name as the only selection argument and takes column 1 of the first
        // row, or null when there is no row.
        var value: String? = try {
            val uri = W2_2.a
            val client = contentResolver.acquireUnstableContentProviderClient(uri)
                ?: throw Z2_2("Unable to acquire ContentProviderClient")
            try {
                try {
                    val cursor = client.query(uri, null, null, arrayOf(name), null)
                        ?: throw Z2_2("ContentProvider query returned null cursor")
                    cursor.use {
                        if (it.moveToFirst()) it.getString(1) else null
                    }
                } catch (e: RemoteException) {
                    throw Z2_2("ContentProvider query failed", e)
                }
            } finally {
                client.release()
            }
        } catch (e: Z2_2) {
            return null
        }
        if (value != null && value.equals(null)) {
            value = null
        }
        // Skipping the store after a reset keeps a value read before the change out of the fresh
        // cache.
        synchronized(loader) {
            // Only cache the value if the cache was not reset meanwhile
            if (generation === loader.g) {
                loader.b[name] = value
            }
        }
        return value
    }

