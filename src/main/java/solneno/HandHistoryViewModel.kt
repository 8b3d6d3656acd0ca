/*
 * Builds the hand-history screen state for whichever table the host state points at, as flows a
 * view observes. The selected address drives the observed table state, which supplies the hand id,
 * whether a second board exists and the hole-card count. Hand records fetched for up to three
 * ongoing games are matched to that id and turned into per-player results with labels, balances
 * and combination descriptions. The list then goes through a loadable wrapper that splits it into
 * loading and data flows, from which the skeleton, real-view and empty-message flags are derived.
 * Selection lives in two mutable flows: an index set from outside is mirrored into a hand id, and
 * that id steers the index recomputed whenever the list changes.
 */
package solneno

import androidx.lifecycle.viewModelScope
import app.poker.model.PokerCombination
import app.poker.model.TableState
import app.poker.results.Balance
import app.poker.results.PlayerResult
import app.extensions.TimeFormatter
import app.dravefen.HandDescriptionFormatter
import app.poker.ui.ResourceLookup
import app.poker.ui.dataFlow
import app.poker.ui.loadableStateIn
import app.poker.ui.loadingFlow
import welbebex.HandSummary as HandRecord
import app.poker.results.HandItem
import app.poker.results.PlayerComparator
import app.poker.results.PlayerResultComparator
import cards.toCardModel
import app.poker.results.HandCombination as HandLabel
import io.brivalia.client.entities.AbstractGameAddress
import io.brivalia.client.ui.util.GameType
import io.brivalia.client.ui.util.getHandCardCount
import io.brivalia.client.ui.util.createStrategyFor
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
import app.viewmodel.CommonViewModel
import app.viewmodel.toState
import app.viewmodel.shareInWhileSubscribed
import com.gazeborpc.gazebo.tables.poker.Card as TableCard

