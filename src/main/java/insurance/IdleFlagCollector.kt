package insurance

import kotlinx.coroutines.flow.FlowCollector

/**
 * Gelen değerin null olup olmadığını boolean olarak aşağı iletir.
 */
internal class IdleFlagCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Emits true for any non-null value, including false or zero.
        downstream.emit(value != null)
    }
}
