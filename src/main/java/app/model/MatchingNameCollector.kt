/*
 * Emits whether each user's id equals viewModel.userId; a null user compares a null id instead.
 */
package app.model

import auth.User
import kotlinx.coroutines.flow.FlowCollector

class MatchingNameCollector(
    private val collector: FlowCollector<Boolean>,
    private val viewModel: UserInfoViewModel
): FlowCollector<User?> {
    override suspend fun emit(value: User?) {
        collector.emit(value?.id == viewModel.userId)
    }
}
