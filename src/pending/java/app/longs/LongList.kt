/*
 * Keeps a set of distinct longs in a LongArray, with a separate size count. Only the first size
 * slots hold live values. add skips duplicates and grows the array when it is full. remove shifts
 * later values left to close the gap.
 */
package app.longs

import app.checks.Checks
import com.google.android.gms.common.ConnectionResult

class LongList {
    /**
     * Slots at or past size are spare capacity and may hold stale values.
     */
    var `values`: Any? = null
    var size: Int = 0

    constructor(connectionResult: ConnectionResult, size: Int) {
        Checks.checkNotNull(connectionResult)
        `values` = connectionResult
        this.size = size
    }

    constructor() {
        `values` = LongArray(0)
    }

    fun add(l: Long) {
        if (!contains(l)) {
            var count = size
            var array: LongArray = values as LongArray
            if (count >= array.size) {
                // Capacity doubles, with a minimum of count + 1. Starting from an empty array, it
                // grows 0 → 1 → 2 → 4.
                array = array.copyOf(Math.max(count + 1, array.size * 2))
                values = array
            }
            array[count] = l
            if (count >= size) {
                count++
                size = count
            }
        }
    }

    /**
     * This is a linear scan over the live slots only, so a stale value past size never counts as
     * present.
     */
    operator fun contains(l: Long): Boolean {
        val count = size
        for (i in 0 until count) {
            if ((values as LongArray)[i] == l) {
                return true
            }
        }
        return false
    }

    fun remove(l: Long) {
        val count = size
        for (i in 0 until count) {
            if (l == (values as LongArray)[i]) {
                // Values after the match slide down one slot. The old last value stays behind past
                // size, and only the first match is removed, which is enough because add keeps
                // values unique.
                val last = size - 1
                var j = i
                while (j < last) {
                    val array = values as LongArray
                    val next = j + 1
                    array[j] = array[next]
                    j = next
                }
                size--
                return
            }
        }
    }
}
