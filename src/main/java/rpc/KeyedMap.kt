package rpc

/**
 * A map that travels as a list of {"key", "value"} entries (RpcMapAdapter).
 */
open class KeyedMap<K, V> : LinkedHashMap<K, V>()
