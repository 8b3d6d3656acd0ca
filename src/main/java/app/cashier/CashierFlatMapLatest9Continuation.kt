/*
 * Forwards each value from the given flow into this collector, suspending until the source
 * completes; only code within this file can call it.
 */
package app.cashier

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll

@OptIn(ExperimentalCoroutinesApi::class)
/**
 * Invoke [FlowCollector.emitAll] on this [FlowCollector] with [sourceValue].
 */
private suspend inline fun <T> FlowCollector<T>.CashierFlatMapLatest9Continuation(
    sourceValue: Flow<T>
) = emitAll(sourceValue)
