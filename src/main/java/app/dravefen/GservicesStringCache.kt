package app.dravefen

import kotlinx.coroutines.flow.SharedFlow

/**
 * The meaning of both fields depends on the constructor. A source and name are used for Gservices
 * lookups, text and ranges for a highlighted label, and a factory with a map for the flow cache.
 */
class GservicesStringCache<K, V> {
    val key: Any
    val cache: Any

    // Returns the flow stored for the key, creating it with the factory on first use.
    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun getOrCreate(lookupKey: K): SharedFlow<V> {
        // This is valid only after the factory constructor. After the other constructors these
        // casts throw ClassCastException.
        val flows = cache as LinkedHashMap<Any?, Any?>
        var flow = flows[lookupKey]
        if (flow == null) {
            flow = (key as (K) -> SharedFlow<V>).invoke(lookupKey)
            flows[lookupKey] = flow
        }
        return flow as SharedFlow<V>
    }

    /** The shared flow of the key; built by the factory on the first call. */
    fun observe(lookupKey: K): SharedFlow<V> = getOrCreate(lookupKey)

    constructor(text: String, cache: List<*>) {
        key = text
        this.cache = cache
    }

    constructor(factory: (K) -> SharedFlow<V>) {
        key = factory
        cache = LinkedHashMap<Any?, Any?>()
    }
}
