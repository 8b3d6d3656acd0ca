/*
 * Entry-set view whose membership and removal act directly on the backing map.
 */
package app.util.mapview

import collection.AbstractEntrySet

abstract class MapEntrySetView<E : Map.Entry<K, V>, K, V> : AbstractEntrySet<E>() {

    // The only implementation is MapEntries, which exposes its backing map.
    override operator fun contains(element: E): Boolean {
        return (this as MapEntries<K, V>).map.containsEntry(element)
    }

    override fun remove(element: E): Boolean {
        val map = (this as MapEntries<K, V>).map
        map.checkIsMutable()
        val index = map.findKey(element.key)
        // A missing key or a stored value differing from the entry's leaves the map unchanged.
        if (index < 0 || checkNotNull(map.values)[index] != element.value) return false
        map.removeAt(index)
        return true
    }
}
