package app.model

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.i0_2

/**
 * A [Flow] that is true when the view model's guest flag is set and the source value is false.
 */
class EnabledWhenFalseFlow(private val source: i0_2<Boolean?>, private val viewModel: UserInfoViewModel): Flow<Boolean> {
    /**
     * Values come from source.B; the guest flag is read again on each emission, not once.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.B.collect(EnabledWhenFalseCollector(collector, viewModel))
    }
}
