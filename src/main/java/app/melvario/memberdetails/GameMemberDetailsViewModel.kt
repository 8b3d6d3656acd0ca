/*
 * Backs a club member details sheet by turning repository streams for one club and one member into
 * text and flag flows that the sheet binds to. Two filters feed two chains. The period filter
 * starts at this week and the game type filter starts at all. The member stats chain also uses the
 * selected tab and the club role stream, and it switches to the newest stats source. The rank
 * stats chain is built from the club. A club change re-subscribes the member's wallet balances,
 * and user info, the owner id and the role are collected eagerly so later readers get the current
 * value at once. Small nested Flow classes each collect one upstream and emit a formatted or
 * unchanged value.
 */
package app.melvario.memberdetails

import app.clubs2.ClubInfo
import app.clubs2.MemberActivity
import app.extensions.LocaleProvider
import app.extensions.TimeFormatter
import app.poker.ui.ErrorHandler
import app.poker.ui.ResourceLookup
import app.repo.MelvarioRepo
import app.repo.ConfigHolder
import app.repo.PeriodFilter
import app.repo.UserInfoRepo
import app.repo.WalletRepository
import app.melvario.memberdetails.GameMemberDetailsDialogViewModel.HostInLeagueFlow
import app.melvario.memberdetails.GameMemberDetailsDialogViewModel.PfrFlow
import app.melvario.memberdetails.GameMemberDetailsDialogViewModel.VpipFlow
import io.brivalia.client.ui.widget.compose.MembersTab
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import app.viewmodel.CommonViewModel
import app.viewmodel.shareInWhileSubscribed
import app.viewmodel.stateInWhileSubscribed
import app.lorderio.Wallet
import auth.AuthService
import io.brivalia.client.ui.clubs.melvario.members.details.GameTypeMemberDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

/**
 * The view model keeps constructor arguments as public vals so that nested helpers, which receive
 * the view model itself, can read clubId, memberId and the repositories. authService, userInfoRepo
 * and walletRepo are plain parameters because they are used only while the properties and init
 * blocks run.
 */
