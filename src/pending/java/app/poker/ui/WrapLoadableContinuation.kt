package app.poker.ui

import com.google.android.gms.measurement.internal.U_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WrapLoadableContinuation(
    private val source: Flow<Any?>
) {
    /**
     * Emits Loading first so collectors show progress before the source yields its first value.
     */
    suspend operator fun invoke(collector: FlowCollector<LoadableResult<*>>) {
        collector.emit(LoadableResult.Loading<Any>())
        U_2.m(collector)
        source.collect(LoadableWrapFlow(collector))
    }
}
