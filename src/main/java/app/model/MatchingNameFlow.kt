package app.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import auth.User
import kotlinx.coroutines.flow.StateFlow

/**
 * Emits whether the id of each [User] from [source] equals the view model's user id.
 */
class MatchingNameFlow(val source: StateFlow<User?>, private val viewModel: UserInfoViewModel): Flow<Boolean> {
    /**
     * Each user from source becomes true only when its id equals the view model's userId.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(MatchingNameCollector(collector, viewModel))
    }
}
