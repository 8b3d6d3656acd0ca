/*
 * Toggles following: reads whether the hero follows this user from saveResultState, then sends
 * Unfollow if so, otherwise Follow, using the user id or an empty string.
 */
package app.model

import app.userrelations.Follow
import app.userrelations.Unfollow

class ChangeFollowStatusAction(
    private val vm: UserInfoViewModel
) {
    suspend operator fun invoke() {
        val isFollowing = vm.saveResultState.value == true
        val userId = vm.userId.orEmpty()
        val relationsRepository = vm.getRelationsRepository()
        if (isFollowing) {
            relationsRepository.userRelationsService.execute(request = Unfollow(userId))
        } else {
            relationsRepository.userRelationsService.execute(request = Follow(userId))
        }
    }
}
