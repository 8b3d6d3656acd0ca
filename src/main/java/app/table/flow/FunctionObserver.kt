/*
 * Wraps a ViewActionDispatcher as a LiveData Observer that passes every changed value to it.
 */
package app.table.flow

import androidx.lifecycle.Observer
import app.lobby2.ViewActionDispatcher
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: ViewActionDispatcher) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> =
        function

    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Equality and hashCode follow the wrapped dispatcher, so two wrappers of one dispatcher
     * compare equal.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && this.function == other.functionDelegate

    override fun hashCode(): Int = function.hashCode()
}
