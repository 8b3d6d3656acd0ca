package ui.focus

import androidx.compose.ui.node.E0_2
import kotlin.jvm.internal.Ref

/**
 * Writes the first focused child it sees into result and returns false to stop the traversal
 * there.
 */
class FocusedNodeFilter(val result: Ref.ObjectRef<Any?>) : (E0_2) -> Boolean {
    override fun invoke(child: E0_2): Boolean {
        val isFocused = child.v().N
        if (isFocused) result.element = child
        // continue traversing until the first focused child is found
        return !isFocused
    }
}
