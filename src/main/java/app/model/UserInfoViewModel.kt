/*
 * Backs the user info dialog by building state flows for profile, relations, poker stats and the
 * table timer from the injected repositories. It also holds editable note and colour-tag state
 * that the actions in this package read and write. Profile and relation flows start at
 * construction from userId. Table-derived flows emit only when a game address was given. Two
 * coroutines in init copy the stored note and colour into the editable state on every relations
 * emission, and saveEnabled compares the edits against those stored values. saveResultState is
 * declared after init because it reads relationsState, which init assigns.
 */
package app.model

import androidx.lifecycle.viewModelScope
import app.coroutines.toExceptionHandler
import app.util.flow.tickerFlow
import app.poker.model.TableState
import app.poker.ui.ErrorHandler
import app.poker.ui.LoadableResult
import app.poker.ui.ResourceLookup
import app.poker.ui.dataFlow
import app.poker.ui.loadingFlow
import app.poker.ui.loadableStateIn
import app.repo.ConfigHolder
import app.repo.TableRepo
import app.repo.UserInfoRepo
import app.repo.UserRelationsRepo
import app.userinfo.User
import app.userrelations.TextNote
import app.userrelations.ColorTag
import app.userrelations.FollowedByHero
import app.userrelations.AbstractRelation
import app.viewmodel.CommonViewModel
import app.viewmodel.toState
import app.viewmodel.stateInScope
import auth.AuthService
import io.brivalia.client.entities.AbstractGameAddress
import io.brivalia.client.network.stats.GameTypeDto
import io.brivalia.client.ui.table.dialog.userinfo.ColorTags
import android.text.format.DateUtils
import app.poker.model.ClubId
import io.brivalia.client.R
import io.brivalia.client.ui.util.GameType
import java.util.Locale
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class)
class UserInfoViewModel(
    val gameAddress: AbstractGameAddress?,
    val tableName: String?,
    val tableId: String?,
    val userId: String?,
    tableRepo: TableRepo,
    userInfoRepo: UserInfoRepo,
    private val relationsRepository: UserRelationsRepo,
    private val resourceProvider: ResourceLookup,
    authService: AuthService,
    val errorHandler: ErrorHandler,
    internal val statsRepository: ConfigHolder
) : CommonViewModel() {
    companion object

    val hasGameAddress: Boolean = (gameAddress != null)

    val idPrefix = resourceProvider.getString2(R.string.table_hand_identifier)

    val nameState = MutableStateFlow("")
    /**
     * tagState is the very same MutableStateFlow instance as nameState, so SaveUserInfoAction
     * reading one and writing the other touches a single value: the note being edited.
     */
    val tagState = nameState
    /**
     * Hex of the picked colour, the value SaveUserInfoAction sends; it is set by setColorTag and
     * by the stored-colour collector in init.
     */
    val colorHexState = MutableStateFlow("")
    /**
     * colorTagState is the last saved tag and colorTagSelection the picked one; saveEnabled treats
     * any difference between them as an unsaved change.
     */
    val colorTagState = MutableStateFlow(ColorTags.WHITE)
    val colorTagSelection = MutableStateFlow(ColorTags.WHITE)

    /**
     * Shared eagerly with a replay of one, so the table is observed from construction and a later
     * collector gets the latest state at once. With no game address this is an empty flow, and
     * every table-derived flow keeps its starting value.
     */
    val tableState: Flow<TableState> =
        if (gameAddress != null) {
            tableRepo.observeGameState(gameAddress).shareIn(viewModelScope, SharingStarted.Eagerly, 1)
        } else {
            flowOf()
        }

    val isUserInfoLoading: StateFlow<Boolean>
    val avatarUrlFlow: StateFlow<String?>
    val userIdFlow: StateFlow<String?>
    internal val relationsState: StateFlow<LoadableResult<List<AbstractRelation?>>>
    val isRelationsLoading: StateFlow<Boolean>
    val userNameFlow: StateFlow<String?>
    val idTextFlow: StateFlow<String?>
    val firstStatFlow: StateFlow<String?>
    val secondStatFlow: StateFlow<String?>
    val gameTypeState: Flow<GameTypeDto>
    val currencyFlow: Flow<String>
    val playerNameFlow: Flow<String>
    val isStatsLoading: StateFlow<Boolean>
    val vpipText: StateFlow<String>
    val pfrText: StateFlow<String>
    val handsCountText: StateFlow<String?>
    val selectedColorHex: StateFlow<String?>
    val isOwnProfile: Flow<Boolean>
    val canEditRelations: StateFlow<Boolean>
    val saveEnabled: StateFlow<Boolean?>
    internal val userRelations: StateFlow<List<AbstractRelation?>?>
    val hasSecondStat: Boolean
    val hasNote: StateFlow<Boolean>
    val hasTag: StateFlow<Boolean>
    internal val userRelationsState: StateFlow<List<AbstractRelation?>?>
    val isTableActive: StateFlow<Boolean>
    val isTimerHidden: StateFlow<Boolean>
    val isTimerPaused: StateFlow<Boolean>
    val timerText: StateFlow<String>

    init {
        // A null userId is requested here as an empty string, while the relations request below
        // gets an empty id list instead.
        val userInfoState = viewModelScope.loadableStateIn(userInfoRepo.observeUserMessages(userId.orEmpty()))
        isUserInfoLoading = userInfoState.loadingFlow().toState(viewModelScope, true)
        avatarUrlFlow = stateInScope(viewModelScope, userInfoState.dataFlow().map { it?.avatar })
        userIdFlow = stateInScope(viewModelScope, userInfoState.dataFlow().map { it?.userId.orEmpty() })
        relationsState = viewModelScope.loadableStateIn(relationsRepository.observeUserRelations(listOfNotNull(userId)))
        isRelationsLoading = relationsState.loadingFlow().toState(viewModelScope, true)
        userNameFlow = stateInScope(viewModelScope, UserNameFlow(userInfoState.dataFlow()))
        idTextFlow = stateInScope(viewModelScope, IdTextFlow(userIdFlow))
        firstStatFlow = stateInScope(viewModelScope, FirstStatFlow(relationsState.dataFlow()))
        secondStatFlow = stateInScope(viewModelScope, SecondStatFlow(relationsState.dataFlow()))

        // Per-table info for this user is only available when the table is known
        val tableInfoSource = if (tableId == null) {
            flowOf(null)
        } else {
            tableState
        }
        val tableInfoState = viewModelScope.loadableStateIn(tableInfoSource)
        tableInfoState.loadingFlow().toState(viewModelScope, true)

        // Picks the first GameTypeDto entry whose name parses to the same GameType as the table's
        // game type; if no entry matches, first throws NoSuchElementException inside the flow.
        gameTypeState = tableState.map { state -> GameTypeDto.entries.first { GameType.parse(it.name) == GameType.parse(state.game.gameType) } }.distinctUntilChanged()
        // A ClubId entity yields its clubId, and any other entity yields an empty string.
        currencyFlow = tableState.map { (it.game.entityId as? ClubId)?.clubId.orEmpty() }.distinctUntilChanged()
        // Maps every table state to the same userId, so distinctUntilChanged leaves one emission
        // after the first table state; this holds back the stats load until a table is observed.
        playerNameFlow = tableState.map { userId.orEmpty() }.distinctUntilChanged()

        // distinctUntilChanged stops equal triples from restarting the load, and transformLatest
        // cancels an unfinished load when the triple changes. flowOn moves the combining and
        // loading onto the IO dispatcher.
        val statsState = viewModelScope.loadableStateIn(
            combine(playerNameFlow, gameTypeState, currencyFlow) { name, gameType, currency ->
                Triple(name, gameType, currency)
            }.distinctUntilChanged()
                // The loader (PokerStatsLoader) asks for this user's stats in the table's club; its triple is (club, game type, league).
                .transformLatest { (_, gameType, currency) ->
                    FlatMapLatestCollector(this@UserInfoViewModel)(this, Triple(currency, gameType, null))
                }
                .flowOn(Dispatchers.IO)
        )
        isStatsLoading = statsState.loadingFlow().toState(viewModelScope, true)
        val stats = statsState.dataFlow().toState(viewModelScope, null)
        // Missing stats show an em dash for VPIP and PFR and "0" for the hand count; VPIP and PFR as percentages
        // (PfrFlow formats vpip, HandsFlow pfr, StringSourceFlow the hands).
        vpipText = PfrFlow(stats).toState(viewModelScope, "\u2014")
        pfrText = HandsFlow(stats).toState(viewModelScope, "\u2014")
        handsCountText = StringSourceFlow(stats).toState(viewModelScope, "0")

        tableInfoState.dataFlow().map { it?.heroSeatIndex != null }.toState(viewModelScope, false)
        tableInfoState.dataFlow().map { it?.heroSeatIndex == null }.toState(viewModelScope, false)

        // Hex string of the picked tag, recomputed on each selection change; the init collector
        // compares stored hex values against the same mapping.
        selectedColorHex = stateInScope(viewModelScope, colorTagSelection.map { colorResourceName(it) })

        // Derived from the credentials flow and this view model. canEditRelations is its negation,
        // with false passed as the starting value.
        isOwnProfile = MatchingNameFlow(authService.credentialsFlow, this).distinctUntilChanged()
        canEditRelations = isOwnProfile.map { !it }.toState(viewModelScope, false)
        // Enabled when editing is allowed and either the note or the tag differs from the stored
        // value. For example, stored note "fish" edited to "fish2" gives true; typing "fish" back
        // with the same tag gives false.
        saveEnabled = stateInScope(
            viewModelScope,
            combine(canEditRelations, nameState, firstStatFlow, colorTagSelection, colorTagState) { canEdit, name, note, tag, savedTag ->
                canEdit && (name != note.orEmpty() || tag != savedTag)
            }.transformLatest { emit(it) }
        )

        // On the own profile the loaded relations are replaced by an empty list, which makes
        // hasNote and hasTag false there.
        userRelations = stateInScope(
            viewModelScope,
            combine(relationsState.dataFlow(), isOwnProfile) { relations, isOwn ->
                if (isOwn) emptyList() else relations
            }
        )
        // True only when no game address was given.
        hasSecondStat = (gameAddress == null)
        // Needs a non-null userId and at least one TextNote; a null relations list counts as none.
        // hasTag below applies the same rule to ColorTag.
        hasNote = userRelations.map { relations ->
            userId != null && relations?.any { it is TextNote } == true
        }.toState(viewModelScope, false)
        hasTag = userRelations.map { relations ->
            userId != null && relations?.any { it is ColorTag } == true
        }.toState(viewModelScope, false)
        userRelationsState = stateInScope(viewModelScope, userRelations)
        // True while the observed table state has a hero seat index; it stays false when there is
        // no table.
        isTableActive = tableState.map { it.heroSeatIndex != null }.distinctUntilChanged().toState(viewModelScope, false)

        // Refreshes the timer state once a second
        val timerState = stateInScope(viewModelScope, tableState.flatMapLatest { state -> tickerFlow(1000L, 0L) { state } })
        // The ticker re-emits the same table state every second and restarts on each new state. A
        // null timer state reads as hidden, and a state without a hand reads as paused.
        isTimerHidden = timerState.map { it == null }.toState(viewModelScope, true)
        isTimerPaused = timerState.map { it?.hand == null }.toState(viewModelScope, false)
        // Shows the seconds since the state's updatedAtMs: for example, 75000 ms ago gives 75 and
        // "01:15". The text is empty when the state has no hand.
        timerText = tableState.flatMapLatest { state -> tickerFlow(1000L, 0L) { state.hand?.let { DateUtils.formatElapsedTime((System.currentTimeMillis() - state.updatedAtMs) / 1000) }.orEmpty() } }.toState(viewModelScope, "")

        viewModelScope.launch(errorHandler.toExceptionHandler()) {
            // Each stored-note emission overwrites nameState, including any unsaved edit, so every
            // relations refresh resets the edited note.
            firstStatFlow.collect { nameState.value = it.orEmpty() }
        }
        viewModelScope.launch(errorHandler.toExceptionHandler()) {
            // Marks the stored colour tag as saved and picked (none stored, or a colour no circle has: white), and keeps
            // its hex for a save of the note alone.
            secondStatFlow.collect { hex ->
                colorTagState.value = ColorTags.entries.firstOrNull { colorResourceName(it) == hex } ?: ColorTags.WHITE
                // Resetting the pick to the saved tag means saveEnabled sees no tag change right
                // after a refresh.
                colorTagSelection.value = colorTagState.value
                colorHexState.value = hex.orEmpty()
            }
        }
    }

    /**
     * Lets the actions in this package send relation requests through the otherwise private
     * repository.
     */
    fun getRelationsRepository(): UserRelationsRepo = relationsRepository

    /** Whether the hero follows this user (the follow button's state, ChangeFollowStatusAction). */
    val saveResultState = relationsState.dataFlow().map { it.any { r -> r is FollowedByHero } }.toState(viewModelScope, false)

    /**
     * Returns the tag's colour as a hex string by mapping each tag to a colour resource and
     * passing it to toHexColor. The when has no else branch, so any new ColorTags entry must get a
     * branch here.
     */
    fun colorResourceName(color: ColorTags): String =
        when (color) {
            ColorTags.RED -> toHexColor(R.color.color_tag_red)
            ColorTags.BLUE -> toHexColor(R.color.color_tag_blue)
            ColorTags.WHITE -> toHexColor(R.color.color_tag_none)
            ColorTags.GREEN -> toHexColor(R.color.color_tag_green)
            ColorTags.ORANGE -> toHexColor(R.color.color_tag_orange)
            ColorTags.YELLOW -> toHexColor(R.color.color_tag_yellow)
        }

    /**
     * Formats the resolved colour int as hex: 0xFFFF0000 gives "#FFFF0000". Integer.toHexString
     * drops leading zeros, so a colour with zero alpha gives fewer than eight digits.
     */
    fun toHexColor(colorId: Int) = "#${Integer.toHexString(resourceProvider.getColor2(colorId))}".uppercase(Locale.ROOT)

    /**
     * Changes only the pick and its hex while colorTagState keeps the saved tag, so saveEnabled
     * turns true until SaveUserInfoAction copies the pick over.
     */
    fun setColorTag(color: ColorTags) {
        colorTagSelection.value = color
        colorHexState.value = colorResourceName(color)
    }

    /**
     * Emits each user's display name, or null for a null user.
     */
    private class UserNameFlow(private val source: Flow<User?>) : Flow<String?> {
        override suspend fun collect(collector: FlowCollector<String?>) {
            source.collect { user ->
                collector.emit(user?.displayName)
            }
        }
    }

    /**
     * Prefixes the id with "ID: "; the string template renders a null id as "ID: null".
     */
    private class IdTextFlow(private val source: Flow<String?>) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            source.collect { name ->
                collector.emit("ID: $name")
            }
        }
    }

    /**
     * Emits the text of the first TextNote in each list, or an empty string when there is none;
     * filterIsInstance skips null entries.
     */
    private class FirstStatFlow(private val source: Flow<List<AbstractRelation?>>) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            source.collect { list ->
                list.filterIsInstance<TextNote>().firstOrNull()?.let { element ->
                    collector.emit("${element.text}")
                } ?: collector.emit("")
            }
        }
    }

    /**
     * Works like FirstStatFlow but for the first ColorTag's colour, which the init collector
     * matches against colorResourceName.
     */
    private class SecondStatFlow(private val source: Flow<List<AbstractRelation?>>) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            source.collect { list ->
                list.filterIsInstance<ColorTag>().firstOrNull()?.let { element ->
                    collector.emit("${element.color}")
                } ?: collector.emit("")
            }
        }
    }

    /**
     * Emits true for each non-null duration and false for null.
     */
    class NotNullFlow(private val source: StateFlow<Duration?>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect { collector.emit(it != null) }
        }
    }

    // Emits the duration as elapsed time text, or an empty string when there is none.
    class ElapsedTimeFlow(private val source: StateFlow<Duration?>) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            source.collect {
                // toLong truncates toward zero, so 89.9 seconds gives 89 and "01:29".
                collector.emit(it?.toLong(DurationUnit.SECONDS)?.let { seconds ->
                    DateUtils.formatElapsedTime(seconds)
                } ?: "")
            }
        }
    }

    /**
     * The inverse of NotNullFlow: it emits true while there is no duration.
     */
    class IsNullFlow(private val source: StateFlow<Duration?>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect { collector.emit(it == null) }
        }
    }

    /**
     * Emits true for each table state that has no hero seat index.
     */
    class IsAbsentFlow(private val source: Flow<TableState>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect { state -> collector.emit(state.heroSeatIndex == null) }
        }
    }
}
