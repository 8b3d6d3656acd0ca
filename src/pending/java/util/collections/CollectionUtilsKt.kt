/*
 * Holds two collection helpers. merge adds the elements of collection after those of base,
 * changing base in place when it is a LinkedHashSet and copying it otherwise. filterNotUnknown
 * copies the non-null elements other than Element.Unknown into a new ItemSet.
 */
package util.collections

import elements.Element
import sets.ItemSet

fun <T> merge(base: Collection<T>?,
              collection: Collection<T>): Collection<T>? {
    if (collection.isEmpty()) return base
    if (base == null) return collection
    if (base is LinkedHashSet<T>) {
        base.addAll(collection)
        return base
    }
    val result = LinkedHashSet(base)
    result.addAll(collection)
    return result
}
fun ArrayList<Element?>.filterNotUnknown() : ItemSet<Element?>{
    return this.filterTo(ItemSet()) { it != null && it !== Element.Unknown }
}
