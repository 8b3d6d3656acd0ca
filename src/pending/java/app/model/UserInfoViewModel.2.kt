package app.model

import androidx.lifecycle.viewModelScope
import app.cache.TableUserKey
import app.coroutines.toExceptionHandler
import app.flow.tickerFlow
import app.poker.model.TableState
import app.poker.ui.ErrorHandler
import app.poker.ui.LoadState
import app.poker.ui.ResourceLookup
import app.poker.ui.dataFlow
import app.poker.ui.loadingFlow
import app.poker.ui.loadingStateOf
import app.repo.ConfigHolder
import app.repo.TableRepo
import app.repo.UserInfoRepo
import app.repo.UserRelationsRepo
import app.userinfo.User
import app.userrelations.NoteRelation
import app.userrelations.TagRelation
import app.userrelations.UserRelation
import app.viewmodel.CommonViewModel
import app.viewmodel.stateInEagerly
import app.viewmodel.stateWithInitial
import app.viewmodel.stateInScope
import auth.AuthService
import io.brivalia.client.entities.AbstractGameAddress
import io.brivalia.client.network.stats.GameTypeDto
import io.brivalia.client.ui.table.dialog.userinfo.ColorTags
import java.util.Locale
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
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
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
    private val errorHandler: ErrorHandler,
    private val statsRepository: ConfigHolder
) : CommonViewModel() {
    companion object

    val hasGameAddress: Boolean = (gameAddress != null)

    val idPrefix = resourceProvider.getString(R.string.table_hand_identifier)

    val nameState = MutableStateFlow("")
    val tagState = MutableStateFlow("")
    val colorHexState = MutableStateFlow("")
    val colorTagState = MutableStateFlow(ColorTags.WHITE)
    val colorTagSelection = MutableStateFlow(ColorTags.WHITE)

    val tableState: Flow<TableState> =
        if (gameAddress != null) {
            stateInEagerly(viewModelScope, tableRepo.observeGameState(gameAddress))
        } else {
            flowOf()
        }

    val isUserInfoLoading: StateFlow<Boolean>
    val avatarUrlFlow: StateFlow<String?>
    val userIdFlow: StateFlow<String?>
    val relationsState: StateFlow<LoadState<List<UserRelation>>>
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
    val handsCountText: StateFlow<String>
    val selectedColorHex: StateFlow<String?>
    val isOwnProfile: Flow<Boolean>
    val canEditRelations: StateFlow<Boolean>
    val saveEnabled: StateFlow<Boolean?>
    val userRelations: StateFlow<List<UserRelation>?>
    val hasSecondStat: Boolean
    val hasNote: StateFlow<Boolean>
    val hasTag: StateFlow<Boolean>
    val userRelationsState: StateFlow<List<UserRelation>?>
    val isTableActive: StateFlow<Boolean>
    val isTimerHidden: StateFlow<Boolean>
    val isTimerPaused: StateFlow<Boolean>
    val timerText: StateFlow<String>

    init {
        val userInfoState = loadingStateOf(viewModelScope, userInfoRepo.observeUserInfo(userId))
        isUserInfoLoading = userInfoState.loadingFlow().stateWithInitial(viewModelScope, true)
        avatarUrlFlow = stateInScope(viewModelScope, userInfoState.dataFlow().map { it?.avatarUrl })
        userIdFlow = stateInScope(viewModelScope, userInfoState.dataFlow().map { it?.id.orEmpty() })
        // A null userId yields an empty id list rather than a list holding null.
        relationsState = loadingStateOf(viewModelScope, relationsRepository.observeRelations(listOfNotNull(userId)))
        isRelationsLoading = relationsState.loadingFlow().stateWithInitial(viewModelScope, true)
        userNameFlow = stateInScope(viewModelScope, UserNameFlow(userInfoState.dataFlow()))
        idTextFlow = stateInScope(viewModelScope, IdTextFlow(userIdFlow))
        firstStatFlow = stateInScope(viewModelScope, FirstStatFlow(relationsState.dataFlow()))
        secondStatFlow = stateInScope(viewModelScope, SecondStatFlow(relationsState.dataFlow()))

        // Per-table info for this user is only available when the table is known
        val tableInfoSource = if (tableId == null) {
            flowOf(null)
        } else {
            userInfoRepo.cache.tableInfo.observe(TableUserKey(tableId, userId)).filterNotNull()
        }
        val tableInfoState = loadingStateOf(viewModelScope, tableInfoSource)
        // The resulting state is discarded, so this only subscribes the table info source in
        // viewModelScope; the loading flag itself is never read.
        tableInfoState.loadingFlow().stateWithInitial(viewModelScope, true)

        gameTypeState = tableState.map { it.gameType }.distinctUntilChanged()
        currencyFlow = tableState.map { it.currency }.distinctUntilChanged()
        playerNameFlow = tableState.map { it.playerName(userId) }.distinctUntilChanged()

        val statsState = loadingStateOf(
            viewModelScope,
            combine(playerNameFlow, gameTypeState, currencyFlow) { name, gameType, currency ->
                Triple(name, gameType, currency)
            }.distinctUntilChanged()
                .transformLatest { (name, gameType, currency) ->
                    emitAll(statsRepository.observeStats(name, gameType, currency))
                }
                .flowOn(Dispatchers.IO)
        )
        isStatsLoading = statsState.loadingFlow().stateWithInitial(viewModelScope, true)
        val stats = statsState.dataFlow().stateWithInitial(viewModelScope, null)
        // Missing stats show an em dash for VPIP and PFR and "0" for the hand count.
        vpipText = stats.map { it?.vpip ?: "\u2014" }.stateWithInitial(viewModelScope, "\u2014")
        pfrText = stats.map { it?.pfr ?: "\u2014" }.stateWithInitial(viewModelScope, "\u2014")
        handsCountText = stats.map { it?.hands?.toString() ?: "0" }.stateWithInitial(viewModelScope, "0")

        // Both results are discarded; they keep the playing and sitting-out mappings subscribed
        // but expose nothing.
        tableInfoState.dataFlow().map { it?.isPlaying(userId) == true }.stateWithInitial(viewModelScope, false)
        tableInfoState.dataFlow().map { it?.isSittingOut(userId) == true }.stateWithInitial(viewModelScope, false)

        selectedColorHex = stateInScope(viewModelScope, colorTagSelection.map { colorResourceName(it) })

        isOwnProfile = authService.userState.map { it?.userId == userId }.distinctUntilChanged()
        canEditRelations = isOwnProfile.map { !it }.stateWithInitial(viewModelScope, false)
        saveEnabled = stateInScope(
            viewModelScope,
            combine(canEditRelations, nameState, colorTagState) { canEdit, name, tag ->
                canEdit && (name != firstStatFlow.value.orEmpty() || tag != colorTagSelection.value)
            }.transformLatest { emit(it) }
        )

        userRelations = stateInScope(
            viewModelScope,
            combine(relationsState.dataFlow(), isOwnProfile) { relations, isOwn ->
                if (isOwn) emptyList() else relations
            }
        )
        // The second stat is shown only when no game address is known.
        hasSecondStat = (gameAddress == null)
        hasNote = userRelations.map { relations ->
            userId != null && relations?.any { it is NoteRelation } == true
        }.stateWithInitial(viewModelScope, false)
        hasTag = userRelations.map { relations ->
            userId != null && relations?.any { it is TagRelation } == true
        }.stateWithInitial(viewModelScope, false)
        userRelationsState = stateInScope(viewModelScope, userRelations)
        isTableActive = tableState.map { it.isActive }.distinctUntilChanged().stateWithInitial(viewModelScope, false)

        // Refreshes the timer state once a second
        val timerState = stateInScope(viewModelScope, tickerFlow(1000L, 0L) { tableState.firstOrNull() })
        isTimerHidden = timerState.map { it == null }.stateWithInitial(viewModelScope, true)
        isTimerPaused = timerState.map { it?.isPaused == true }.stateWithInitial(viewModelScope, false)
        timerText = timerState.map { it?.timerText.orEmpty() }.stateWithInitial(viewModelScope, "")

        viewModelScope.launch(errorHandler.toExceptionHandler()) {
            // Copies each stored note into the editable name field, so a relations update
            // overwrites any unsaved edit.
            firstStatFlow.collect { nameState.value = it.orEmpty() }
        }
    }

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
     * The color int is printed as unsigned hex including alpha, e.g. 0xFFFF0000 gives "#FFFF0000";
     * uppercasing with Locale.ROOT keeps the result independent of the device locale.
     */
    fun toHexColor(colorId: Int) = "#${Integer.toHexString(resourceProvider.getColor(colorId))}".uppercase(Locale.ROOT)

    /**
     * Updates the selection and its hex string together so selectedColorHex and colorHexState
     * agree.
     */
    fun setColorTag(color: ColorTags) {
        colorTagSelection.value = color
        colorHexState.value = colorResourceName(color)
    }

    private class UserNameFlow(private val source: Flow<User?>) : Flow<String?> {
        override suspend fun collect(collector: FlowCollector<String?>) {
            source.collect { user ->
                collector.emit(user?.displayName)
            }
        }
    }

    private class IdTextFlow(private val source: Flow<String?>) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            // A null id is rendered as the text "null", e.g. "ID: null".
            source.collect { name ->
                collector.emit("ID: $name")
            }
        }
    }

    /**
     * Emits the value of the first note relation, or an empty string when the list has none.
     */
    private class FirstStatFlow(private val source: Flow<List<UserRelation>>) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            source.collect { list ->
                list.filterIsInstance<NoteRelation>().firstOrNull()?.let { element ->
                    collector.emit("${element.value}")
                } ?: collector.emit("")
            }
        }
    }

    /**
     * Emits the value of the first tag relation, or an empty string when the list has none.
     */
    private class SecondStatFlow(private val source: Flow<List<UserRelation>>) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            source.collect { list ->
                list.filterIsInstance<TagRelation>().firstOrNull()?.let { element ->
                    collector.emit("${element.value}")
                } ?: collector.emit("")
            }
        }
    }
}
