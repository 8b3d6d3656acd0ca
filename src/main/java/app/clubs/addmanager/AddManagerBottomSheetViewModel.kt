/*
 * Builds the list shown in a bottom sheet for picking club members to promote. The init block
 * chains flows in this order. The club and the own user's role give a loadable list of candidate
 * ids. Those ids are deduplicated and resolved to user records, and each record becomes a
 * checkable item. The search text then filters the items, and the result is framed with search,
 * header, shimmer or empty rows. The final list is pushed into _objectList from viewModelScope, so
 * objectList updates whenever the club, role, users, search text or loading state change.
 */
package app.clubs.addmanager

import androidx.lifecycle.viewModelScope
import app.poker.ui.LoadableResult
import app.poker.ui.loadableStateIn
import app.repo.MelvarioRepo
import app.repo.LeagueRepo
import app.repo.UserInfoRepo
import app.viewmodel.CommonViewModel
import app.viewmodel.shareInWhileSubscribed
import auth.AuthService
import melvario.managers.ManagerListItem
import io.brivalia.client.repo.ClubMemberRole
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.userinfo.User as UserInfo

class AddManagerBottomSheetViewModel(
    val clubId: String,
    val byManager: Boolean,
    val melvarioRepo: MelvarioRepo,
    val leagueRepo: LeagueRepo,
    userInfoRepo: UserInfoRepo,
    authService: AuthService,
) : CommonViewModel() {
    val searchField = MutableStateFlow("")
    val leagueId = MutableStateFlow("")

    /**
     * Read once from the current credentials when the view model is built; later credential
     * changes do not update it.
     */
    val ownUserId: String?

    // Ids of users marked as selected in the candidate list.
    val _clubhosts: MutableStateFlow<ArrayList<String>>
    val pendingTransfer: MutableStateFlow<Boolean>

    val _objectList: MutableStateFlow<List<ManagerListItem>>
    val objectList: StateFlow<List<ManagerListItem>>

    init {
        val clubHostsState = melvarioRepo.resolveClub(clubId)
        ownUserId = authService.credentialsState.value?.id
        _clubhosts = MutableStateFlow(ArrayList())

        val clubUserRoleState = shareInWhileSubscribed(viewModelScope, melvarioRepo.memberRole(clubId, ownUserId))

        val inviteAdmin = AdminFlagFlow(clubUserRoleState)
        pendingTransfer = MutableStateFlow(false)

        // Writes the club's leagueId, or an empty string when the club is null, each time the club
        // emits. This only runs while the flow is collected through the chain below.
        val leagueIdFlow = clubHostsState.onEach { club ->
            leagueId.value = club?.leagueId ?: ""
        }

        // Club members that are not hosts, not in the role-specific map and, for a host, not the own user.
        val promoteToManagerMemberIds = viewModelScope.loadableStateIn(
            combine(inviteAdmin, leagueIdFlow) { isHost, club ->
                val hostIds = listOfNotNull(club?.ownerId).toSet() ?: emptySet()
                val managerIds = club?.managers?.keys ?: emptySet()
                val agentIds = club?.agentUserIds?.toSet() ?: emptySet()
                val selfIds = if (isHost) setOfNotNull(ownUserId) else emptySet()
                val memberIds = club?.userIds ?: emptyList()
                // When byManager is false, current managers are excluded; otherwise agents are
                // excluded instead. Example: members [a, b, b, c], owner a, managers {c}, caller
                // not host, byManager false gives [b, b].
                if (!byManager) {
                    // Subtracting a set from a list removes every copy of an id, but repeated ids
                    // that remain are kept; they are collapsed later in MelvaRioNamesFlow.
                    memberIds - hostIds - managerIds - selfIds
                } else {
                    memberIds - hostIds - agentIds - selfIds
                }
            }
        )

        _objectList = MutableStateFlow(emptyList())
        objectList = _objectList

        val managerCandidates = MelvaRioNamesFlow(promoteToManagerMemberIds).flatMapLatest { ids ->
            if (ids.isEmpty()) {
                flowOf(emptyList())
            } else {
                // Combining with searchField re-emits the same users on every search change, so
                // isChecked is recomputed from the current _clubhosts contents.
                ManagerCandidatesFlow(
                    combine(userInfoRepo.observeUsers(ids), searchField) { users, _ -> users },
                    this@AddManagerBottomSheetViewModel
                )
            }
        }

        val filteredManagers = combine(managerCandidates, searchField, FilterManagersFunction())
        val managerItems = combine(promoteToManagerMemberIds, filteredManagers, ManagerItemsBuilder())

        // Collected for the life of viewModelScope, so the whole chain stays active even when
        // nothing observes objectList.
        managerItems.onEach { _objectList.value = it }.launchIn(viewModelScope)
    }
}


