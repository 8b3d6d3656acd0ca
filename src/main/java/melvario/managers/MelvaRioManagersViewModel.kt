/*
 * Loads a club's managers, or its league managers when isLeagueManager is set, and turns them into
 * list rows. Each reload signal restarts the repository load, and the latest result is combined
 * with the stored filter and the search text. combineToManagerItems filters by text and online
 * status and builds the search row, header and content rows. The rows are exposed as a StateFlow
 * that starts as an empty list.
 */
package melvario.managers

import app.poker.ui.LoadableResult
import app.poker.ui.stateIn
import app.repo.FilterRepository
import app.repo.MelvarioRepo
import app.repo.getLeagueManagers
import app.repo.getManagers
import app.repo.ManagerListFilter2
import app.viewmodel.CommonViewModel
import app.viewmodel.stateInWhileSubscribed
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class MelvaRioManagersViewModel(
    val clubId: String,
    val isLeagueManager: Boolean,
    melvaRioRepo: MelvarioRepo,
    filter: FilterRepository
) : CommonViewModel() {

    /**
     * An empty query matches every manager, because contains("") is always true.
     */
    val searchQuery: MutableStateFlow<String> = MutableStateFlow("")

    lateinit var managersState: StateFlow<ManagerListFilter2>

    // Делает емит в подписку, чтобы перезапустить загрузку менеджеров
    val subscriptionUpdates: MutableSharedFlow<Unit> = MutableSharedFlow(1)

    /**
     * onStart emits once so the first collection loads without waiting for updateSubscriptions;
     * flatMapLatest drops the previous load whenever a new signal arrives.
     */
    val managerItems = subscriptionUpdates
        .onStart { emit(Unit) }
        .flatMapLatest {
            val managers = if (!isLeagueManager) {
                melvaRioRepo.getManagers(clubId)
            } else {
                melvaRioRepo.getLeagueManagers(clubId)
            }
            stateIn(viewModelScope, managers)
        }
        .combine(
            combine(
                if (isLeagueManager) filter.leagueManagersFilter else filter.managersFilter,
                searchQuery
            ) { listFilter, query -> Pair(listFilter, query) },
            ::combineToManagerItems
        ).let {
            stateInWhileSubscribed(
                it,
                viewModelScope,
                emptyList()
            )
        }

    /**
     * Emit suspends, so it runs in a coroutine on viewModelScope; each call starts a new load.
     */
    fun updateSubscriptions() {
        viewModelScope.launch {
            subscriptionUpdates.emit(Unit)
        }
    }

    private fun combineToManagerItems(
        result: LoadableResult<List<ManagerListItem.ManagersItem>>,
        filterAndQuery: Pair<ManagerListFilter2, String>
    ): List<ManagerListItem> {
        val isLoading = result is LoadableResult.Loading
        val filter = filterAndQuery.component1()
        val searchString = filterAndQuery.component2()
        val isFilterOnline = if (isLeagueManager)
            filter.isLeagueManagerOnlineFilterEnabled
        else
            filter.isManagerOnlineFilterEnabled

        // A result with null content gives null here, which the when below treats the same as an
        // empty list.
        val filteredManagers = result.content?.filter { value ->
            val name = value.memberDisplayID?.contains(searchString, ignoreCase = true) == true
            val isContainsName = name || (value.name?.contains(searchString, ignoreCase = true) ?: false)
            // The online filter only removes offline managers: with the filter on, a name match
            // with isOnline false is dropped; with the filter off, online status is ignored.
            isContainsName && !(isFilterOnline && !value.isOnline)
        }

        val headerItems = listOf(
            ManagerListItem.HeaderFilter(
                managersCount = filteredManagers?.size ?: 0,
                isFiltersCounterVisible = isFilterOnline,
                isLeagueManagerType = isLeagueManager
            )
        )

        // The search row always comes first. Loading takes priority over content, so a Loading
        // result gives just the search row and the shimmer, with no header.
        return listOf<ManagerListItem>(ManagerListItem.SearchItem)
            .let {
                when {
                    isLoading ->
                        it.plus(listOf(ManagerListItem.ManagersShimmer))

                    // Example: two matches give the search row, a header with managersCount 2,
                    // then the two manager rows; zero matches give the search row, the header and
                    // the empty footer.
                    !filteredManagers.isNullOrEmpty() ->
                        it.plus(headerItems).plus(filteredManagers)

                    else ->
                        it.plus(headerItems).plus(listOf(ManagerListItem.FooterEmptyList))
                }
            }
    }
}
