/*
 * Builds the club list for the leave-club dialog and tracks which clubs are selected. In init, the
 * repository's club stream is mapped to areas, the global area is appended, and the list is sorted
 * by order. After PotSizeFlow, the global area is removed again, own clubs move to the front, and
 * each area becomes an unselected ClubItem written into areas. LeaveClubAreaToggle rewrites areas
 * on each toggle, and noneSelected is derived from it.
 */
package app.tellaria

import androidx.lifecycle.viewModelScope
import app.clubs2.ClubInfo
import app.lobby2.Area
import app.lobby2.toClubInfo
import app.poker.ui.Event
import app.poker.ui.stateIn
import app.poker.ui.toPublisher
import app.repo.ClubRepo
import app.viewmodel.CommonViewModel
import app.viewmodel.stateInWhileSubscribed
import io.brivalia.client.ui.lobby.ClubListItem
import io.brivalia.client.ui.table.helper.PotSizeFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

class LeaveClubDialogViewModel
constructor(
    private val clubsRepo: ClubRepo
    )
    : CommonViewModel() {

    // Holds an event that wraps a suspended caller's Continuation<Boolean>;
    // LeaveConfirmationObserver resumes that continuation with the user's answer.
    val pendingLeave = MutableStateFlow<Event<Continuation<Boolean>>?>(null)

    val areas = MutableStateFlow<List<ClubListItem>>(emptyList())

    val areasFlow = areas.asStateFlow()

    // Started eagerly with true, so nothing counts as selected before the first list arrives; a
    // list holding only EmptyClubItem also yields true.
    val noneSelected = EmptySelectionFlow(areas).stateIn(viewModelScope, SharingStarted.Eagerly, true)

    class EmptySelectionFlow(private val source: Flow<List<ClubListItem>>) : Flow<Boolean> {

        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect(EmptySelectionCollector(collector))
        }

        class EmptySelectionCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<List<ClubListItem>> {
            override suspend fun emit(value: List<ClubListItem>) {
                // Entries that are not ClubItem are filtered out first, so they never count as
                // selected.
                collector.emit(!value.filterIsInstance<ClubListItem.ClubItem>().any { it.isSelected })
            }
        }
    }

    init {
        val clubSource = clubsRepo.clubSource
        val clubs = stateIn(viewModelScope, clubSource.clubsFlow).toPublisher()
        // SortedAreaFlow appends the global area and AreaNameSortedFlow orders by the order field;
        // the shared value starts as an empty list.
        val sortedAreas = AreaNameSortedFlow(SortedAreaFlow(AreaListFlow(clubs)))
            .stateInWhileSubscribed(scope = viewModelScope, initialValue = emptyList())
        PotSizeFlow(sortedAreas, 1)
            .onEach { areas ->
                val filteredAreas = (areas - Area.globalArea)
                        .sortedWith(SelectedFirstComparator<Area>())
                // Every item starts with isSelected false, so each new emission replaces any
                // selection made through the toggle.
                val areaClubAreas = filteredAreas.map { area ->
                    ClubListItem.ClubItem(
                        id = area.clubId,
                        handle = "#${area.displayId}",
                        name = area.name,
                        hasLeaguesEnabled = area.leagueId != null,
                        null,
                        isSelected = false,
                        numberOfTables = area.tableCount.toString(),
                        true,
                        isMyClub = area.isMyClub,
                        null
                    )
                }.ifEmpty { listOf(ClubListItem.EmptyClubItem) }

                this.areas.value = areaClubAreas

            }.launchIn(viewModelScope)

    }

    class AreaListFlow(private val source: Flow<List<ClubInfo>>) : Flow<List<Area>> {
        override suspend fun collect(collector: FlowCollector<List<Area>>) {
            source.collect(AreaListCollector(collector))
        }

        class AreaListCollector(private val collector: FlowCollector<List<Area>>) : FlowCollector<List<ClubInfo>> {
            override suspend fun emit(value: List<ClubInfo>) {
                collector.emit(value.map { clubinfo -> clubinfo.toClubInfo() })
            }
        }
    }

    class SortedAreaFlow(private val source: Flow<List<Area>>) : Flow<List<Area>> {
        override suspend fun collect(collector: FlowCollector<List<Area>>) {
            source.collect(SortedAreaCollector(collector))
        }

        class SortedAreaCollector(private val collector: FlowCollector<List<Area>>) : FlowCollector<List<Area>> {
            override suspend fun emit(value: List<Area>) {
                // The global area is added to the club areas
                collector.emit(value + Area.globalArea)
            }
        }
    }

    class AreaNameSortedFlow(private val source: Flow<List<Area>>) : Flow<List<Area>> {
        override suspend fun collect(collector: FlowCollector<List<Area>>) {
            source.collect(AreaNameSortedCollector(collector))
        }

        class AreaNameSortedCollector(private val collector: FlowCollector<List<Area>>) : FlowCollector<List<Area>> {
            override suspend fun emit(value: List<Area>) {
                // compareValues puts a null order, or a null area, before any non-null order.
                collector.emit(value.sortedWith(AreaOrderComparator<Area>()))
            }
        }
    }

    class AreaOrderComparator<T> : Comparator<Area> {
        override fun compare(left: Area?, right: Area?): Int {
            return compareValues(left?.order, right?.order)
        }
    }
}