private class ManagerCandidatesFlow(
    private val users: Flow<List<UserInfo>>,
    private val viewModel: AddManagerBottomSheetViewModel
) : Flow<List<ManagerListItem.ManagersAddItem>> {
    override suspend fun collect(collector: FlowCollector<List<ManagerListItem.ManagersAddItem>>) {
        users.collect(object : FlowCollector<List<UserInfo>> {
            override suspend fun emit(it: List<UserInfo>) {
                val result = it.map { user ->
                    ManagerListItem.ManagersAddItem(
                        user.userId, user.avatar ?: "", user.displayName, user.displayId, lastPlayed = null,
                        isChecked = viewModel._clubhosts.value.contains(user.userId)
                    )
                }
                collector.emit(result)
            }
        })
    }
}

/**
 * A blank query, including one that is only whitespace, keeps every candidate. Otherwise a
 * candidate stays if its name or display id contains the query ignoring case, so "ann" matches
 * "Joanna".
 */
private class FilterManagersFunction :
    suspend (List<ManagerListItem.ManagersAddItem>, String) -> List<ManagerListItem.ManagersAddItem> {
    override suspend fun invoke(
        candidates: List<ManagerListItem.ManagersAddItem>,
        query: String
    ): List<ManagerListItem.ManagersAddItem> {
        if (query.isBlank()) {
            return candidates
        }
        return candidates.filter { manager ->
            manager.name.contains(query, ignoreCase = true) ||
                manager.memberDisplayID.contains(query, ignoreCase = true)
        }
    }
}
private class ManagerItemsBuilder :
    suspend (LoadableResult<List<String>>, List<ManagerListItem.ManagersAddItem>) -> List<ManagerListItem> {
    override suspend fun invoke(
        memberIds: LoadableResult<List<String>>,
        filteredManagers: List<ManagerListItem.ManagersAddItem>,
    ): List<ManagerListItem> {
        // Loading takes priority over any filtered list, showing a shimmer. Otherwise three
        // filtered managers give five rows: search, a count of 3, then the three items.
        return if (memberIds is LoadableResult.Loading) {
            listOf(ManagerListItem.SearchItem, ManagerListItem.ManagersShimmer)
        } else if (filteredManagers.isNotEmpty()) {
            listOf(ManagerListItem.SearchItem, ManagerListItem.HeaderCount(filteredManagers.size)) + filteredManagers
        } else {
            listOf(ManagerListItem.SearchItem, ManagerListItem.FooterEmptyList)
        }
    }
}
private class AdminFlagFlow(
    private val clubUserRoleState: Flow<ClubMemberRole?>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        clubUserRoleState.collect(object : FlowCollector<ClubMemberRole?> {
            override suspend fun emit(value: ClubMemberRole?) {
                // Only an exact HOST role yields true; a null role yields false.
                collector.emit(value == ClubMemberRole.HOST)
            }
        })
    }
}

private class MelvaRioNamesFlow(
    private val stateFlow: StateFlow<LoadableResult<List<String>>>
) : Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        stateFlow.collect(object : FlowCollector<LoadableResult<List<String>>> {
            override suspend fun emit(value: LoadableResult<List<String>>) {
                // Null content yields an empty list, which makes the candidates flow emit an empty
                // list. distinct collapses the repeated ids left by the list subtraction.
                collector.emit(value.content?.distinct() ?: emptyList())
            }
        })
    }
}
