/*
 * Supplies a null-filled Boolean array with one slot per flow.
 */
package app.lobby2

import kotlinx.coroutines.flow.Flow

internal class BooleanArrayFactory(
    private val flows: Array<Flow<Any?>>,
) : () -> Array<Boolean?> {
    override fun invoke() = arrayOfNulls<Boolean>(flows.size)
}
