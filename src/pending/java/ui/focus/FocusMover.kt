/*
 * Routes bounds and offset searches to the focus target of focusedNode while that node is
 * attached, and returns a packed zero when no target answers.
 */
package ui.focus

import runtime.CoroutineScope
import runtime.focusTargetOf
import units.PackedLong

class FocusMover() {
    var focusedNode: FocusTargetNode? = null
    var nextNode: FocusTargetNode? = null
    /**
     * The default lambda reads scope on each call, so it follows later assignments to scope.
     */
    var fallback: () -> CoroutineScope? = { scope }
    var scope: CoroutineScope? = null

    // Asks the target of the attached focused node first, otherwise nextNode; zero when neither answers.
    suspend fun searchBounds(start: Long, end: Long) : PackedLong {
        val possibleChild = focusedNode?.run {
            if (!isAttached) return@run null
            focusTargetOf(
                this
            )
        }
        return (if (possibleChild != null) {
            // Repeats the lookup, so a null result here yields the packed zero rather than falling
            // back to nextNode.
            focusedNode?.takeIf { it.isAttached } ?.run {
                focusTargetOf(this)
            }?.searchBounds(start, end)
        } else { nextNode?.searchBounds(start, end) }) ?: PackedLong(0L)
    }
    suspend fun searchOffset(offset: Long) : PackedLong {
        val child = focusedNode?.run {
            if (!isAttached) return@run null
            focusTargetOf(
                this
            )
        }
        return child?.searchOffset(offset) ?: PackedLong(0L)
    }
}
