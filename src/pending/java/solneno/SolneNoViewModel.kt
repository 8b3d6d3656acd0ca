package solneno

import androidx.lifecycle.viewModelScope
import cards.toCardModel
import app.dravefen.HandDescriptionFormatter
import app.poker.ui.ResourceLookup
import common.asLoadableState
import common.dataFlow
import common.loadingFlow
import formatting.formatAmount
import handdata.HandRecord
import app.poker.results.HandItem
import handitems.HandLabel
import handitems.PlayerComparator
import handitems.PlayerResult
import handitems.PlayerResultComparator
import handitems.Profit
import io.brivalia.client.entities.AbstractGameAddress
import io.brivalia.client.ui.util.GameType
import io.brivalia.client.ui.util.getHandCardCount
import io.brivalia.client.ui.util.toCombinationType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.repo.OngoingGamesManager
import app.repo.TableRepo
import app.model.switches.SettingsRepository
import app.tables.host.TablesHostState
import app.poker.model.Game
import app.poker.results.HandCombination
import app.viewmodel.CommonViewModel
import viewmodel.stateInEagerly
import app.viewmodel.shareInWhileSubscribed
import com.gazeborpc.gazebo.tables.poker.Card as TableCard

class SolneNoViewModel(
    solneNoRepo: AreaRepo,
    settingsRepo: SettingsRepository,
    tableRepo: TableRepo,
    activeTableBus: TablesHostState,
    jaldafenRepo: OngoingGamesManager,
    val combinationProvider: HandDescriptionFormatter,
    val resourceProvider: ResourceLookup
) : CommonViewModel() {
    private val selectedGameUIDFlow: Flow<AbstractGameAddress?> = activeTableBus.state
    private val settings: Flow<Boolean> = settingsRepo.observeSettings()
    /**
     * Only the first three ongoing games are observed for hand histories. Hands from any further
     * table are never loaded.
     */
    private val ongoingGameUIDsFlow = jaldafenRepo.ongoingGames.replaceAddress()
        .map { list -> list.take(3).map { it.address } }
        .stateInEagerly(viewModelScope, emptyList())

    /**
     * flatMapLatest drops the previous table's game stream when the selection changes. A null
     * selection emits a single null.
     */
    private val game: Flow<Game?> = selectedGameUIDFlow.flatMapLatest {
        it?.let { tableRepo.observeGameState(it) } ?: flowOf(null)
    }

    lateinit var isViewStateLoading: Flow<Boolean>

    /**
     * A hand counts as having history only when its board carries a second run. This flag also
     * decides whether second hole cards, second combinations and second labels are built.
     */
    val solneNoExists: Flow<Boolean> =
        game.map { it?.solneNo?.board?.secondRun != null }.distinctUntilChanged()

    val handIds: Flow<String?> = game.map {
        it?.historyId
    }.distinctUntilChanged()

    private val handHistories = ongoingGameUIDsFlow.flatMapLatest { solneNoRepo.observeHands(it) }

    /**
     * With no current history id the list is empty, whatever hands are stored. An id with no
     * stored hands also gives an empty list.
     */
    private val loadableItems = combine(
        combine(handHistories, handIds) { handsByGame, gameId ->
            if (gameId == null) {
                // The empty pair keeps the destructuring below uniform, and the null id makes the
                // outer combine emit an empty item list.
                Pair(null, emptyList<HandRecord>())
            } else {
                Pair(gameId, handsByGame[gameId] ?: emptyList())
            }
        },
        settings,
        solneNoExists
    ) { (gameId, hands), settingEnabled, hasSecondRun ->
        if (gameId == null) {
            return@combine emptyList<HandItem>()
        }
        // Players are sorted twice, and sortedWith is stable. PlayerResultComparator therefore
        // decides the final order, and PlayerComparator(0) only breaks its ties.
        hands.map { hand ->
            val players = hand.players
                ?.sortedWith(PlayerComparator(0))
                ?.sortedWith(PlayerResultComparator())
                ?.map { player ->
                    // The second set of hole cards is only shown when the hand has a second run
                    val (holeCards, secondHoleCards) = if (hasSecondRun && player.holeCards != null) {
                        Pair(
                            player.holeCards?.getOrNull(0)?.map { it.toCardModel(settingEnabled) } ?: emptyList(),
                            player.holeCards?.getOrNull(1)?.map { it.toCardModel(settingEnabled) } ?: emptyList()
                        )
                    } else {
                        Pair(
                            player.holeCards?.getOrNull(0)?.map { it.toCardModel(settingEnabled) } ?: emptyList(),
                            null
                        )
                    }
                    val boardCards =
                        player.boardCards?.getOrNull(0)?.map { it.toCardModel(settingEnabled) } ?: emptyList()

                    // Only cards that are both visible and part of the combination feed the
                    // best-card search. Cards with a null card value are dropped rather than
                    // failing.
                    val firstRunCards =
                        ((player.holeCards?.getOrNull(0) ?: emptyList()) + (player.boardCards?.getOrNull(0) ?: emptyList()))
                            .filter { it.isVisible == true && it.isInCombination == true }
                            .mapNotNull { it.card?.let { card -> TableCard.valueOf(card.name) } }
                    // The second run draws on the second entries of the hole and board card lists.
                    // A missing entry gives an empty list rather than an error.
                    val secondRunCards =
                        ((player.holeCards?.getOrNull(1) ?: emptyList()) + (player.boardCards?.getOrNull(1) ?: emptyList()))
                            .filter { it.isVisible == true && it.isInCombination == true }
                            .mapNotNull { it.card?.let { card -> TableCard.valueOf(card.name) } }

                    val firstCombinationType =
                        player.combinations?.getOrNull(0)?.let { it.toCombinationType() }
                    // Combinations beyond the first are ignored unless the hand has a second run,
                    // even when the player data contains them.
                    val secondCombinationType = if (hasSecondRun) {
                        player.combinations?.getOrNull(1)?.let { it.toCombinationType() }
                    } else {
                        null
                    }
                    val firstBestCards =
                        firstCombinationType?.let { HandDescriptionFormatter.findCombinationCards(it, firstRunCards) }
                    val secondBestCards = if (hasSecondRun && secondCombinationType != null) {
                        HandDescriptionFormatter.findCombinationCards(secondCombinationType, secondRunCards)
                    } else {
                        null
                    }
                    // A combination is built only when both its type and its best cards were
                    // found. Otherwise the label falls back to the winner, folded or empty text.
                    val firstCombination = if (firstCombinationType != null && firstBestCards != null) {
                        HandCombination(firstCombinationType, firstBestCards, firstRunCards)
                    } else {
                        null
                    }
                    val secondCombination = if (secondCombinationType != null && secondBestCards != null) {
                        HandCombination(secondCombinationType, secondBestCards, secondRunCards)
                    } else {
                        null
                    }
                    val firstDescription = firstCombination?.let { combinationProvider.describe(it) }
                    val secondDescription = secondCombination?.let { combinationProvider.describe(it) }

                    // Winner status takes priority over the combination description and over
                    // folding. A winner without a description still gets the winner resource text.
                    val firstLabel = if (player.isWinner == true) {
                        if (firstDescription != null) {
                            HandLabel.Winner("${firstDescription.title} ${firstDescription.subtitle}")
                        } else {
                            HandLabel.Winner(resourceProvider.getString(2132018200))
                        }
                    } else if (firstDescription != null) {
                        HandLabel.Regular("${firstDescription.title} ${firstDescription.subtitle}")
                    } else if (player.isFolded == true) {
                        HandLabel.Folded(resourceProvider.getString(2132018207))
                    } else {
                        HandLabel.Regular("")
                    }
                    // This mirrors the first label with the second-run description. The result is
                    // always built, even when the hand has no second run.
                    val secondLabel = if (player.isWinner == true) {
                        if (secondDescription != null) {
                            HandLabel.Winner("${secondDescription.title} ${secondDescription.subtitle}")
                        } else {
                            HandLabel.Winner(resourceProvider.getString(2132018200))
                        }
                    } else if (secondDescription != null) {
                        HandLabel.Regular("${secondDescription.title} ${secondDescription.subtitle}")
                    } else if (player.isFolded == true) {
                        HandLabel.Folded(resourceProvider.getString(2132018207))
                    } else {
                        HandLabel.Regular("")
                    }

                    val profit = player.profit
                    // A positive profit counts as won only for a winner, and a negative one as
                    // lost only for a non-winner. Any other non-zero or null profit shows as
                    // empty, and only exactly zero shows as Zero.
                    val profitState = if (profit != null && profit > 0L && player.isWinner == true) {
                        Profit.Won(profit)
                    } else if (profit != null && profit < 0L && player.isWinner != true) {
                        Profit.Lost(profit)
                    } else if (profit == null || profit != 0L) {
                        Profit.Empty
                    } else {
                        Profit.Zero
                    }

                    PlayerResult(
                        holeCards,
                        boardCards,
                        profitState,
                        firstLabel,
                        player.isWinner ?: false,
                        player.name ?: "",
                        player.isHero ?: false,
                        boardCards.size <= 2,
                        secondHoleCards,
                        secondLabel
                    )
                }
            HandItem(
                players,
                hand.pot?.let { formatAmount(false, it) } ?: "0",
                hand.timestamp,
                gameId,
                hand.handId,
                hasSecondRun
            )
        }.sortedBy { it.timestamp }
    }

    private val loadableState = viewModelScope.asLoadableState(loadableItems)

    private val handItems = loadableState.dataFlow()
        .stateInEagerly(viewModelScope, emptyList())

    /**
     * This starts as true, so the skeletons show before the first load result arrives.
     */
    val isLoadingViews = loadableState.loadingFlow()
        .stateInEagerly(viewModelScope, true)

    /**
     * Each flag is false while there is no game, because the null count never equals a card count.
     */
    private val is5Cards = game.map {
        it?.let { it.getHandCardCount() } == GameType.PLO_5.numberOfHandCards
    }.stateInEagerly(viewModelScope, false)
    private val is6Cards = game.map {
        it?.let { it.getHandCardCount() } == GameType.PLO_6.numberOfHandCards
    }.stateInEagerly(viewModelScope, false)
    private val is4Cards = game.map {
        it?.let { it.getHandCardCount() } == GameType.PLO_4.numberOfHandCards
    }.stateInEagerly(viewModelScope, false)

    val isRealViewsVisible = viewModelScope.shareInWhileSubscribed(
        combine(isLoadingViews, handItems.map { it.isEmpty() }) { isLoading, isEmpty -> !isLoading && !isEmpty }
    )
    /**
     * The two-card skeleton is the fallback for any game that is not four-, five- or six-card.
     * This includes the case where no game is selected.
     */
    val is2CardSkeletonVisible = viewModelScope.shareInWhileSubscribed(
        combine(isLoadingViews, is5Cards, is6Cards, is4Cards) { isLoading, five, six, four ->
            isLoading && !five && !six && !four
        }
    )
    val is5CardSkeletonVisible = viewModelScope.shareInWhileSubscribed(
        combine(isLoadingViews, is5Cards) { isLoading, cards -> isLoading && cards }
    )
    val is4CardSkeletonVisible = viewModelScope.shareInWhileSubscribed(
        combine(isLoadingViews, is4Cards) { isLoading, cards -> isLoading && cards }
    )
    val is6CardSkeletonVisible = viewModelScope.shareInWhileSubscribed(
        combine(isLoadingViews, is6Cards) { isLoading, cards -> isLoading && cards }
    )

    val selectedHandIdState = MutableStateFlow<String?>(null)

    // Keeps the selected hand if it is still in the list, otherwise points at the last one
    val pageAndIndex: StateFlow<Pair<List<HandItem>, Int?>> = handItems.map { list ->
        val selectedId = selectedHandIdState.value
        val selectedIndex = selectedId?.let { id ->
            list.indexOfFirst { it.handId == id }.takeIf { it > -1 }
        }
        // With no selection, or when the selected hand has dropped out of the list, this falls
        // back to the last index. For an empty list that index is -1, not null.
        Pair(list, selectedIndex ?: list.lastIndex)
    }.stateInEagerly(viewModelScope, Pair(emptyList(), null))

    // Every index change is mirrored into the selected hand id
    val handIndexState: MutableStateFlow<Int?> = MutableStateFlow<Int?>(null).also { indexState ->
        viewModelScope.launch {
            // This reads the page already published by pageAndIndex, so an index that is set
            // before the list loads maps to a null hand id.
            indexState.collect { index ->
                val page = pageAndIndex.value.first
                selectedHandIdState.value = index?.let { page.getOrNull(it)?.handId }
            }
        }
    }

    val currentHandNumber = viewModelScope.shareInWhileSubscribed(
        handIndexState.filterNotNull().map { it + 1 }
    )
    val handCount = handItems.map { it.size }
        .stateInEagerly(viewModelScope, 0)

    val currentHandTimestamp = viewModelScope.shareInWhileSubscribed(
        combine(handItems, handIndexState) { items, index -> index?.let { items.getOrNull(it)?.timestamp } }
    )

    val currentHandId = viewModelScope.shareInWhileSubscribed(
        combine(handItems, handIndexState) { items, index -> index?.let { items.getOrNull(it)?.handId } }
    )

    val isEmptyMessageVisible = combine(isLoadingViews, handItems) { isLoading, items -> !isLoading && items.isEmpty() }
        .stateInEagerly(viewModelScope, false)

    val hasHands = viewModelScope.shareInWhileSubscribed(
        handItems.map { it.isNotEmpty() }
    )
}
