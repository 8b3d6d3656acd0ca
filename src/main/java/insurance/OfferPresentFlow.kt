package insurance

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * InsuranceState akışını "teklif var mı?" boolean akışına çevirir.
 */
internal class OfferPresentFlow(private val upstream: Flow<InsuranceState>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(OfferPresentCollector(collector))
    }

    // Upstream'den gelen InsuranceState'i boolean'a çevirip downstream'a iletir.
    private class OfferPresentCollector(
        private val downstream: FlowCollector<Boolean>,
    ) : FlowCollector<InsuranceState> {

        override suspend fun emit(value: InsuranceState) {
            // Emits once per upstream state, so repeated Offer or NoOffer states give repeated
            // identical booleans.
            downstream.emit(value is InsuranceState.Offer)
        }
    }
}
