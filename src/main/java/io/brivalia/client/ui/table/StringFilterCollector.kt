package io.brivalia.client.ui.table

import kotlinx.coroutines.flow.FlowCollector

/**
 * Null is not a String, so null values never reach downstream.
 */
class StringFilterCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Only strings are passed downstream; everything else is dropped
        if (value is String) {
            downstream.emit(value)
        }
    }
}
