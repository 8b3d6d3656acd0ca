package app.model

import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that emits true when the view model's guest flag is set and the value is false.
 */
class EnabledWhenFalseCollector(
    private val collector: FlowCollector<Boolean>,
    private val viewModel: UserInfoViewModel
): FlowCollector<Boolean?> {
    /**
     * Emits true only for a guest when the value is exactly false.
     */
    override suspend fun emit(value: Boolean?) {
        val value: Boolean = viewModel.run {
            // A null value gives false, and so does any value when isGuest is false.
            isGuest && value == false
        }
        collector.emit(value)
    }
}
