package immutable.list

import app.support.FlowErrorHandler
import java.util.NoSuchElementException

/**
 * An iterator over an array-mapped trie. The nodes on the path to the current element
 * are found with bit operations on the element index.
 */
internal class TrieIterator<out E>(
    root: Array<Any?>,
    index: Int,
    size: Int,
    private var depth: Int
) : ListIteratorBase<E>(index, size) {
    @Suppress("UNCHECKED_CAST")
    private var path: Array<Any?> = arrayOfNulls<Any>(depth).apply {
        this[0] = root
    }
    /**
     * At the end no element sits at index, so the path is filled for index - 1 and previous() can
     * read the last one.
     */
    private var atRootEnd: Boolean = index == size

    init {
        fillPath(index - if (atRootEnd) 1 else 0, 1)
    }

    @Suppress("UNCHECKED_CAST")
    private val currentElement: E
        get() {
            // The low 5 bits pick the slot in a 32-wide leaf; index 37 reads slot 5.
            val index = index and 0x1f
            val currentNode: Array<Any?> = path[depth - 1] as Array<Any?>
            return currentNode[index] as E
        }

    /** Stores on the path, from [fromPathIndex] down, the nodes that lead to [index]. */
    private fun fillPath(index: Int, fromPathIndex: Int) {
        // Shift falls by 5 per level; currentElement reads the leaf level's bits.
        var shift = (depth - fromPathIndex) * 5
        for (level in fromPathIndex until depth) {
            @Suppress("UNCHECKED_CAST")
            val parent: Array<Any?> = path[level - 1] as Array<Any?>
            path[level] = parent[FlowErrorHandler.extractBits(index, shift)]
            shift -= 5
        }
    }

    /** Refills the path below the lowest levels whose index segment equals [index]. */
    private fun trimPath(index: Int) {
        var shift = 0
        // Counts the low index segments equal to index, the levels just left. Going 31 to 32 gives
        // one zero segment, so only the leaf is refilled.
        while (FlowErrorHandler.extractBits(
                this.index,
                shift
            ) == index
        ) {
            shift += 5
        }

        if (shift > 0) {
            val currentPathIndex = depth - 1 - (shift / 5)
            fillPath(this.index, currentPathIndex + 1)
        }
    }

    override fun next(): E {
        if (!hasNext()) throw NoSuchElementException()

        val currentElement = currentElement
        index++

        if (index == size) {
            atRootEnd = true
            return currentElement
        }

        trimPath(0)
        return currentElement
    }

    override fun previous(): E {
        if (!hasPrevious()) throw NoSuchElementException()

        index--

        if (atRootEnd) {
            atRootEnd = false
            return currentElement
        }

        // Stepping back into an earlier subtree leaves the low segments at 31.
        trimPath(31)
        return currentElement
    }
}
