/*
 * Builds follow-list rows for one user and lets a row's button follow or unfollow.
 * relationTypeOverride picks which relations are polled through relationsRepo, and each change
 * restarts polling. Polled data, the current auth user's id and the relation type combine into
 * grouped, sorted FollowListItem rows. Loading, emptiness and follows-mode flags are separate
 * flows in viewModelScope.
 */
package app.followinfo

import androidx.lifecycle.viewModelScope
import app.poker.ui.dataFlow
import app.poker.ui.loadingFlow
import app.poker.ui.stateIn
import app.repo.FollowInfoFlowFunction
import app.repo.UserInfoRepo
import app.repo.UserRelationsRepo
import app.userrelations.UserInfo
import app.flow.pollingFlow
import app.viewmodel.CommonViewModel
import app.viewmodel.shareInWhileSubscribed
import app.viewmodel.stateInWhileSubscribed
import auth.AuthService
import io.brivalia.client.repo.RelationType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class FollowInfoDialogViewModel(
    private val userId: String,
    relationType: RelationType,
    internal val relationsRepo: UserRelationsRepo,
    private val authService: AuthService,
    userInfoRepo: UserInfoRepo
) : CommonViewModel() {

    /**
     * Public and mutable so callers can switch relation type; it drives relationsFlow, itemsFlow
     * and isFollowing.
     */
    @JvmField val relationTypeOverride = MutableStateFlow(relationType)

    /**
     * flatMapLatest cancels polling for the previous relation type on each new value, so only the
     * latest type's results arrive.
     */
    private val relationsFlow = relationTypeOverride.flatMapLatest {
        pollingFlow(
            0L,
            null,
            FollowInfoFlowFunction(it, relationsRepo, userId, null)
        )
    }
    /**
     * Null without a current user, which makes isHero false for every row.
     */
    private val userIdFlow = authService.currentUser().map {
        it?.id
    }

    private val relationsState = stateIn(viewModelScope, relationsFlow)
    @JvmField val relations: StateFlow<Boolean> = relationsState.loadingFlow().stateInWhileSubscribed(viewModelScope, true)

    /**
     * Re-runs when relation data, current user id or relation type emits; the cast throws if
     * userInfo is not a UserInfo.
     */
    private val itemsFlow = combine(
        relationsState.dataFlow(),
        userIdFlow,
        relationTypeOverride
    ) { relations, currentUserId, relationType ->
        val list = relations.map { relation ->
            val user = relation.userInfo as UserInfo
            FollowListItem(
                userId = user.userId,
                userName = user.userName,
                avatar = user.avatar,
                isFollowedByHero = relation.followRelationToHero?.isFollowedByHero ?: false,
                isFollowingHero = relation.followRelationToHero?.isFollowingHero ?: false,
                isHero = user.userId == currentUserId,
                playerId = user.displayId,
                isSelectedSubscribers = relationType == RelationType.USER_FOLLOWS
            )
        }.sortedWith(FollowListItemComparator())
        // Groups rows as mutual, hero-follows-only, follows-hero-only, others; a row with both
        // flags true lands in followingBoth. sortedWith is stable, so ties under FollowListOrder
        // keep this order.
        val (followingBoth, compare1) = list.partition { it.isFollowedByHero && it.isFollowingHero }
        val (followedOnly, compare2) = compare1.partition { it.isFollowedByHero && !it.isFollowingHero }
        val (followingOnly, others) = compare2.partition { !it.isFollowedByHero && it.isFollowingHero }
        (followingBoth + followedOnly + followingOnly + others).sortedWith(FollowListOrder())
    }

    @JvmField val isFollowing: StateFlow<Boolean?> = shareInWhileSubscribed(viewModelScope, relationTypeOverride.map {
        it == RelationType.USER_FOLLOWS
    })

    val items = shareInWhileSubscribed(viewModelScope, itemsFlow)

    /**
     * A null items value maps to null, not false.
     */
    @JvmField val isEmpty: StateFlow<Boolean?> = shareInWhileSubscribed(viewModelScope, items.map {
        it?.isEmpty()
    })

    suspend fun onActionButtonClick(item: FollowListItem) = ActionButtonClickJob(item, this)
}
