/*
 * Toggles the hero's follow of one row's user: a followed user gets an Unfollow request, any other
 * gets Follow.
 */
package app.followinfo

import app.userrelations.Follow
import app.userrelations.Unfollow

internal suspend fun ActionButtonClickJob(item: FollowListItem, viewModel: FollowInfoDialogViewModel) {
    if (item.isFollowedByHero) {
        viewModel.relationsRepo.userRelationsService.execute(request = Unfollow(item.userId))
    } else {
        viewModel.relationsRepo.userRelationsService.execute(request = Follow(item.userId))
    }
}
