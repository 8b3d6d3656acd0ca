/*
 * Kicks a member from a club through the repository's club API. Any exception reaches the caller,
 * and the kick dialog sends it to its error handler.
 */
package app.melvario.creditchips

import kotlinx.coroutines.CoroutineScope

class KickMemberCoroutine(
    private val viewModel: KickDialogViewModel, private val memberId: String, private val clubId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val createClubApi = viewModel.melvarioRepo.clubApi
        // The first parameter keeps its default value
        createClubApi.kickFromClub(userId = memberId, clubId = clubId)
    }
}