class GameMemberDetailsViewModel(
    val clubId: String,
    val memberId: String,
    val tableId: String?,
    val melvaRioRepo: MelvarioRepo,
    val errorHandler: ErrorHandler,
    authService: AuthService,
    val resourceProvider: ResourceLookup,
    val statsRepo: ConfigHolder,
    userInfoRepo: UserInfoRepo,
    walletRepo: WalletRepository
) : CommonViewModel() {
    /**
     * Period filter, starting at this week. It is an input of both combinedStats and
     * rankStatsSource, so changing it restarts both chains.
     */
    val sortOptionState = MutableStateFlow<PeriodFilter>(PeriodFilter.ThisWeekPeriod)
    /**
     * Computed once at construction, so a later locale change is not reflected here.
     */
    val isEnglish = LocaleProvider.current() == Locale.ENGLISH
    /**
     * Game type filter, starting at ALL. It feeds the same two chains as the period filter.
     */
    val gameTypeFilter = MutableStateFlow(GameTypeMemberDetails.ALL)
    val sortLabel = RoleLabelFlow(sortOptionState, this).stateInWhileSubscribed(
        viewModelScope,
        ""
    )

    /**
     * Fourth input of combinedStats. combine emits nothing until this stream, like every other
     * input, has emitted at least once.
     */
    val memberDetailsFlow = melvaRioRepo.observeUserRole(clubId)

    val selectedMemberState = MutableStateFlow<MembersTab?>(null)
    val memberStateFlow = selectedMemberState.asStateFlow()

    init {
        // Sets the selected tab from each role (the league tab for a league head) so combinedStats
        // can read it; the value stays null until the first role arrives.
        viewModelScope.launch { TabSelectionInitializer(this@GameMemberDetailsViewModel)() }
    }

    /**
     * Read once from the credentials state at construction, not observed. It is null if no
     * credentials exist at that moment.
     */
    val userName = authService.credentialsState.value?.id
    val pendingState = MutableStateFlow<app.poker.ui.Event<String>?>(null)
    val loadingState7 = MutableStateFlow(false)
    private val clubFlow = melvaRioRepo.observeClub(clubId)
    /**
     * Collected from creation on (Eagerly) so the owner id can be read synchronously. It stays
     * null until the club arrives and whenever the club itself is null.
     */
    val hostId = clubFlow.map { it?.ownerId }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Each club emission yields a new balance subscription for this member. flatMapLatest cancels
     * the previous subscription and follows only the newest, for example after the club's leagueId
     * changes.
     */
    private val memberDetailsSource =
        MemberDetailsFlow(clubFlow, walletRepo, this).flatMapLatest { it }
    private val roleFlow = melvaRioRepo.memberRole(clubId, null)
    /**
     * Started eagerly with replay 1, so the kick and promote combines, which subscribe later,
     * receive the last role immediately instead of waiting for a new one.
     */
    private val roleShared = roleFlow.shareIn(viewModelScope, SharingStarted.Eagerly, 1)
    /**
     * Boolean derived from the shared role, false until the first role is mapped. The flag flows
     * and both visibility combines read it.
     */
    private val roleFilter = MemberRoleFilterFlow(roleShared, this).stateInWhileSubscribed(
        viewModelScope,
        false
    )

    /**
     * Typed MutableStateFlow<Event<String>?>, null until an event is posted.
     */
    val pendingEvent = MutableStateFlow<app.poker.ui.Event<String>?>(null)
    /**
     * LiveData view of pendingEvent for observers outside coroutines. pendingState is a separate
     * flow and does not reach it.
     */
    val pendingStateShared = pendingEvent.asLiveData()
    val resetState = MutableStateFlow<app.poker.ui.Event<String>?>(null)
    val resetStateShared = resetState.asStateFlow()
    val confirmState = MutableStateFlow(false)

    private val userInfoFlow = userInfoRepo.observeUserMessages(memberId)
    /**
     * Held eagerly and null until the repository emits. The name, field, flag and detail states
     * below all derive from this one value.
     */
    val userInfoShared = userInfoFlow.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Rebuilt whenever the period, game type, selected tab or role changes. build returns a flow
     * for that combination, and flatMapLatest drops the previous one, so stats from a superseded
     * filter never reach the rows. Because selectedMemberState starts null, build can first
     * receive a null tab.
     */
    private val combinedStats = combine(sortOptionState, gameTypeFilter, selectedMemberState, memberDetailsFlow, ClubMemberStatsBuilder(this)::build)
        .flatMapLatest { it }
    private val clubMembersSource = ClubMembersFlow(combinedStats, this)

    /**
     * Single shared stream of MemberActivity? values. Every amount, duration and time text below
     * reads it rather than running the stats chain again.
     */
    private val statsShared = clubMembersSource.shareInWhileSubscribed(viewModelScope)

    val memberNameState = MemberNameFlow(userInfoShared).stateInWhileSubscribed(
        viewModelScope,
        ""
    )
    val memberFieldState = MemberFieldFlow(userInfoShared).stateInWhileSubscribed(
        viewModelScope,
        ""
    )
    val memberFlagState = MemberFlagFlow(userInfoShared).stateInWhileSubscribed(
        viewModelScope,
        false
    )

    val memberDetailState = MemberDetailFlow(userInfoShared).stateInWhileSubscribed(
        viewModelScope,
        ""
    )

    /**
     * Built from the balance stream, unlike the stats texts, which read statsShared.
     */
    private val joinTimeSource = JoinTimeFlow(memberDetailsSource)
    val joinTimeShared = joinTimeSource.shareInWhileSubscribed(viewModelScope)

    init {
        OptionalValueFlow(userInfoShared, this).shareInWhileSubscribed(viewModelScope)
    }

    /**
     * Rank stats come from the club plus both filters. transformLatest cancels a running transform
     * as soon as a new combination arrives, so work for an outdated period or game type is
     * abandoned.
     */
    private val rankStatsSource = combine(
        melvaRioRepo.observeClub(clubId),
        gameTypeFilter,
        sortOptionState,
        PokerRestStatsCombiner()::invoke
    ).transformLatest(
        FlatMapLatestThird(this@GameMemberDetailsViewModel)::invoke
    )
    /**
     * Null until the first transform emits. Meanwhile the hand count shows "0" and the VPIP and
     * PFR rows show "—".
     */
    private val rankStatsState = rankStatsSource.stateInWhileSubscribed(
        viewModelScope,
        null
    )
    val handCountState = HandCountFlow(rankStatsState).stateInWhileSubscribed(
        viewModelScope,
        "0"
    )

    private val pokerAmountSource = PokerAmountFlow(statsShared)
    val pokerAmountShared = pokerAmountSource.shareInWhileSubscribed(viewModelScope)
    /**
     * Shows "0" until the first stats value has been mapped.
     */
    val rawValueState = RawValueFlow(statsShared).stateInWhileSubscribed(
        viewModelScope, "0"
    )
    private val flaggedAmountSource = FlaggedAmountFlow(statsShared)
    val flaggedAmountShared = flaggedAmountSource.shareInWhileSubscribed(viewModelScope)
    private val secondaryAmountSource = SecondaryAmountFlow(statsShared)
    val secondaryAmountShared = secondaryAmountSource.shareInWhileSubscribed(viewModelScope)
    private val tertiaryAmountSource = TertiaryAmountFlow(statsShared)
    val tertiaryAmountShared = tertiaryAmountSource.shareInWhileSubscribed(viewModelScope)
    private val quaternaryAmountSource = QuaternaryAmountFlow(statsShared)
    val quaternaryAmountShared = quaternaryAmountSource.shareInWhileSubscribed(viewModelScope)
    private val durationTextSource = DurationTextFlow(statsShared, this)
    val durationTextShared = durationTextSource.shareInWhileSubscribed(viewModelScope)

    val hostInLeagueState = VpipFlow(rankStatsState).stateInWhileSubscribed(
        viewModelScope,
        "—"
    )

    val pfrState = PfrFlow(rankStatsState).stateInWhileSubscribed(
        viewModelScope,
        "—"
    )

    init {
        val vpipSource = VpipFlow(rankStatsState)
        vpipSource.shareInWhileSubscribed(viewModelScope)

        val timestampSource = FirstStatFlow(statsShared)
        timestampSource.shareInWhileSubscribed(viewModelScope)
        SecondStatFlow(statsShared).shareInWhileSubscribed(viewModelScope)

        FirstFlagFlow(roleFilter).stateInWhileSubscribed(
            viewModelScope,
            false
        )
        SecondFlagFlow(roleFilter).stateInWhileSubscribed(
            viewModelScope,
            false
        )
        val kickVisibilitySource = KickButtonVisibility(this)::invoke
        combine(
            authService.currentUser(),
            roleFilter,
            roleShared,
            kickVisibilitySource
        ).shareInWhileSubscribed(viewModelScope)

        // Unlike roleShared, which asks memberRole with a null member, this stream asks for
        // memberId's role. PromoteToAgentVisibility therefore receives both the shared role and
        // the shown member's role.
        val promoteState = combine(
            roleFilter,
            roleShared,
            melvaRioRepo.memberRole(clubId, memberId),
            PromoteToAgentVisibility(this@GameMemberDetailsViewModel)::invoke
        )
        promoteState.stateInWhileSubscribed(viewModelScope, false)
    }

    /*
     * The names the member details sheet's bindings read (`MemberDetailsBinding` and its balance,
     * statistics and poker stats rows): the member's totals of the period as texts, the first two
     * its last game and its join time, which the block above builds and drops.
     */
    @JvmField val displayName = pokerAmountShared
    /**
     * The member's last finished table session time, formatted. A missing activity is formatted as
     * 0L.
     */
    @JvmField val firstStatText = FirstStatFlow(statsShared).shareInWhileSubscribed(viewModelScope)
    /**
     * The member's club join time, formatted the same way, with 0L for a missing activity.
     */
    @JvmField val secondStatText = SecondStatFlow(statsShared).shareInWhileSubscribed(viewModelScope)
    @JvmField val thirdStatText = flaggedAmountShared
    @JvmField val fourthStatText = tertiaryAmountShared
    @JvmField val fifthStatText = quaternaryAmountShared
    @JvmField val sixthStatText = durationTextShared
    @JvmField val handsText = rawValueState
    @JvmField val rakeText = secondaryAmountShared
    @JvmField val loadingState = loadingState7
    /** The sheet's title: the member's name. */
    val title = memberFieldState
    /** The period row opens expanded (its three period buttons), as on the member details sheet. */
    val isIntervalExpanded = true
    /** Back closes the sheet (`navigateBack`), shown while it is open. */
    val backButtonVisible = androidx.lifecycle.MutableLiveData(true)

    /**
     * Delegates to navigateBack from CommonViewModel.
     */
    fun onBack() = navigateBack()

    /** The sheet's status bar colour (a colour resource; null: the sheet's own), which the sheet collects; nothing sets one. */
    val colorFlow = MutableStateFlow<Int?>(null)

    /** Makes the member an agent of the club (`PromoteToAgentAction`: Clubs `assignAgent`). */
    suspend fun promoteToAgent() = PromoteToAgentAction(this).invoke()

    /**
     * Cold flow of flows: collecting it collects the club, and for each club value it emits this
     * member's wallet balance subscription scoped to the club's league. The league is null when
     * the club or its league is absent.
     */
    class MemberDetailsFlow(
        private val clubFlow: Flow<ClubInfo?>,
        private val walletRepo: WalletRepository,
        private val vm: GameMemberDetailsViewModel
    ) : Flow<Flow<List<Wallet>>> {
        override suspend fun collect(collector: FlowCollector<Flow<List<Wallet>>>) {
            // Runs for as long as clubFlow does. Unwrapping and switching between the inner flows
            // is left to the flatMapLatest at memberDetailsSource.
            clubFlow.collect(MemberDetailsCollector(collector, walletRepo, vm))
        }

        class MemberDetailsCollector(
            private val downstream: FlowCollector<Flow<List<Wallet>>>,
            private val walletRepo: WalletRepository,
            private val vm: GameMemberDetailsViewModel
        ) : FlowCollector<ClubInfo?> {
            /**
             * listOfNotNull on the non-null memberId always yields a one-element list, [memberId].
             * The returned flow is emitted as it is, and its collection happens downstream.
             */
            override suspend fun emit(value: ClubInfo?) {
                downstream.emit(
                    walletRepo.lordeRioService.subscribeToUserBalances(
                        listOfNotNull(vm.memberId),
                        value?.leagueId,
                        vm.clubId
                    )
                )
            }
        }
    }

    /**
     * Maps each activity to its formatted join time. The source is a StateFlow, so collection
     * never completes by itself and ends only when the collector is cancelled.
     */
    class SecondStatFlow(private val source: StateFlow<MemberActivity?>) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            source.collect(SecondStatCollector(collector))
        }

        class SecondStatCollector(private val downstream: FlowCollector<String>) : FlowCollector<MemberActivity?> {
            override suspend fun emit(value: MemberActivity?) {
                downstream.emit(TimeFormatter.format(false, value?.joinedClubAtMs ?: 0L))
            }
        }
    }

    /**
     * Passes each boolean through unchanged. StateFlow already skips equal consecutive values, so
     * repeated values never arrive.
     */
    class SecondFlagFlow(private val source: StateFlow<Boolean>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect(SecondFlagCollector(collector))
        }

        class SecondFlagCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                downstream.emit(value)
            }
        }
    }

    /**
     * Same shape as SecondStatFlow, but it formats lastTableSessionFinishedAtMs instead of the
     * join time.
     */
    class FirstStatFlow(private val source: StateFlow<MemberActivity?>) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            source.collect(FirstStatCollector(collector))
        }

        class FirstStatCollector(private val downstream: FlowCollector<String>) : FlowCollector<MemberActivity?> {
            override suspend fun emit(value: MemberActivity?) {
                downstream.emit(TimeFormatter.format(false, value?.lastTableSessionFinishedAtMs ?: 0L))
            }
        }
    }

    /**
     * Same pass-through as SecondFlagFlow, over the same role flag source.
     */
    class FirstFlagFlow(private val source: StateFlow<Boolean>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect(FirstFlagCollector(collector))
        }

        class FirstFlagCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                downstream.emit(value)
            }
        }
    }

    companion object {}
}
