/*
 * Builds a league screen's state from one club record fetched by clubId. Each refresh signal
 * refetches the club, and the member count, ownership, screen choice, subtitle and flag are all
 * derived from that club, so they update together. The ownership check also writes selectedClubId
 * and clubName as a side effect while it maps.
 */
package app.melvario.league

import androidx.lifecycle.viewModelScope
import io.brivalia.client.R
import app.nav.actions.NavigationActions
import app.clubs2.ClubInfo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import app.repo.MelvarioRepo
import app.repo.LeagueRepo
import repo.RequestState
import app.poker.ui.ResourceLookup
import app.viewmodel.CommonViewModel
import app.viewmodel.stateInScope
import app.viewmodel.stateInWhileSubscribed
class MelvaRioLeagueViewModel(
    private val clubId: String, private val melvaRioRepo: MelvarioRepo,
    leagueRepo: LeagueRepo, clubsRepo: MelvarioRepo,
    resourceProvider: ResourceLookup
) : CommonViewModel() {

    /**
     * With replay = 1, a collector that starts after a refresh also receives the last signal, in
     * addition to the onStart emission.
     */
    val subscriptionUpdates = MutableSharedFlow<Unit>(replay = 1)

    // Loads the club once on start and again on every refresh event
    private val club = stateInScope(viewModelScope, subscriptionUpdates.onStart { emit(Unit) }.flatMapLatest {
        clubsRepo.getClub(clubId)
    })
    val clubState = MutableStateFlow<ClubInfo?>(null)

    val isEnabled = true
    val isActive = true

    val title = resourceProvider.getString2(R.string.party_league_title)

    /**
     * flatMapLatest stops observing the old league when the club changes. A club with no leagueId
     * maps to flowOf(null). If the first league entry lists 3 clubs, the text is "3".
     */
    val memberCount = club.flatMapLatest { info ->
        info?.leagueId?.let { leagueRepo.observeLeague(it) } ?: flowOf(null)
    }.map {
        // When the stats are null this becomes the text "0".
        (it?.firstOrNull()?.clubs?.count() ?: 0).toString()
    }.stateInWhileSubscribed(viewModelScope, "0")
    private val requestState = MutableStateFlow<RequestState>(RequestState.Idle)
    val selectedClubId = MutableStateFlow("")
    val clubName = MutableStateFlow("")
    val membersHeader = MutableStateFlow("10")
    val clubIdHeader = MutableStateFlow("10")
    val leagueIdHeader = MutableStateFlow("10")
    val hasClub = stateInScope(viewModelScope, club.map { it?.leagueId != null })

    // Loads the clubs of the club's league and checks whether the first of them is this club
    private val isLeagueOwner = stateInScope(viewModelScope, club.map { info ->
        info?.leagueId?.let { leagueId ->
            selectedClubId.value = leagueId
            // first() takes only the current list, so later changes to the league's clubs are seen
            // only when the club emits again.
            melvaRioRepo.getLeagueClubs(leagueId).first()
        }
    }.map { clubs ->
        clubName.value = clubs?.getOrNull(0)?.name ?: ""
        // clubId is non-null, so a null list compares false here.
        clubs?.getOrNull(0)?.clubId == clubId
    })
    /**
     * If either value is null, both screens stay hidden. A league and a known owner flag are both
     * required.
     */
    val showManagementScreen = stateInScope(viewModelScope, combine(hasClub, isLeagueOwner) { hasLeague, isOwner ->
        hasLeague == true && isOwner == true
    })
    val showClubInLeagueScreen = stateInScope(viewModelScope, combine(hasClub, isLeagueOwner) { hasLeague, isOwner ->
        hasLeague == true && isOwner == false
    })

    val clubSubtitle = stateInScope(viewModelScope, club.flatMapLatest { info ->
        val leagueId = info?.leagueId
        // The subtitle falls back to "" when the club has no league.
        if (leagueId != null) melvaRioRepo.getLeagueClub(leagueId) else flowOf(null)
    }.map { it?.displayId ?: "" })

    val clubFlag = stateInScope(viewModelScope, club.map { it?.location })

    /**
     * This passes isShown and this club's id to the dialog request.
     */
    fun emitClubVisibility(isShown: Boolean) {
        setDialogRequest(NavigationActions.CreateOrJoinLeagueAction(isShown, clubId))
    }
}
