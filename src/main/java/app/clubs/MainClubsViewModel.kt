package app.clubs

import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import app.lobby2.toClubInfo
import app.nav.actions.NavigationActions
import app.poker.ui.LoadableResult
import app.poker.ui.filterContent
import app.poker.ui.loadableStateIn
import app.extensions.TimeFormatter
import app.repo.AreaRepo
import app.repo.ClubRepo
import app.repo.MelvarioRepo
import app.repo.FirebaseAnalyticsTracker
import app.repo.PersonalDataRepo
import app.repo.WalletRepository
import app.viewmodel.CommonViewModel
import app.viewmodel.shareInWhileSubscribed
import app.viewmodel.stateInWhileSubscribed
import io.brivalia.client.entities.FirebaseEventType
import io.brivalia.client.R
import io.brivalia.client.ui.lobby.ClubListItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.withIndex
import kotlinx.coroutines.launch

/**
 * Every list, count and page value here is derived from clubsState, and the carousel writes back
 * only through currentPageState.
 */
class MainClubsViewModel(
    walletRepo: WalletRepository,
    private val clubsRepo: ClubRepo,
    val areaRepo: AreaRepo,
    private val melvarioRepo: MelvarioRepo,
    private val firebaseAnalyticsRepo: FirebaseAnalyticsTracker,
    private val personalDataRepo: PersonalDataRepo
) : CommonViewModel() {
    /**
     * Started eagerly with a Loading initial value, so it collects even with no subscribers; the
     * counting collector below and onClickCreateClub can therefore read current counts at any
     * time.
     */
    val clubsState = viewModelScope.loadableStateIn(clubsRepo.clubSource.clubsFlow).stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        LoadableResult.Loading<List<app.clubs2.ClubInfo>>()
    )

    // first param of the Pair is number of clubs the user manages, the second one
    // is the total number of clubs
    val carouselPageState = MutableStateFlow(Pair(0, 0))
    val currentPageState = MutableStateFlow(0)
    val hasClubsState = MutableStateFlow<Boolean>(false)

    val arrowsVisibleState: StateFlow<Boolean>

    val displayedClubs: StateFlow<List<ClubListItem.ClubItem>>

    val displayedPage: StateFlow<Int?>

    val clubCount: StateFlow<Int>

    val carouselPage: Flow<Int>

    val arrowsVisible: StateFlow<Boolean>

    init {
        val lastViewedId = MutableStateFlow<String?>(null)

        walletRepo.observeWalletAmount().map {
            TimeFormatter.format(it)
        }.stateInWhileSubscribed(viewModelScope, "0")

        // True while the club list is loading, including at start, and false once a result of
        // another kind arrives.
        arrowsVisibleState =
            clubsState.map { it is LoadableResult.Loading }.distinctUntilChanged().stateIn(viewModelScope, SharingStarted.Eagerly, true)

        viewModelScope.launch {
            clubsState.collect {
                // Only clubs whose isMyClub is exactly true count as managed, so a null flag
                // counts as not managed; with no content yet, both counts fall back to 0.
                val managedClubs = clubsState.value.content?.count { it.isMyClub == true }
                val totalManagedClubs = clubsState.value.content?.size
                // For example, 5 clubs of which 2 are managed gives Pair(2, 5), and hasClubsState
                // becomes true.
                carouselPageState.value = Pair(managedClubs ?: 0, totalManagedClubs ?: 0)
                hasClubsState.value = (totalManagedClubs ?: 0) > 0
            }
        }

        val clubList = clubsState
            .filterContent()
            .map { clubs -> clubs.map { clubInfo -> clubInfo.toClubInfo() } }

        // Clubs are sorted by their order field; subscribers see an empty list until the first
        // sorted list arrives.
        val sortedClubList = clubList.map { it.sortedBy { it.order } }.stateInWhileSubscribed(viewModelScope, emptyList())

        // flatMapLatest drops the member-role flows of the previous list whenever the sorted list
        // changes.
        displayedClubs = sortedClubList.flatMapLatest { clubs ->
            if (clubs.isEmpty()) flowOf(emptyList()) else {
                val clubMemberListFlow = clubs.map { ClubMemberFlow(melvarioRepo.memberRole(it.clubId, null), it) }
                // combine emits its first list only after every club's member-role flow has
                // emitted once.
                combine(clubMemberListFlow) { it.toList() }
            }
        }.stateInWhileSubscribed(viewModelScope, listOf())

        // Gives a zero-based index, or null while the list is empty or no club id is set.
        val lastViewedPage = combine(sortedClubList.filterNotNull(), lastViewedId) { clubList, lastView ->
            if (clubList.isEmpty() || lastView == null) return@combine null
            else {
                val indexOfLastViewedId = clubList.map { it.clubId }.indexOf(lastView)
                // A missing id (indexOf gives -1) falls back to the first page. For ids [a, b, c],
                // c gives 2 and an unknown id gives 0.
                if (indexOfLastViewedId <= 0) 0
                else indexOfLastViewedId
            }
        }

        // 1-based page number, clamped to the range of the club list
        displayedPage = combine(
            currentPageState, sortedClubList
        ) { current, clubs ->
            val totalCurrentPages = clubs.size.dec()
            // For 3 clubs, a current value of 5 is cut to 2 and shown as page 3; with no clubs the
            // bound is -1, which the next line lifts to 0, so page 1 is shown.
            var currentPage = if (current > totalCurrentPages) totalCurrentPages else current
            if (currentPage < 0) currentPage = 0
            currentPage.inc()
        }.shareInWhileSubscribed(viewModelScope)

        // distinctUntilChanged stops repeat emissions when the clubs change but their number does
        // not.
        clubCount = sortedClubList.map {
            it.size
        }.distinctUntilChanged().stateInWhileSubscribed(viewModelScope, 0)

        // the first time event value should return lastViewedId value, page should be converted and set to that
        carouselPage = lastViewedPage.distinctUntilChanged().combine(currentPageState) { last, current ->
            Pair(last, current)
        }.withIndex().map {
            val last = it.value.first
            // Only the very first combined emission may use the last viewed index; every later one
            // follows currentPageState. For example, (2, 0) first gives 2, and a later (2, 1)
            // gives 1.
            if (it.index == 0 && last != null) last else it.value.second
        }

        // Counted from displayedClubs, so the arrows wait until the member roles of all clubs have
        // loaded.
        val hasMultiplePages = displayedClubs.map {
            it.run {
                size > 1
            }
        }.stateInWhileSubscribed(viewModelScope, false)

        arrowsVisible = combine(hasMultiplePages, hasClubsState) { m, h ->
            h && m
        }.stateInWhileSubscribed(viewModelScope, false)
    }

    fun onClickCreateClub() {
        // The analytics call runs in its own coroutine because first() suspends until a user id
        // arrives; the dialog request below does not wait for it.
        viewModelScope.launch {
            firebaseAnalyticsRepo.logEvent(
                FirebaseEventType.ClubCreateStart to null,
                personalDataRepo.observeUserId().first()
            )
        }
        val managedClubCount = carouselPageState.value.first
        // With 3 or more managed clubs, for example Pair(3, 7), the max-reached dialog is
        // requested instead of the create dialog.
        if (managedClubCount >= 3) dialogRequests.value = ActionOnlyNavDirections(R.id.club_max_create_reached)
        else dialogRequests.value = ActionOnlyNavDirections(R.id.club_create_dialog_title)
    }

    fun onClickJoinClub() {
        viewModelScope.launch {
            firebaseAnalyticsRepo.logEvent(
                FirebaseEventType.ClubSearchIconTap to null,
                personalDataRepo.observeUserId().first()
            )
        }
        dialogRequests.value = NavigationActions.JoinClubAction(false)
    }

    /** A card's club settings: the club becomes the current area and its dialog opens. */
    fun onSettingsClicked(item: ClubListItem.ClubItem) {
        // The area is selected first, and only then is the dialog requested.
        areaRepo.selectArea(item.id)
        dialogRequests.value = ActionOnlyNavDirections(R.id.action_hostClubMain_self_to_newClubDialog)
    }

    fun onRefreshClicked() {
        clubsRepo.refresh()
    }

    /** The carousel's page after a swipe (a zero-based club index) becomes the current page. */
    fun onCarouselPageChangedByScroll(index: Int) {
        // The index is stored unclamped; displayedPage limits it to the list size when it is read.
        currentPageState.value = index
    }
}
