/*
 * Passes downstream, for each emitted string, whether it differs from the original. Two nulls
 * count as unchanged.
 */
package avatar

import kotlinx.coroutines.flow.FlowCollector

internal class ChangedValueMapper(
    private val downstream: FlowCollector<Boolean>,
    private val original: String?,
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        val changed = original != value
        downstream.emit(changed)
    }
}
