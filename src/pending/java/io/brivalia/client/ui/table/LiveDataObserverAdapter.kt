/*
 * Wraps an AvatarSection as a LiveData Observer and calls it with each changed value. Equality and
 * the hash code follow the wrapped function, so adapters around the same function compare equal.
 */
package io.brivalia.client.ui.table

import avatar.AvatarSection
import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataObserverAdapter(private val function: AvatarSection) : Observer<Any?>, FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = function

    /**
     * Any Observer that is also a FunctionAdapter matches when its delegate equals this function,
     * even if it is a different adapter class.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) return false
        if (other !is FunctionAdapter) return false
        return function == other.functionDelegate
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
