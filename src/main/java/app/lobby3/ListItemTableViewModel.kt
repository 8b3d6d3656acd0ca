/*
 * Turns one nullable lobby table item into the display values of a lobby list row. The item goes
 * into a single state flow, and every public property maps from it. Most properties become
 * LiveData computed on Dispatchers.Default; a few are kept as state or shared flows in
 * viewModelScope. A one-second clock, restarted whenever the item changes, drives the time-left
 * text and the isEnded flag. The fill ratio becomes a percent, then an occupancy level, then a
 * good-table category. Seat previews come from the explicit seat list when there is one, or else
 * from the seat and player counts.
 */
package app.lobby3

import android.graphics.Color
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.util.flow.tickerFlow
import app.lobby.OccupiedSeat
import app.lobby.Seat
import app.poker.ui.ResourceLookup
import app.poker.ui.TimeProvider
import app.extensions.TimeFormatter
import app.extensions.format
import app.viewmodel.CommonViewModel
import app.viewmodel.stateInScope
import io.brivalia.client.R
import io.brivalia.client.ui.main.AreaType
import io.brivalia.client.ui.util.GameType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlin.time.DurationUnit
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.roundToInt

class ListItemTableViewModel(
    private val resourceProvider: ResourceLookup,
    private val timeProvider: TimeProvider
) : CommonViewModel() {
    private val mutableTableState = MutableStateFlow<LobbyItem.TableLobbyItem?>(null)
    /**
     * This is the same mutable flow, so holders of the view model set the item through it, and
     * every value below recomputes from each new item.
     */
    val tableState = mutableTableState
    val tableNames = tableState.map { it?.name }.asLiveData(Dispatchers.Default)
    /**
     * A null item emits nothing here, so the LiveData keeps its last flag instead of resetting.
     */
    val hasCashFlag = tableState.filterNotNull().map { it.isHighlighted }.asLiveData(Dispatchers.Default)
    /**
     * When the item is null, both halves of the pair are null.
     */
    val namePairs = tableState.map { it?.smallBlindAmount to it?.bigBlindAmount }.asLiveData(Dispatchers.Default)
    val startTimeText = tableState.map {
        it?.startedAtMs?.let { timestamp ->
            TimeFormatter.format(isUSFormat = false, remainingTimeMillis = timestamp)
        } ?: "-"
    }.asLiveData(Dispatchers.Default)
    val durationText = tableState.map {
        // A duration of zero or less counts as missing and shows "-".
        it?.durationMs?.takeIf { it > 0 }?.let { duration ->
            TimeFormatter.format(isUSFormat = false, remainingTimeMillis = duration)
        } ?: "-"
    }.asLiveData(Dispatchers.Default)
    val subtitleText = tableState.map { it?.chips }.asLiveData(Dispatchers.Default)
    /**
     * distinctUntilChanged stops a new item with the same emoji from emitting again.
     */
    val fallbackText = tableState.map { it?.gameActivityEmoji ?: "-" }.distinctUntilChanged().asLiveData(Dispatchers.Default)

    // Current time, refreshed every second
    private val _now: Flow<Long> = tickerFlow(1000L, 0L) { timeProvider.now() }
    /**
     * One builder is reused for every emission; the map below clears it first, so text from the
     * previous tick never carries over.
     */
    private val textBuilder = StringBuilder()

    /**
     * The time left is start plus duration minus now; for example, start 1000, duration 600000 and
     * now 301000 give 300000 ms. With no start it equals the duration, and a null item gives 0.
     * flatMapLatest drops the old clock when a new item arrives.
     */
    private val timeLeft: Flow<Long> = tableState.flatMapLatest { item ->
        _now.map { now -> (item?.startedAtMs ?: now) + (item?.durationMs ?: 0L) - now }
    }
    val timeLeftText = timeLeft.map { millisLeft ->
        with(textBuilder) {
            clear()
            // Values under one minute, including zero and negatives, are raised to 60000 ms. So 0
            // ms shows as 1 minute, and 90000 ms rounds up to 2 minutes.
            val duration = max(1.minutes.inWholeMilliseconds, millisLeft).milliseconds
            val secondsLeft = ceil(duration.toDouble(DurationUnit.SECONDS)).toInt()
            val minutesLeft = ceil(duration.toDouble(DurationUnit.MINUTES)).toInt()

            // The string from the chosen branch is the value the map emits.
            when {
                duration.toDouble(DurationUnit.SECONDS) < 1.0 -> {
                    append(1).append(" " + resourceProvider.getString2(R.string.table_timer_indicator_seconds)).toString()
                }
                secondsLeft < 60 -> {
                    append(secondsLeft).append(" " + resourceProvider.getString2(R.string.table_timer_indicator_seconds)).toString()
                }
                minutesLeft < 60 -> {
                    append(minutesLeft).append(" " + resourceProvider.getString2(R.string.table_timer_indicator_minutes)).toString()
                }
                else -> {
                    // Hours round up: 3600000 ms gives 60 minutes, which is not below 60, so it
                    // lands here as 1 hour; 3600001 ms gives 61 minutes and then 2 hours.
                    val hoursLeft = ceil(duration.toDouble(DurationUnit.HOURS)).toInt()
                    append(hoursLeft).append(" " + resourceProvider.getString2(R.string.table_timer_indicator_hours)).toString()
                }
            }
        }
    }.asLiveData(Dispatchers.Default)
    val isEnded = timeLeft.map {
        // True once at most one hour is left, and it stays true after the time runs out, since
        // negative values also pass.
        it <= HOUR_MILLIS
    }.asLiveData(Dispatchers.Default)

    /**
     * Replaying the last value lets gameTypeData and cashGameGfxType share one upstream
     * collection.
     */
    val gameType = tableState.map { it?.gameType }.shareIn(viewModelScope, SharingStarted.Lazily, 1)
    /**
     * The ante shows only when the item marks it visible; otherwise the value is null.
     */
    val secondaryText = stateInScope(viewModelScope, tableState.map { item -> item?.ante?.takeIf { item.anteIsVisible } })
    val badgeVisible = stateInScope(viewModelScope, tableState.map { it?.isTheBest ?: false })
    val indicatorVisible = stateInScope(viewModelScope, tableState.map { it?.isRemainingTimeVisible })
    val gameTypeData = gameType.asLiveData(Dispatchers.Default)
    val cashGameGfxType = stateInScope(viewModelScope, gameType.combine(tableState) { type, item ->
        type to item?.areaType
    })

    /**
     * Starts as null until a table with a quality ratio arrives.
     */
    val occupancyPercent = tableState.map { it?.quality?.let { ratio -> toPercent(ratio) } }
        .stateIn(viewModelScope, SharingStarted.Lazily, null)
    val occupancyPercentData = occupancyPercent.asLiveData(Dispatchers.Default)
    /**
     * 80 and above is High, 60 to 79 is Medium, other numbers are Low, and a null percent stays
     * null.
     */
    val occupancy = occupancyPercent.map { percent ->
        when (percent) {
            in 80..Int.MAX_VALUE -> Occupancy.High
            in 60 until 80 -> Occupancy.Medium
            null -> null
            else -> Occupancy.Low
        }
    }.shareIn(viewModelScope, SharingStarted.Lazily, 1)
    val occupancyData = occupancy.asLiveData(Dispatchers.Default)
    /**
     * A highlighted table wins over any occupancy level; Low or null occupancy without a highlight
     * gives null.
     */
    val goodTableCategory = occupancy.combine(tableState.map { it?.isHighlighted }) { level, highlighted ->
        when {
            highlighted == true -> GoodTableCategory.Highlighted
            level == Occupancy.High -> GoodTableCategory.HighOccupancy
            level == Occupancy.Medium -> GoodTableCategory.MediumOccupancy
            else -> null
        }
    }.distinctUntilChanged().asLiveData(Dispatchers.Default)

    /**
     * Seats given explicitly are sorted with the hero first; sortedByDescending is stable, so the
     * other seats keep their order.
     */
    val rows = tableState.map { item ->
        if (item == null) return@map null
        val gameType = item.gameType
        val areaType = item.areaType
        val seats = item.seats
        if (seats != null) {
            seats.map { seat ->
                toSeatPreview(seat, gameType, areaType == AreaType.RECOMMENDED_PUBLIC_CLUB)
            }.sortedByDescending { it.isHero }
        } else {
            // Without a seat list, a row needs both counts; for example, size 6 and playerCount 4
            // give four occupied and two empty previews, all in one colour.
            val seatCount = item.size ?: return@map null
            val occupiedCount = item.playerCount ?: return@map null
            val isRecommended = areaType == AreaType.RECOMMENDED_PUBLIC_CLUB
            val color = resourceProvider.getColor2(emptySeatColorRes(gameType, isRecommended))
            (0 until seatCount).map { index ->
                SeatPreview(index < occupiedCount, null, false, color, false, isRecommended)
            }
        }
    }.distinctUntilChanged().asLiveData(Dispatchers.Default)

    /**
     * The ratio is clamped first, so 0.666 gives 67, and 1.4 gives 100.
     */
    private fun toPercent(ratio: Double): Int = (ratio.coerceIn(0.0, 1.0) * 100).roundToInt()

    private fun toSeatPreview(seat: Seat, gameType: GameType?, isRecommended: Boolean): SeatPreview =
        if (seat is OccupiedSeat) {
            SeatPreview(
                true,
                seat.avatar,
                seat.isFollowed ?: false,
                seat.colorTag?.let { Color.parseColor(it) } ?: resourceProvider.getColor2(emptySeatColorRes(gameType, isRecommended)),
                seat.isHero ?: false,
                false
            )
        } else {
            SeatPreview(
                false,
                null,
                false,
                resourceProvider.getColor2(emptySeatColorRes(gameType, isRecommended)),
                false,
                isRecommended
            )
        }

    // Color resource ids for an empty seat
    private fun emptySeatColorRes(gameType: GameType?, isRecommended: Boolean): Int = when (gameType) {
        // The recommended flag picks a different resource only for NLHE and the PLO variants; any
        // other or null game type gets one shared resource.
        GameType.NLHE -> if (isRecommended) 2131035015 else 2131034298
        GameType.PLO_5, GameType.PLO_4, GameType.PLO_6 -> if (isRecommended) 2131035015 else 2131034300
        else -> 2131035113
    }

    companion object {
        /**
         * 3600000 ms, the cut-off that isEnded compares against.
         */
        val HOUR_MILLIS = 1.hours.inWholeMilliseconds
    }
}

/** Table fill levels, from the seats' fill ratio (80 % and more High, 60 % to 79 % Medium, else Low). */
enum class Occupancy { High, Medium, Low }

/** Why a table row is marked as a good table: highlighted, or by its occupancy. */
enum class GoodTableCategory { Highlighted, HighOccupancy, MediumOccupancy }
