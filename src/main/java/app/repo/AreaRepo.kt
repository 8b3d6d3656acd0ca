/*
 * Tracks which area the user has selected, keeps that choice in shared preferences, and derives
 * the current club, its league and the table and tournament scopes from it. A selection enters
 * through selectArea as an event in a state flow. It then passes through selectedArea, which the
 * init block also writes back to preferences. currentArea matches the selected id against the club
 * list, currentClub and currentLeague follow it, and the two area-id flows join the club with
 * league permission checks.
 */
package app.repo

import android.content.SharedPreferences
import app.extensions.StringSetPreference
import app.extensions.stringPreferenceFlow
import app.preferences.nullableStringPreference
import app.lobby2.Area
import app.permissions.ViewManagedTablesPermission as LeagueManagePermission
import app.permissions.ViewManagedTournamentsPermission as LeagueViewPermission
import app.poker.ui.Event
import app.shareable.ClubsService as ShareableClubsService
import app.shareable.ShareableOngoingGames
import app.table.flow.SwitchingFlow
import auth.AuthService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn

class AreaRepo(
    val preferences: SharedPreferences,
    ongoingGamesFacade: ShareableOngoingGames,
    val shareableClubsService: ShareableClubsService,
    val authService: AuthService,
    val leagueRepo: LeagueRepo,
    val permissionsRepo: PermissionsRepo,
    scope: CoroutineScope,
) {
    /**
     * Kept in preferences under this key as a string set, empty until first written.
     */
    internal var lastAreaIds by StringSetPreference(preferences, "lastAreaIds", emptySet(), false)
    /**
     * Written by the init collector on each selectedArea emission.
     */
    private var lastSelectedAreaId by preferences.nullableStringPreference("lastSelectedAreaId", null, false)

    /**
     * Holds the latest selection wrapped in an Event and stays null until the first selectArea
     * call.
     */
    private val selectedAreaIdState = MutableStateFlow<Event<String>?>(null)
    private val selectedAreaId = selectedAreaIdState.map { event -> event?.getContentIfNotHandled() }
    /**
     * Eager sharing with a replay of one starts at construction, so late collectors still get the
     * latest selected id.
     */
    val selectedArea = selectedAreaId.filterNotNull().shareIn(scope, SharingStarted.Eagerly, 1)

    init {
        // Restore the stored selection, then persist every later selection
        scope.launch {
            // On first run the preference is unset, so the global area's club id is selected.
            selectArea(preferences.stringPreferenceFlow("lastSelectedAreaId", Area.globalArea.clubId).first())
            // Because of the replay, the restored id is also written back once before later
            // selections.
            selectedArea.collect { lastSelectedAreaId = it }
        }
    }

    private val areas = SwitchingFlow(shareableClubsService.clubsFlow, 2)
    /**
     * A selected id missing from the club list, such as a removed club, falls back to the global
     * area. The value is null until both flows emit, and it resets to null as soon as sharing
     * stops, one second after the last subscriber leaves.
     */
    val currentArea = combine(
        selectedArea,
        areas
    ) { areaId, clubs ->
        (clubs as List<Area>).find { it.clubId == areaId } ?: Area.globalArea
    }.stateIn(scope, SharingStarted.WhileSubscribed(1000, 0), null)

    /**
     * flatMapLatest drops the previous club observation when the area changes, and the global area
     * has no club.
     */
    private val currentClub = currentArea.flatMapLatest {
        if (it == null || it == Area.globalArea) {
            flowOf(null)
        } else {
            shareableClubsService.observeClub(it.clubId)
        }
    }
    /**
     * Null when there is no club or the club has no league id.
     */
    private val currentLeague = currentClub.flatMapLatest { club ->
        val leagueId = club?.leagueId
        if (leagueId == null) {
            flowOf(null)
        } else {
            leagueRepo.observeLeague(leagueId)
        }
    }

    /**
     * False without a league id, and a null permission result also counts as false.
     */
    private val permissionFlow = currentArea.map { area ->
        val leagueId = area?.leagueId
        leagueId != null && permissionsRepo.permissionsService.hasPermissions(
            listOf(LeagueManagePermission(leagueId))
        ) == true
    }

    private val otherPermissionFlow = currentArea.map { area ->
        val leagueId = area?.leagueId
        leagueId != null && permissionsRepo.permissionsService.hasPermissions(
            listOf(LeagueViewPermission(leagueId))
        ) == true
    }

    /**
     * A club with league L and the manage permission gives TableAreaId(L, true). Without that
     * permission, or without a league, it gives TableAreaId(clubId, false).
     */
    val tableAreaId = combine(currentClub, permissionFlow) { club, permission ->
        when {
            club == null -> null
            club.leagueId != null && permission -> TableAreaId(club.leagueId ?: "", true)
            else -> TableAreaId(club.clubId, false)
        }
    }
    /**
     * Uses the same choice as tableAreaId, but checks the tournament view permission.
     */
    val tournamentAreaId = combine(currentClub, otherPermissionFlow) { club, permission ->
        when {
            club == null -> null
            club.leagueId != null && permission -> TournamentAreaId(club.leagueId ?: "", true)
            else -> TournamentAreaId(club.clubId, false)
        }
    }

    /**
     * Whether the hero may close (delete) the current club's tables and tournaments, and the league's:
     * CanCloseTable and CanCloseTournament on the club's area and on its league's.
     */
    @Suppress("UNCHECKED_CAST")
    fun observeIsUserCanDeleteItems(): Flow<Pair<CanDeleteClubItems, CanDeleteLeagueItems>> = combine(
        DeletePermissionFlow(currentClub, { it.clubId }, ::CanDeleteClubItems, this) as Flow<CanDeleteClubItems>,
        DeletePermissionFlow(currentClub, { it.leagueId }, PairConstructor, this) as Flow<CanDeleteLeagueItems>,
        CanDeleteItemsContinuation(3, null) as suspend (CanDeleteClubItems, CanDeleteLeagueItems) -> Pair<CanDeleteClubItems, CanDeleteLeagueItems>,
    )

    fun selectArea(areaId: String) {
        // The new id then reaches preferences through the init collector.
        selectedAreaIdState.value = Event(areaId)
    }
}
