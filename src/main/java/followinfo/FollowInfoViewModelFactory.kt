package followinfo

import app.followinfo.FollowInfoDialogViewModel
import app.followinfo.FollowListItem
import app.repo.UserInfoRepo
import app.repo.UserRelationsRepo
import auth.AuthService
import io.brivalia.client.repo.RelationType
import io.brivalia.client.ui.table.dialog.followinfo.FollowInfoDialog

/** The follow lists' view-model maker (for `ViewModelFactoryProvider`): the dialog's arguments with the injected repositories. */
class FollowInfoViewModelFactory(
    private val relationsRepo: UserRelationsRepo,
    private val authService: AuthService,
    private val userInfoRepo: UserInfoRepo,
) {
    fun create(userId: String, relation: RelationType) = FollowInfoDialogViewModel(userId, relation, relationsRepo, authService, userInfoRepo)
}

/** The follow list's collector (the dialog calls it): each list goes to the dialog's adapter. */
class FollowInfoCollector(private val dialog: FollowInfoDialog) : suspend (List<FollowListItem>?) -> Unit {
    override suspend fun invoke(items: List<FollowListItem>?) = dialog.adapter.submitList(items)
}
