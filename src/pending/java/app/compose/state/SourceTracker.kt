/*
 * Holds one value whose shape is fixed by kind at construction: a list for kinds 1 and 4, the
 * result of w1_2.f(false) for kind 3, nothing for kind 2, and a deque of Poolable items for any
 * other kind. The list kinds back the StatsListItem methods isStatic, getValues and toString,
 * while the deque kind backs offer. containsSource walks a tree of c0_2 nodes looking for a b_2
 * leaf equal to the target. Calling a method meant for another kind fails on its cast.
 */
package app.compose.state

import androidx.compose.runtime.b_2
import androidx.compose.runtime.c0_2
import androidx.compose.runtime.w1_2
import player.PlayerActionListener
import stats.StatsListItem
import util.Util
import java.util.ArrayDeque
import java.util.Arrays

abstract class SourceTracker : StatsListItem {
    val kind: Int
    var value: Any? = null

    constructor(kind: Int) {
        this.kind = kind
        // Kind 2 leaves value null, so any method here that casts value throws for that kind.
        when (kind) {
            1 -> value = ArrayList<Any?>()
            2 -> {}
            3 -> value = w1_2.f(false)
            else -> {
                Util.CHARS
                value = ArrayDeque<Poolable>(20)
            }
        }
    }

    constructor(list: List<*>) {
        kind = 4
        value = list
    }

    // Searches the source info tree for the given target; a node without children counts as a match.
    fun containsSource(info: c0_2, target: Any?): Boolean {
        val children = info.a ?: return true
        val size = children.size
        for (i in 0 until size) {
            val child = children[i]
            if (child is b_2) {
                if (child == target) {
                    return true
                }
            } else {
                // Children must be b_2 leaves or c0_2 nodes; any other child aborts the whole
                // search with an exception.
                if (child !is c0_2) {
                    throw IllegalStateException("Unexpected child source info $child")
                }
                if (containsSource(child, target)) {
                    return true
                }
            }
        }
        return false
    }

    // Returns the item to the pool unless the pool is full.
    fun offer(item: Poolable) {
        @Suppress("UNCHECKED_CAST")
        val deque = value as ArrayDeque<Poolable>
        // Items beyond the twentieth are dropped, which matches the deque's initial capacity of
        // 20.
        if (deque.size < 20) {
            deque.offer(item)
        }
    }

    fun scanSource(info: c0_2?, target: Any?) {
        if (info != null && target != null) {
            containsSource(info, target)
        }
    }

    override fun isStatic(): Boolean {
        val list = value as List<*>
        // Static when the list is empty, or when its sole entry, which must be a
        // PlayerActionListener, is static; two or more entries are never static.
        return list.isEmpty() || list.size == 1 && (list[0] as PlayerActionListener).isStatic()
    }

    override fun toString(): String {
        return when (kind) {
            4 -> {
                val builder = StringBuilder()
                val list = value as List<*>
                if (list.isNotEmpty()) {
                    builder.append("values=")
                    builder.append(Arrays.toString(list.toTypedArray()))
                }
                builder.toString()
            }
            else -> super.toString()
        }
    }

    override fun getValues(): List<*> {
        return value as List<*>
    }
}
