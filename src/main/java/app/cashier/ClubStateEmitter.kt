/*
 * Suspending collector extension that emits a single Unit value and then returns.
 */
package app.cashier

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Unit>.clubStateEmitter() {
    emit(Unit)
}
