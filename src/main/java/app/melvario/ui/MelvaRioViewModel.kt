/*
 * Builds the state for a club management screen by following the current area's club id and
 * checking it against the loaded club list for the signed-in user. Club id and club list feed two
 * pipelines: one sets accessDenied, and a shared club flow observes the club only while access
 * holds, otherwise emitting null. The role, league-head flag, league list and tab list all derive
 * from that club flow through flatMapLatest, so switching club cancels the previous lookups.
 * Kotlin runs property initializers and init blocks in textual order, so clubIdFlow and clubs must
 * stay declared above both init blocks.
 */
package app.melvario.ui

import androidx.lifecycle.viewModelScope
import app.lobby2.Area
import auth.AuthService
import app.viewmodel.CommonViewModel
import app.viewmodel.shareInWhileSubscribed
import app.viewmodel.toStateFlow
import app.extensions.TimeFormatter
import io.brivalia.client.repo.ClubMemberRole
import io.brivalia.client.repo.UserRole
import io.brivalia.client.ui.widget.compose.StatType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.clubs2.ClubInfo
import app.permission.club.SetClubPublicityPermission
import app.repo.AreaRepo
import app.repo.ClubRepo
import app.repo.MelvarioRepo
import app.repo.LeagueRepo
import repositories.NotificationRepo
import app.repo.PermissionsRepo
import app.repo.WalletRepository
import app.text.StringRes
import app.poker.ui.ResourceLookup
import kotlinx.coroutines.flow.filterNotNull
import app.viewmodel.stateInScope
class MelvaRioViewModel(
    private val clubsRepo: ClubRepo,
    private val melvarioRepo: MelvarioRepo,
    areaRepo: AreaRepo,
    private val authService: AuthService,
    private val resourceProvider: ResourceLookup,
    private val notificationRepo: NotificationRepo,
    private val leagueRepo: LeagueRepo,
    walletRepo: WalletRepository,
    permissionsRepo: PermissionsRepo
) : CommonViewModel() {

    /**
     * Each collector starts its own collection of areaRepo.currentArea; both init pipelines
     * collect it.
     */
    private val clubIdFlow = ClubIdFlow(areaRepo.currentArea)

    /**
     * Backing state for selectedClub; null means no club is picked.
     */
    private val selectedClubIdFlow = MutableStateFlow<Pair<String, String>?>(null)

    /** The club picked to play in, as its id and code (the screen hands the code on); nothing of the tree picks one yet. */
    val selectedClub: StateFlow<Pair<String, String>?> = selectedClubIdFlow.asStateFlow()

    /** The code of the club to open the game host for (the screen sets it from [selectedClub]). */
    val clubCode = MutableStateFlow<String?>(null)

    /** The game host's model, which gets the club code before the screen opens the game host. */
    val gameHostViewModel = GameHostViewModel()

    /**
     * Where the screen goes next: to the league host (second true; first: the user administers the league) or to
     * the club list. No file of the tree emits it.
     */
    val leagueHeadFlag = MutableSharedFlow<Pair<Boolean, Boolean>>()

    /**
     * The access check only ever writes true here, so once denied the flag stays true even if a
     * later club passes the check.
     */
    val accessDenied = MutableStateFlow(false)

    /**
     * Copied unchanged into MelvaRioUiState on every emission of pages, without checking it
     * against the tab count.
     */
    val selectedPage = MutableStateFlow(0)

    /**
     * Both pipelines below drop null values from this flow, so neither does anything until a club
     * list arrives.
     */
    val clubs = stateInScope(viewModelScope, clubsRepo.clubSource.clubsFlow)

    init {
        viewModelScope.launch {
            // combine waits until both sources have emitted, then re-runs the check on every new
            // club id or club list.
            combine(clubIdFlow, clubs.filterNotNull()) { clubId, clubList ->
                val user = authService.currentUser(false)
                if (user != null) {
                    !hasClubAccess(clubId, clubList, user.id)
                } else {
                    // No signed-in user counts as denied.
                    true
                }
            }.collect { denied ->
                if (denied) {
                    // A passing check leaves the flag as it was.
                    accessDenied.value = true
                }
            }
        }
    }

    /**
     * Assigned in the second init block; true only when melvarioRepo reports LEAGUE_HEAD for the
     * current club, and false while there is no club.
     */
    val isLeagueHead: StateFlow<Boolean>

    /**
     * Assigned below; NONE whenever the club flow emits null.
     */
    val role: StateFlow<ClubMemberRole>

    val pages: StateFlow<MelvaRioUiState>

    /**
     * Assigned below; unlike the other derived values it starts as an empty string.
     */
    val clubDisplayId: StateFlow<String?>

    val idLabel: StateFlow<String?>

    val clubName: StateFlow<String?>

    init {
        // Shared while subscribed, so the role, league, tab and label flows use one club
        // observation instead of each starting its own.
        val club = shareInWhileSubscribed(
            viewModelScope,
            combine(clubIdFlow, clubs.filterNotNull()) { clubId, clubList -> Pair(clubId, clubList) }
                .flatMapLatest { (clubId, clubList) ->
                    val user = authService.currentUser(false)
                    if (user != null) {
                        val userId = user.id
                        if (clubId != null && hasClubAccess(clubId, clubList, userId)) {
                            // The only branch that observes the repository; every other case emits
                            // null, which resets the derived flows.
                            clubsRepo.clubSource.observeClub(clubId)
                        } else {
                            flowOf(null)
                        }
                    } else {
                        flowOf(null)
                    }
                }
        )

        isLeagueHead = toStateFlow(
            club.flatMapLatest { info ->
                val clubId = info?.clubId
                if (clubId == null) {
                    flowOf(false)
                } else {
                    melvarioRepo.userRole(clubId).map { it == UserRole.LEAGUE_HEAD }
                }
            },
            viewModelScope,
            false
        )

        role = toStateFlow(
            club.flatMapLatest { info ->
                if (info == null) {
                    flowOf(ClubMemberRole.NONE)
                } else {
                    melvarioRepo.memberRole(info.clubId, null)
                }
            },
            viewModelScope,
            ClubMemberRole.NONE
        )

        val leagues = stateInScope(
            viewModelScope,
            club.flatMapLatest { info ->
                if (info == null) {
                    flowOf(null)
                } else {
                    // A club with no league id asks for the league under an empty id.
                    leagueRepo.observeLeague(info.leagueId ?: "")
                }
            }
        )

        stateInScope(viewModelScope, role.map { it == ClubMemberRole.AGENT })

        pages = toStateFlow(
            combine(club, role, selectedPage, leagues) { info, memberRole, selected, leagueList ->
                val clubId = info?.clubId ?: return@combine MelvaRioUiState(selected, emptyList())
                val firstLeague = leagueList?.getOrNull(0)
                // With no league the owner id is null, which never equals the non-null clubId, so
                // this is false.
                val isLeagueHeadClub = firstLeague?.ownerClubId == clubId
                // True for the host of a club that belongs to a league owned by another club.
                val isLeagueMember = memberRole == ClubMemberRole.HOST && firstLeague != null && !isLeagueHeadClub
                permissionsRepo.permissionsService.hasPermissions(listOf(SetClubPublicityPermission(clubId)))
                // Tab order is fixed. For example, a HOST in such a member club gets Dashboard,
                // Members, Agents, Settings, Cashier, ClubDetails(CLUB), Transactions, League and
                // LeagueInfo (nine tabs), while an AGENT gets Dashboard, Members, Cashier and
                // Transactions.
                val pageList = buildList<MelvaRioTab> {
                    add(MelvaRioTab(StringRes.Resource(2132017370), MelvaRioPage.DashboardPage(clubId)))
                    add(MelvaRioTab(StringRes.Resource(2132017388), MelvaRioPage.MembersPage(clubId)))
                    if (memberRole != ClubMemberRole.AGENT && memberRole != ClubMemberRole.NONE) {
                        add(MelvaRioTab(StringRes.Resource(2132017413), MelvaRioPage.AgentsPage(clubId)))
                    }
                    if (memberRole == ClubMemberRole.HOST || memberRole == ClubMemberRole.LEAGUE_MANAGER
                        || memberRole == ClubMemberRole.BOTH_LEAGUE_MANAGER_AND_CLUB_MANAGER
                    ) {
                        add(MelvaRioTab(StringRes.Resource(2132017385), MelvaRioPage.SettingsPage(clubId)))
                    }
                    add(MelvaRioTab(StringRes.Resource(2132017360), MelvaRioPage.CashierPage(clubId)))
                    // This check and the one below differ only in isLeagueHeadClub, so a
                    // qualifying role gets exactly one club details tab, with either the CLUB or
                    // the LEAGUE_HEAD stat type.
                    if (memberRole != ClubMemberRole.AGENT && memberRole != ClubMemberRole.NONE && !isLeagueHeadClub) {
                        add(MelvaRioTab(
                                StringRes.Resource(2132017372),
                                MelvaRioPage.ClubDetailsPage(clubId, StatType.CLUB)
                            )
                        )
                    }
                    if (memberRole != ClubMemberRole.AGENT && memberRole != ClubMemberRole.NONE && isLeagueHeadClub) {
                        add(MelvaRioTab(
                                StringRes.Resource(2132017791),
                                MelvaRioPage.ClubDetailsPage(clubId, StatType.LEAGUE_HEAD)
                            )
                        )
                    }
                    add(MelvaRioTab(StringRes.Resource(2132017421), MelvaRioPage.TransactionsPage(clubId)))
                    if (memberRole == ClubMemberRole.HOST || memberRole == ClubMemberRole.LEAGUE_MANAGER
                        || memberRole == ClubMemberRole.BOTH_LEAGUE_MANAGER_AND_CLUB_MANAGER
                    ) {
                        // A league member's League tab takes the label used by the league-head
                        // details tab, and its LeagueInfo tab takes this tab's usual label.
                        add(MelvaRioTab(
                                StringRes.Resource(if (!isLeagueMember) 2132017427 else 2132017791),
                                MelvaRioPage.LeaguePage(clubId)
                            )
                        )
                    }
                    if (isLeagueMember) {
                        add(MelvaRioTab(
                                StringRes.Resource(2132017427),
                                MelvaRioPage.LeagueInfoPage(clubId, firstLeague?.displayId ?: "")
                            )
                        )
                    }
                    // && binds tighter than ||, so LEAGUE_MANAGER and
                    // BOTH_LEAGUE_MANAGER_AND_CLUB_MANAGER get this tab whether or not the club
                    // heads the league, while a HOST gets it only when it does.
                    if (isLeagueHeadClub && memberRole == ClubMemberRole.HOST
                        || memberRole == ClubMemberRole.LEAGUE_MANAGER
                        || memberRole == ClubMemberRole.BOTH_LEAGUE_MANAGER_AND_CLUB_MANAGER
                    ) {
                        add(MelvaRioTab(StringRes.Resource(2132017800), MelvaRioPage.LeagueManagerPage(clubId)))
                    }
                }
                MelvaRioUiState(selected, pageList)
            },
            viewModelScope,
            MelvaRioUiState(0, emptyList())
        )

        val balance = walletRepo.observeWalletAmount()
        val wallets = club.flatMapLatest { info ->
            val leagueId = info?.leagueId
            // With no club, the wallet is asked for under an empty club id and a null league id.
            walletRepo.observeWallet(info?.clubId ?: "", leagueId)
        }
        toStateFlow(
            wallets.map { amount -> (amount as Long?)?.let { TimeFormatter.format(it) } ?: "0" },
            viewModelScope,
            "0"
        )
        toStateFlow(balance.map { TimeFormatter.format(it) }, viewModelScope, "0")

        // Eager sharing keeps the value current even without collectors, so currentClubDisplayId
        // reads the latest club.
        clubDisplayId = club.map { it?.displayId }.stateIn(viewModelScope, SharingStarted.Eagerly, "")

        // A string template prints null as "null", so with no club this emits "ID: null".
        idLabel = stateInScope(viewModelScope, club.map { "ID: ${it?.displayId}" })

        clubName = stateInScope(viewModelScope, club.map { it?.name })
    }

    /**
     * Returns an empty string before any club arrives, while access fails, or when the club has no
     * display id.
     */
    fun currentClubDisplayId(): String {
        return clubDisplayId.value ?: ""
    }

    // A user may open a club when listed as host, when the club grants access,
    // or when listed among its managers or league managers.
    private fun hasClubAccess(clubId: String?, clubs: List<ClubInfo>, userId: String): Boolean {
        // A null club id never grants access, even to a signed-in user.
        if (clubId == null) return false
        // A club id missing from the loaded list is refused.
        if (clubs.firstOrNull { it.clubId == clubId } == null) return false
        val club = clubs.firstOrNull { it.clubId == clubId }
        val isHost = club?.ownerId?.equals(userId)
        val isManager = club?.managers?.keys?.contains(userId)
        val isLeagueManager = club?.leagueManagers?.keys?.contains(userId)
        // Each check is nullable, so a missing owner, manager map or league manager map counts as
        // no match instead of throwing.
        return isHost == true || club?.isMyClub == true || isManager == true || isLeagueManager == true
    }
}

/**
 * Maps a Flow<Area?> to Flow<String?> by extracting clubId.
 */
class ClubIdFlow(private val source: Flow<Area?>) : Flow<String?> {
    /**
     * Every collect starts a fresh collection of source and passes through repeated club ids, so
     * the combine calls above also re-run when the area changes but its club stays the same.
     */
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect { area -> collector.emit(area?.clubId) }
    }
}
