/*
 * Takes the first, possibly null, user emitted for memberId and wraps it in MultiSourceFlowAdapter
 * with 4.
 */
package app.repo

import app.lobby2.MultiSourceFlowAdapter
import kotlinx.coroutines.flow.first

internal class MemberObserveContinuation constructor(
    private val repo: MelvarioRepo,
    private val memberId: String
) {
    suspend operator fun invoke() =
        MultiSourceFlowAdapter(4, repo.userInfoRepo.observeUserMessages(memberId).first())
}
