/*
 * Keeps a persistent list of up to 32 elements in one flat array, where each changing update
 * builds a new array and returns a new list, leaving the receiver as it was. Growth past 32
 * elements hands off to PersistentVector, passing a 32-element array and a fresh 32-slot tail.
 * Bulk additions past the limit go through a ListBuilder, and removals that leave nothing return
 * the shared EMPTY instance.
 */
package immutable.list

import app.onboarding.ComposeHelpers

/**
 * A persistent list of at most 32 elements, kept in one flat array.
 */
@PublishedApi
internal class SmallPersistentList<E> internal constructor(@PublishedApi internal val elements: Array<Any?>) :
    PersistentList<E>() {

    override val size: Int get() = elements.size

    override fun add(index: Int, element: E): PersistentList<E> {
        ComposeHelpers.checkPositionIndex(index, elements.size)
        // Inserting at the end is an append, so that case reuses add(element) and its overflow
        // handling.
        if (index == elements.size) return add(element)
        if (elements.size < 32) {
            val array: Array<Any?> = arrayOfNulls<Any>(elements.size + 1)
            elements.copyInto(array, endIndex = index)
            elements.copyInto(array, index + 1, index, elements.size)
            array[index] = element
            @Suppress("UNCHECKED_CAST")
            return SmallPersistentList(array)
        } else {
            // At 32 elements the copy keeps length 32, the shift drops the last element, and that
            // element moves to the tail; e.g. inserting at 5 moves 5..30 to 6..31 and old element
            // 31 becomes the tail's slot 0.
            val array: Array<Any?> = elements.copyOf(elements.size)
            elements.copyInto(array, index + 1, index, elements.size - 1)
            array[index] = element
            val tail = elements[31]
            val newTail = arrayOfNulls<Any>(32)
            newTail[0] = tail
            return PersistentVector(array, newTail, elements.size + 1, 0)
        }
    }

    override fun add(element: E): PersistentList<E> {
        if (elements.size < 32) {
            // copyOf pads one null slot at the end, which the new element then fills.
            val newArray = elements.copyOf(elements.size + 1)
            newArray[elements.size] = element
            return SmallPersistentList(newArray)
        } else {
            // The current 32-element array is handed over unchanged, and the new element sits
            // alone in slot 0 of a fresh tail, giving size 33.
            val newTail = Array<Any?>(32) { null }
            newTail[0] = element
            return PersistentVector(elements, newTail, elements.size + 1, 0)
        }
    }

    override fun get(index: Int): E {
        ComposeHelpers.checkIndex(index, size)
        @Suppress("UNCHECKED_CAST")
        return elements[index] as E
    }

    override fun indexOf(element: E): Int {
        return elements.indexOf(element)
    }

    override fun lastIndexOf(element: E): Int {
        // Scans from the end, so the highest matching index wins, or -1 if there is none.
        for (index in elements.indices.reversed()) {
            if (element == elements[index]) return index
        }
        return -1
    }

    override fun listIterator(index: Int): ListIterator<E> {
        ComposeHelpers.checkPositionIndex(index, size)
        // The iterator reads the backing array directly, starting at index, which may equal size.
        return ListIteratorImpl(elements, index, size)
    }

    override fun addAll(elements: Collection<E>): PersistentList<E> {
        // A combined size up to 32 stays flat; e.g. 30 + 2 fits here, while 30 + 3 goes through
        // the builder.
        if (this.elements.size + elements.size <= 32) {
            val array = this.elements.copyOf(this.elements.size + elements.size)
            var index = this.elements.size
            for (element in elements) {
                array[index++] = element
            }
            @Suppress("UNCHECKED_CAST")
            return SmallPersistentList(array)
        } else {
            return builder().apply { addAll(elements) }.build()
        }
    }

    override fun builder(): ListBuilder<E> = ListBuilder(this, null, elements, 0)

    @Suppress("UNCHECKED_CAST")
    override fun filter(predicate: Predicate<E>): PersistentList<E> {
        // Elements for which predicate returns true are dropped. The array is copied only at the
        // first drop, and later kept elements are packed down to newCount.
        var newCount = elements.size
        var array = elements
        var modified = false
        val n = elements.size
        for (index in 0 until n) {
            val element = elements[index]
            if (predicate(element as E)) {
                if (!modified) {
                    // Defer creation
                    array = elements.copyOf(elements.size)
                    modified = true
                    // Earlier elements are already in place, so packing starts here; e.g. dropping
                    // c from [a,b,c,d] sets newCount 2, then d goes to slot 2, giving [a,b,d].
                    newCount = index
                }
            } else if (modified) {
                array[newCount++] = element
            }
        }
        // No drop returns this instance, and dropping everything returns EMPTY.
        return when (newCount) {
            elements.size -> this
            0 -> EMPTY
            else -> SmallPersistentList(array.copyOfRange(0, newCount))
        }
    }

    override fun removeAt(index: Int): PersistentList<E> {
        ComposeHelpers.checkIndex(index, elements.size)
        // Removing the only element returns the shared empty list instead of a zero-length copy.
        if (elements.size == 1) return EMPTY
        val newArray = elements.copyOf(elements.size - 1)
        // Shifts later elements left over the shortened copy; e.g. removing 1 from [a,b,c] turns
        // the copy [a,b] into [a,c].
        elements.copyInto(newArray, index, index + 1, elements.size)
        return SmallPersistentList(newArray)
    }

    override fun set(index: Int, element: E): PersistentList<E> {
        ComposeHelpers.checkIndex(index, elements.size)
        // A new instance is returned even when the stored value is equal.
        val newArray = elements.copyOf(elements.size)
        newArray[index] = element
        return SmallPersistentList(newArray)
    }

    internal companion object {
        /**
         * A single zero-length instance, typed with Nothing, serves every element type; filter and
         * removeAt return it.
         */
        @JvmField
        val EMPTY = SmallPersistentList<Nothing>(emptyArray())
    }
}