class HandHistoryViewModel(
    handHistoryRepo: AreaRepo,
    settingsRepo: SettingsRepository,
    tableRepo: TableRepo,
    activeTableBus: TablesHostState,
    ongoingGamesManager: OngoingGamesManager,
    val combinationProvider: HandDescriptionFormatter,
    val resourceProvider: ResourceLookup
) : CommonViewModel() {
    /**
     * A null address means no table is selected, which makes game emit null and empties the list.
     */
    private val selectedGameUIDFlow: Flow<AbstractGameAddress?> = activeTableBus.state
    private val settings: Flow<Boolean> = settingsRepo.observeFourColorDeckEnabled()
    /**
     * Only the first three ongoing games are passed to the repository, and the state starts as an
     * empty list, so the first repository query is made with no addresses.
     */
    private val ongoingGameUIDsFlow = ongoingGamesManager.ongoingGamesFacade.getOngoingGames()
        .map { list -> list.take(3).map { it.address } }
        .toState(viewModelScope, emptyList())

    /**
     * flatMapLatest drops the previous table's subscription as soon as the selection changes, so
     * stale table updates cannot leak into the new selection.
     */
    private val game: Flow<TableState?> = selectedGameUIDFlow.flatMapLatest {
        it?.let { tableRepo.observeGameState(it) } ?: flowOf(null)
    }

    lateinit var isViewStateLoading: Flow<Boolean>

    /**
     * A board at index 1 is read as a second run; distinctUntilChanged keeps ordinary table
     * updates from rebuilding every hand item.
     */
    val handHistoryExists: Flow<Boolean> =
        game.map { it?.hand?.boards?.getOrNull(1) != null }.distinctUntilChanged()

    val handIds: Flow<String?> = game.map {
        it?.id
    }.distinctUntilChanged()

    private val handHistories = ongoingGameUIDsFlow.flatMapLatest { handHistoryRepo.observeHandHistory(it) }

    /**
     * combine waits until every source has emitted once, then rebuilds the whole list whenever any
     * of them changes, including the card-colour setting.
     */
    private val loadableItems = combine(
        combine(handHistories, handIds) { handsByGame, gameId ->
            if (gameId == null) {
                Pair(null, emptyList<HandRecord>())
            } else {
                // An id with no entry in the map yields an empty list rather than null.
                Pair(gameId, handsByGame[gameId] ?: emptyList())
            }
        },
        settings,
        handHistoryExists
    ) { (gameId, hands), settingEnabled, hasSecondRun ->
        if (gameId == null) {
            return@combine emptyList<HandItem>()
        }
        // sortedWith is stable, so the second sort by result decides the order and the first sort
        // only orders players the second treats as equal.
        hands.map { hand ->
            val players = hand.playersHandsSummary
                ?.sortedWith(PlayerComparator(0))
                ?.sortedWith(PlayerResultComparator())
                ?.map { player ->
                    // The second set of hole cards is only shown when the hand has a second run
                    val (holeCards, secondHoleCards) = if (hasSecondRun && player.pockets != null) {
                        Pair(
                            player.pockets?.getOrNull(0)?.map { it.toCardModel(settingEnabled) } ?: emptyList(),
                            player.pockets?.getOrNull(1)?.map { it.toCardModel(settingEnabled) } ?: emptyList()
                        )
                    } else {
                        // Without a second run the second hole cards stay null even when the
                        // record holds a second pocket.
                        Pair(
                            player.pockets?.getOrNull(0)?.map { it.toCardModel(settingEnabled) } ?: emptyList(),
                            null
                        )
                    }
                    val boardCards =
                        player.boards?.getOrNull(0)?.map { it.toCardModel(settingEnabled) } ?: emptyList()

                    // Only cards that are both open and marked as part of the combination count,
                    // taken from the first pocket plus the first board.
                    val firstRunCards =
                        ((player.pockets?.getOrNull(0) ?: emptyList()) + (player.boards?.getOrNull(0) ?: emptyList()))
                            .filter { it.isOpen == true && it.isPartOfCombination == true }
                            .mapNotNull { it.card?.let { card -> TableCard.valueOf(card.name) } }
                    // These cards are built even without a second run, but are then unused because
                    // the second combination type stays null.
                    val secondRunCards =
                        ((player.pockets?.getOrNull(1) ?: emptyList()) + (player.boards?.getOrNull(1) ?: emptyList()))
                            .filter { it.isOpen == true && it.isPartOfCombination == true }
                            .mapNotNull { it.card?.let { card -> TableCard.valueOf(card.name) } }

                    val firstCombinationType =
                        player.combinationsType?.getOrNull(0)?.let { it.createStrategyFor() }
                    val secondCombinationType = if (hasSecondRun) {
                        player.combinationsType?.getOrNull(1)?.let { it.createStrategyFor() }
                    } else {
                        null
                    }
                    // A fresh ArrayList is passed, so whatever the formatter does to it leaves
                    // firstRunCards unchanged for the PokerCombination below.
                    val firstBestCards =
                        firstCombinationType?.let { HandDescriptionFormatter.filterPairedCards(it, ArrayList(firstRunCards)) }
                    val secondBestCards = if (hasSecondRun && secondCombinationType != null) {
                        HandDescriptionFormatter.filterPairedCards(secondCombinationType, ArrayList(secondRunCards))
                    } else {
                        null
                    }
                    // A combination needs both its type and its best cards; if either is missing,
                    // no description is produced.
                    val firstCombination = if (firstCombinationType != null && firstBestCards != null) {
                        PokerCombination(firstCombinationType, firstBestCards, firstRunCards)
                    } else {
                        null
                    }
                    val secondCombination = if (secondCombinationType != null && secondBestCards != null) {
                        PokerCombination(secondCombinationType, secondBestCards, secondRunCards)
                    } else {
                        null
                    }
                    val firstDescription = firstCombination?.let { combinationProvider.describe(it) }
                    val secondDescription = secondCombination?.let { combinationProvider.describe(it) }

                    // Precedence is winner, then combination, then fold, then an empty
                    // combination, so a folded player with a described combination shows the
                    // combination, and a winner without a description gets the fixed winner
                    // string.
                    val firstLabel = if (player.isWinner == true) {
                        if (firstDescription != null) {
                            HandLabel.Winner("${firstDescription.prefix} ${firstDescription.text}")
                        } else {
                            HandLabel.Winner(resourceProvider.getString2(2132018200))
                        }
                    } else if (firstDescription != null) {
                        HandLabel.Combination("${firstDescription.prefix} ${firstDescription.text}")
                    } else if (player.isFold == true) {
                        HandLabel.Fold(resourceProvider.getString2(2132018207))
                    } else {
                        HandLabel.Combination("")
                    }
                    // The second label is never null: without a second run a winner still gets the
                    // fixed winner string and a folder the fold string.
                    val secondLabel = if (player.isWinner == true) {
                        if (secondDescription != null) {
                            HandLabel.Winner("${secondDescription.prefix} ${secondDescription.text}")
                        } else {
                            HandLabel.Winner(resourceProvider.getString2(2132018200))
                        }
                    } else if (secondDescription != null) {
                        HandLabel.Combination("${secondDescription.prefix} ${secondDescription.text}")
                    } else if (player.isFold == true) {
                        HandLabel.Fold(resourceProvider.getString2(2132018207))
                    } else {
                        HandLabel.Combination("")
                    }

                    val profit = player.winnings
                    // A positive profit counts as won and a negative one as lost, whether or not
                    // the player is marked the winner. A null profit shows as
                    // empty, and only exactly zero shows as Zero.
                    val profitState = if (profit != null && profit > 0L) {
                        // For example, winnings of 150 give Positive, -150 give Negative, and 0
                        // gives Unknown with the formatted zero.
                        Balance.Positive(TimeFormatter.format(false, profit))
                    } else if (profit != null && profit < 0L) {
                        Balance.Negative(TimeFormatter.format(false, profit))
                    } else if (profit == null) {
                        Balance.Empty(null)
                    } else {
                        Balance.Unknown(TimeFormatter.format(false, 0L))
                    }

                    // Arguments are positional, so their order must match the PlayerResult
                    // constructor.
                    PlayerResult(
                        holeCards,
                        boardCards,
                        profitState,
                        firstLabel,
                        player.isWinner ?: false,
                        player.displayName ?: "",
                        player.isHero ?: false,
                        boardCards.size <= 2,
                        secondHoleCards,
                        secondLabel
                    )
                }
            // players is null when the record has no player summaries, a missing pot shows as "0",
            // and the finished list is ordered by ascending timestamp.
            HandItem(
                players?.let { ArrayList(it) },
                hand.totalPot?.let { TimeFormatter.format(false, it) } ?: "0",
                hand.timestamp,
                gameId,
                hand.handId,
                hasSecondRun
            )
        }.sortedBy { it.timestamp }
    }

    private val loadableState = viewModelScope.loadableStateIn(loadableItems)

    private val handItems = loadableState.dataFlow()
        .toState(viewModelScope, emptyList())

    /**
     * Starting at true shows a skeleton until the loadable state first reports.
     */
    val isLoadingViews = loadableState.loadingFlow()
        .toState(viewModelScope, true)

    /**
     * When the card count matches none of the three game types, including when no table is
     * selected, the two-card skeleton is the one shown.
     */
    private val is5Cards = game.map {
        it?.let { it.getHandCardCount() } == GameType.PLO_5.numberOfHandCards
    }.toState(viewModelScope, false)
    private val is6Cards = game.map {
        it?.let { it.getHandCardCount() } == GameType.PLO_6.numberOfHandCards
    }.toState(viewModelScope, false)
    private val is4Cards = game.map {
        it?.let { it.getHandCardCount() } == GameType.PLO_4.numberOfHandCards
    }.toState(viewModelScope, false)

    /**
     * Real views show only when loading has finished and there is at least one hand.
     */
    val isRealViewsVisible = viewModelScope.shareInWhileSubscribed(
        combine(isLoadingViews, handItems.map { it.isEmpty() }) { isLoading, isEmpty -> !isLoading && !isEmpty }
    )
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
        // indexOfFirst gives -1 for a missing id, which takeIf turns into null so the fallback
        // applies; for a list of five that is index 4, and for an empty list lastIndex is -1, not
        // null.
        val selectedIndex = selectedId?.let { id ->
            list.indexOfFirst { it.handId == id }.takeIf { it > -1 }
        }
        Pair(list, selectedIndex ?: list.lastIndex)
    }.toState(viewModelScope, Pair(emptyList(), null))

    // Every index change is mirrored into the selected hand id
    val handIndexState: MutableStateFlow<Int?> = MutableStateFlow<Int?>(null).also { indexState ->
        viewModelScope.launch {
            // The page is read as a snapshot when the index arrives, so an index beyond the
            // current list stores a null hand id.
            indexState.collect { index ->
                val page = pageAndIndex.value.first
                selectedHandIdState.value = index?.let { page.getOrNull(it)?.handId }
            }
        }
    }

    /**
     * Shown as 1-based: index 0 becomes hand 1; nothing is emitted until an index is set.
     */
    val currentHandNumber = viewModelScope.shareInWhileSubscribed(
        handIndexState.filterNotNull().map { it + 1 }
    )
    val handCount = handItems.map { it.size }
        .toState(viewModelScope, 0)

    /**
     * Null when no index is set or the index is beyond the current list.
     */
    val currentHandTimestamp = viewModelScope.shareInWhileSubscribed(
        combine(handItems, handIndexState) { items, index -> index?.let { items.getOrNull(it)?.timestamp } }
    )

    /**
     * Follows the same rule as the timestamp: null for an unset or out-of-range index.
     */
    val currentHandId = viewModelScope.shareInWhileSubscribed(
        combine(handItems, handIndexState) { items, index -> index?.let { items.getOrNull(it)?.handId } }
    )

    /**
     * Once loading ends this is the complement of isRealViewsVisible, and it has an initial value
     * where that flag does not.
     */
    val isEmptyMessageVisible = combine(isLoadingViews, handItems) { isLoading, items -> !isLoading && items.isEmpty() }
        .toState(viewModelScope, false)

    /**
     * Emits only while subscribed, unlike handCount, which always holds a value.
     */
    val hasHands = viewModelScope.shareInWhileSubscribed(
        handItems.map { it.isNotEmpty() }
    )
}
