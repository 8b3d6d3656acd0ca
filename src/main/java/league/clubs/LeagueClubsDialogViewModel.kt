/*
 * Backs a dialog that lists a league's member clubs and pending clubs, with per-club stats for a
 * chosen period. The league subscription feeds club ids into clubNames, and these ids together
 * with periodState drive melvaRioRepo.fetchClubs. flatMapLatest drops the running fetch whenever
 * the ids or the period change. clubItems combines the subscription, searchQuery and those stats
 * through combineClubs into header, club and footer items, kept while subscribed. Accept and
 * decline launch repository calls in viewModelScope, while startWeekText and endWeekText feed the
 * formatted period label.
 */
package league.clubs

import androidx.lifecycle.viewModelScope
import app.melvario.league.ClubListItem
import app.clubs2.LeagueClubStats
import app.extensions.LocaleProvider
import app.poker.ui.ResourceLookup
import app.repo.MelvarioRepo
import app.repo.LeagueRepo
import app.repo.LeagueSubscription
import app.repo.PeriodFilter
import app.viewmodel.CommonViewModel
import app.viewmodel.stateInWhileSubscribed
import gazebo.leagues.League
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashSet
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class LeagueClubsDialogViewModel(
  val leagueId: String,
  val leagueRepo: LeagueRepo,
  private val resourceProvider: ResourceLookup,
  private val melvaRioRepo: MelvarioRepo,
) : CommonViewModel() {

  /**
   * Starts at today; each new value cancels the running stats fetch and starts one for the new
   * period.
   */
  val periodState = MutableStateFlow(PeriodFilter.TodayPeriod as PeriodFilter)
  val searchQuery = MutableStateFlow("")

  init {
    // result is not used
    LocaleProvider.current() == Locale.ENGLISH
  }

  /**
   * The default range runs from yesterday to today, both formatted with the same weekday-day-month
   * pattern in the current locale.
   */
  val startWeekText = MutableStateFlow(formatYesterday())
  val endWeekText = MutableStateFlow(
      SimpleDateFormat(
          "EEE, dd MMM", LocaleProvider.current()
      ).format(Calendar.getInstance().time)
  )
  /**
   * Passes the start and end texts as the two arguments of a string resource; the value stays
   * empty until the first subscriber arrives.
   */
  val finalWeekText: StateFlow<String> = startWeekText.combine(endWeekText) { str1, str2 ->
    resourceProvider.getString2(2132017434, str1, str2)
  }.stateInWhileSubscribed(viewModelScope, "")


  val isLoading4 = MutableStateFlow(false)
  // Accept's progress (the base keeps its own flag private).
  val loadingState = MutableStateFlow(false)

  // The club row's accept and decline (its handlers ClubIdHandler/LeagueMessageHandler kind 0).
  fun onAcceptClick(clubId: String) {
    viewModelScope.launch { acceptClicked(clubId) }
  }

  fun onDeclineClick(clubId: String) {
    viewModelScope.launch { leagueRepo.leaguesApi.declineJoinRequest(clubId = clubId, leagueId = leagueId) }
  }

  companion object {
    // Builds the items of either the pending or the member clubs that match the search query.
    fun filterClubs(
        league: League, searchQuery: String,
        isPending: Boolean, clubsStats: List<LeagueClubStats>?,
        waitingForApproval: HashSet<String>
    ): List<ClubListItem> {
      // Only clubs listed in league.clubs are members, so a row from leagueClubsInfo counts as
      // active only when its id is also in clubsMap.
      val clubsMap = league.clubs.associateBy { it.clubId }
      // Null stats give an empty map, so the items are still built, just without stats.
      val statsMap = clubsStats?.associate { it.clubId to it.stats }.orEmpty()
      val clubs = league.leagueClubsInfo.orEmpty()
      return (if (isPending)
        clubs.filterTo(arrayListOf()) {
          waitingForApproval.contains(it.clubId)
        }
      else clubs.filterTo(arrayListOf()) {
        clubsMap.contains(it.clubId)
      })
        .asSequence()
        .filter { searchQuery.isBlank() || it.name.contains(searchQuery, true) || it.displayId?.contains(searchQuery, true) == true }
        .map(ClubInfoMapper(clubsMap, statsMap, isPending))
        .toList()
    }

    fun formatYesterday() =
        Calendar.getInstance().run {
          // Moves a fresh calendar back one day before formatting it.
          add(Calendar.DATE, -1)
          SimpleDateFormat("EEE, dd MMM", LocaleProvider.current()).format(time)
        }
  }

  /**
   * Emits the club ids of the latest league; distinctUntilChanged keeps repeated identical id
   * lists from triggering a new stats fetch.
   */
  private val clubNames = flow<List<String>> {
    subscription().collect { clubs ->
      emit(clubs.lastOrNull()?.clubs?.map { it.clubId } ?: emptyList())
    }
  }.distinctUntilChanged()

  private val subscription =
    LeagueSubscription(leagueRepo, leagueId)

  private val clubPeriodStats = clubNames.combine(
      periodState
  ) { clubs: List<String>, period: PeriodFilter ->
    if (clubs.isEmpty()) flowOf(null)
    else melvaRioRepo.fetchClubs(
        elements = clubs,
        filter = period
    )
  }.flatMapLatest { it }

  private fun combineClubs(
      loaded: List<League>, searchQuery: String,
      clubsStats: List<LeagueClubStats>?,
  ): List<ClubListItem> {
    // Until a league arrives, the list holds only the empty footer.
    val league = loaded.lastOrNull() ?: return listOf(ClubListItem.FooterEmpty)
    val waitingForApproval = HashSet(league.clubWaitingForApprovalIds)
    val active = filterClubs(
        isPending = false, searchQuery = searchQuery, league = league,
        clubsStats = clubsStats, waitingForApproval = waitingForApproval
    )
    val pending = filterClubs(
        isPending = true, searchQuery = searchQuery, league = league,
        clubsStats = clubsStats, waitingForApproval = waitingForApproval
    )

    // A search that matches nothing in either group also collapses the list to the footer.
    if (active.isEmpty() && pending.isEmpty()) return listOf(ClubListItem.FooterEmpty)

    val items = arrayListOf<ClubListItem>()
    // Headers appear only without a search. For example, 2 pending and 5 active clubs give
    // HeaderNew(2), the 2 pending rows, HeaderClub(5), then the 5 active rows. HeaderClub is added
    // even when there are no active clubs.
    if (searchQuery.isBlank()) {
      if (pending.isNotEmpty()) {
        items.add(ClubListItem.HeaderNew(pending.size))
        items.addAll(pending)
      }
      items.add(ClubListItem.HeaderClub(active.size.toShort()))
      items.addAll(active)
    } else {
      items.addAll(pending)
      items.addAll(active)
    }
    return items
  }

  /**
   * Null until the first combined value, which lets the UI tell loading apart from an empty list.
   */
  val clubItems: StateFlow<List<ClubListItem>?> = stateInWhileSubscribed(
      combine(
          flow { emitAll(subscription()) },
          searchQuery,
          clubPeriodStats
      ) { loaded, searchQuery, clubsStats ->
        combineClubs(loaded, searchQuery, clubsStats)
      }, viewModelScope, null
  )
}
