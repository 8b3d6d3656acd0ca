package melvario.members.details

import io.brivalia.client.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.i0_2
import userinfo.UserProfile

/**
 * Emits the user's rating as text, or a placeholder string resource when there is none.
 */
private class UserAvatarTextFlow(
        private val source: i0_2<UserProfile>,
        private val viewModel: MelvaRioMemberDetailsViewModel
): Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.B.collect { user ->
            val memberAvatar = if (user.getRating() == null) {
                viewModel.resourceProvider.getString(R.string.question_mark_avatar)
            } else user.getRating().toString()

            collector.emit(memberAvatar)
        }
    }
}
