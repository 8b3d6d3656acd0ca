package app.cashier

import app.lorderio.Wallet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*  ================================================================
 *  Converts a list of wallets into the balance string of its
 *  first wallet.
 *  ================================================================ */
class BalanceFlowCollector(
    private val source: Flow<List<Wallet>>   // emits List<Wallet>
) : Flow<String> {                      // re-emits String

    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(BalanceStringMapper(collector))
    }

    /* ----------------------------------------------------------------
     *  Inner collector that performs the transformation
     * ---------------------------------------------------------------- */
    private class BalanceStringMapper(
        private val downstream: FlowCollector<String>
    ) : FlowCollector<List<Wallet>> {

        override suspend fun emit(value: List<Wallet>) {

            // 1) Pick the first wallet (if any) and grab its balance
            // 2) Provide a fallback of 0 when the list is empty
            val totalBalance: Long =
                (value.firstOrNull())?.balance ?: 0L

            // 3) Forward the derived String
            downstream.emit(totalBalance.toString())
        }
    }
}
