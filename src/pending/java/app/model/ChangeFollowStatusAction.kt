package app.model

import app.userrelations.Unfollow
import app.userrelations.UnfollowUserRequest

class ChangeFollowStatusAction(
    private val vm: UserInfoViewModel
) {
    suspend operator fun invoke() {
        // A null saved result counts as not following.
        val isFollowing = vm.saveResultState.value == true
        val userId = vm.getUserId()
        val relationsRepository = vm.getRelationsRepository()
        // The request sent depends only on this flag; the user id is the same in both branches.
        if (isFollowing) {
            relationsRepository.send(UnfollowUserRequest(userId))
        } else {
            relationsRepository.send(Unfollow(userId))
        }
    }
}
