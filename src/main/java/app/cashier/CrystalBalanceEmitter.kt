/*
 * Emits one Unit into the receiving collector and then completes.
 */
package app.cashier

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Unit>.crystalBalanceEmitter() {
    emit(Unit)
}
