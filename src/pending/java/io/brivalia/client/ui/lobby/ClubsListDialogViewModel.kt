/*
 * Builds the club list shown in a dialog from the clubs repository's stream. Club data passes
 * through a chain of wrapper flows: ClubsSourceFlow converts each ClubInfo with toClubInfo,
 * ClubsFilterFlow drops Area.globalArea, and ClubsSortFlow orders by order. The sorted result is
 * held in sortedAreas, passed through PotSizeFlow and combined with the current area to produce
 * the list items in areas. Each wrapper Flow collects its source through a matching FlowCollector
 * that transforms and forwards each emission. globalClubItem separately emits a fixed global entry
 * whose selection follows the current area.
 */
package io.brivalia.client.ui.lobby

import androidx.lifecycle.viewModelScope
import app.lobby2.Area
import area.toClubInfo
import clubs.ClubInfo
import io.brivalia.client.R
import io.brivalia.client.ui.lobby.ClubListItem.Club
import io.brivalia.client.ui.lobby.ClubListItem.EmptyClubItem
import io.brivalia.client.ui.table.helper.PotSizeFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import app.repo.AreaRepo
import repo.ClubsRepository
import app.lobby3.ClubTypeComparator
import app.poker.ui.ResourceLookup
import app.poker.ui.stateIn
import app.poker.ui.toPublisher
import app.viewmodel.CommonViewModel
import app.viewmodel.shareInWhileSubscribed
import app.viewmodel.stateInWhileSubscribed
class ClubsListDialogViewModel(
    clubsRepo: ClubsRepository,
    val areaRepository: AreaRepo,
    val resourceProvider: ResourceLookup
) : CommonViewModel() {

    /**
     * Exposed publicly, and also the head of the private pipeline below through toPublisher.
     */
    val clubsFlow =
        stateIn(viewModelScope, clubsRepo.clubsService.clubsFlow)

    private val clubsSource = clubsFlow.toPublisher()

    /**
     * Each stage wraps the previous one, so collecting the last stage collects all of them in
     * order: convert, then filter, then sort.
     */
    private val clubsSourceFlow = ClubsSourceFlow(clubsSource)

    private val clubsFilterFlow = ClubsFilterFlow(clubsSourceFlow)

    private val clubsSortFlow = ClubsSortFlow(clubsFilterFlow)

    /**
     * Holds an empty list until the sorted stream first emits.
     */
    private val sortedAreas = stateInWhileSubscribed(
        clubsSortFlow,
        viewModelScope,
        initialValue = emptyList()
    )

    private val potSizeFlow = PotSizeFlow(sortedAreas, delta = 1)

    private val currentArea = areaRepository.currentArea

    /**
     * Recomputed whenever potSizeFlow or currentArea emits. The global area is appended after the
     * clubs, every entry is mapped to a Club item, and the items are then sorted with
     * ClubTypeComparator, so that comparator rather than the upstream order decides the final
     * layout.
     */
    val areas = stateInWhileSubscribed(
        combine(
            potSizeFlow,
            currentArea
        ) { clubs, selectedArea ->
            with(clubs) {
                (this + Area.globalArea)
                    .let {
                        // With no current area, the global area stands in, so the appended global
                        // entry is the one marked selected.
                        val area = selectedArea ?: Area.globalArea

                        it.map { club ->

                            val id = "#${club.displayId}"
                            // Matching is by clubId alone; for example, a current clubId of "42"
                            // selects only the entry whose clubId is "42".
                            val isSelected = club.clubId == area.clubId
                            val clubId = club.clubId
                            val tableCount = club.tableCount.toString()
                            val isLeague = club.leagueId != null
                            // Both false and null for isMyClub give a null type.
                            val clubType = if (club.isMyClub == true) {
                                ClubListItemType.MY_CLUB
                            } else {
                                null
                            }

                            val recommendedClub = RecommendedClub.fromDisplayId(club.displayId)

                            Club(
                                id = clubId,
                                displayId = id,
                                name = club.name,
                                isLeague = isLeague,
                                clubType = clubType,
                                isSelected = isSelected,
                                tableCount = tableCount,
                                isClubType = true,
                                recommendedClub = recommendedClub
                            )
                        }.sortedWith(ClubTypeComparator())
                    }.ifEmpty {
                        listOf<ClubListItem>(EmptyClubItem)
                    }
            }
        },
        viewModelScope,
        initialValue = emptyList()
    )

    /**
     * Emits one Club per currentArea emission, separately from the list in areas.
     */
    val globalClubItem = shareInWhileSubscribed(
        viewModelScope,
        GlobalClubFlow(
            currentArea,
            this@ClubsListDialogViewModel
        )
    )

    class ClubOrderComparator : Comparator<Area> {
        // Ascending by order through compareValues; for example, orders 3, 1 and 2 come out as 1,
        // 2, 3.
        override fun compare(o1: Area, o2: Area): Int {
            return compareValues(o1.order, o2.order)
        }
    }

    class GlobalClubCollector(
        private val collector: FlowCollector<Club>,
        private val viewModel: ClubsListDialogViewModel
    ) : FlowCollector<Area?> {

        /**
         * A new item is built for each emission. Only isSelected varies: it is true when the
         * area's clubId is "global", and false for a null area or any other club.
         */
        override suspend fun emit(value: Area?) {

            val globalClubItem = Club(
                id = "global",
                displayId = null,
                name = viewModel.resourceProvider.getString(R.string.global_leagues),
                isSelected = value?.clubId == "global",
                tableCount = "",
                isClubType = false,
                isLeague = null,
                clubType = null
            )

            collector.emit(globalClubItem)
        }
    }

    class GlobalClubFlow(
        private val source: Flow<Area?>,
        private val viewModel: ClubsListDialogViewModel
    ) : Flow<Club> {
        override suspend fun collect(collector: FlowCollector<Club>) {
            source.collect(
                GlobalClubCollector(
                    collector,
                    viewModel
                )
            )
        }
    }

    class ClubsSourceCollector(
        private val collector: FlowCollector<List<Area>>
    ) : FlowCollector<List<ClubInfo>> {
        /**
         * Maps every ClubInfo and forwards the whole list in a single emit, keeping its size and
         * order.
         */
        override suspend fun emit(value: List<ClubInfo>) {
            value
                .map { club -> club.toClubInfo() }
                .also { collector.emit(it) }
        }
    }

    class ClubsSourceFlow(
        private val source: Flow<List<ClubInfo>>
    ) : Flow<List<Area>> {
        override suspend fun collect(collector: FlowCollector<List<Area>>) {
            source.collect(ClubsSourceCollector(collector))
        }
    }

    class ClubsFilterCollector(
        private val collector: FlowCollector<List<Area>>
    ) : FlowCollector<List<Area>> {
        /**
         * List minus an element removes only the first entry equal to Area.globalArea. Other
         * entries pass through unchanged, and so does a list that holds no such entry.
         */
        override suspend fun emit(value: List<Area>) {
            Area.globalArea
                .let {
                    value - it
                }.also {
                    collector.emit(it)
                }
        }
    }

    class ClubsFilterFlow(
        private val source: Flow<List<Area>>
    ) : Flow<List<Area>> {
        override suspend fun collect(collector: FlowCollector<List<Area>>) {
            source.collect(ClubsFilterCollector(collector))
        }
    }

    class ClubsSortCollector(
        private val collector: FlowCollector<List<Area>>
    ) : FlowCollector<List<Area>> {
        /**
         * sortedWith is stable, so areas with equal order keep their upstream relative order.
         */
        override suspend fun emit(value: List<Area>) {
            value
                .sortedWith(ClubOrderComparator())
                .also { collector.emit(it) }
        }
    }

    class ClubsSortFlow(
        private val source: Flow<List<Area>>
    ) : Flow<List<Area>> {
        override suspend fun collect(collector: FlowCollector<List<Area>>) {
            source.collect(ClubsSortCollector(collector))
        }
    }

    companion object

}
