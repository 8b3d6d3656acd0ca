/*
 * Holds one process-wide LruCache capped at 20 entries, built unsynchronized on first access.
 */
package cache

import android.util.LruCache

object CacheHolder {
    val cache by lazy(LazyThreadSafetyMode.NONE) { LruCache<Any, Any>(20) }
}
