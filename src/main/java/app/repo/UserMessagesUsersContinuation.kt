/*
 * Returns the first list that observeUsers emits, suspending until it arrives.
 */
package app.repo

import kotlinx.coroutines.flow.first

internal class UserMessagesUsersContinuation constructor(
    private val repo: UserInfoRepo,
    private val userIds: List<String>
) {
    suspend operator fun invoke() = repo.observeUsers(userIds).first()
}
