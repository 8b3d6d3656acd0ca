/*
 * Runs validateEmail each time the debounced input emits. The emitted text itself is not used.
 */
package restorepassword

import kotlinx.coroutines.flow.FlowCollector

internal class EmailDebounceJob {
    class EmailInputCollector(private val viewModel: RestorePasswordViewModel) :
        FlowCollector<String> {
        override suspend fun emit(value: String) {
            viewModel.validateEmail()
        }
    }
}
