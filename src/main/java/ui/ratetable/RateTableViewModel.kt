/*
 * Backs the table rating dialog: the bar writes a raw rating and a clamped score, and the score
 * drives a text label and the indicator. A rate or cancel tap sends the rating for tableId through
 * the repository client. How the flow ends depends on reason: leaving the table posts a
 * navigateAway event, while changing tables opens the recommended table. That happens either from
 * finishRating or automatically after five seconds, and the timer first checks navigateAway and
 * recommendedTableOpened.
 */
package ui.ratetable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.poker.ui.ErrorHandler
import app.poker.ui.Event
import io.brivalia.client.entities.CashGameAddress
import io.brivalia.client.ui.rate.TableRatingReason
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.repo.ServiceHolder
import app.viewmodel.CommonViewModel

class RateTableViewModel(
    val ratingRepo: ServiceHolder,
    val errorHandler: ErrorHandler,
    val tableId: String,
    val recommendedTableId: String?,
    val clubId: String?,
    val reason: TableRatingReason
) : CommonViewModel() {
    /**
     * It starts at 0.5, which falls in the blank band of getTransformedScore, so no label shows
     * until the bar moves.
     */
    val ratingScore = MutableLiveData<Double>(0.5)

    val ratingScoreText = ratingScore.map { getTransformedScore(it) }

    val resultShown = MutableLiveData<Boolean>(false)

    /**
     * This is the same instance as resultShown under a second name, and likewise for the two
     * aliases below.
     */
    val resultShownLiveData: MutableLiveData<Boolean> = resultShown

    val navigateAway = MutableLiveData<Event<Boolean>>(Event(false))

    val navigateAwayLiveData: MutableLiveData<Event<Boolean>> = navigateAway

    val navigationPending = MutableLiveData<Boolean>(false)

    val navigationPendingLiveData: MutableLiveData<Boolean> = navigationPending

    /**
     * Fixed once at construction from reason.
     */
    val changingTable = reason == TableRatingReason.CHANGING_TABLE

    /**
     * This is the raw bar ratio, not clamped, and it is what onRateClicked and onCancelClicked
     * send, not ratingScore.
     */
    var rating = 0.5

    private var recommendedTableOpened = false

    /** The dialog binding's reads: the indicator follows the score as
     * [RateTableMapper] kind 0 narrows it, rating is offered once the bar was touched, and the cancel
     * button stands only when leaving the table (a table change moves on by itself). */
    val ratingProgress: LiveData<Float> = ratingScore.map { RateTableMapper(0).invoke(it) as Float }
    val canRate: LiveData<Boolean> = navigationPending
    val canCancel = !changingTable

    /** Back press: leaving the table finishes the rating flow (as the pending `RateTableLambda` kind 0). */
    fun handleEscape() {
        if (reason == TableRatingReason.LEFT_TABLE) finishRating()
    }

    init {
        if (reason == TableRatingReason.CHANGING_TABLE) {
            // Move on to the recommended table unless the user has already navigated away or it was opened
            viewModelScope.launch {
                delay(5000)
                // Skips the automatic open if a navigateAway event holding true was posted or
                // openRecommendedTable already ran.
                if (navigateAway.value?.content != true && !recommendedTableOpened) {
                    openRecommendedTable()
                }
            }
        }
    }

    fun openRecommendedTable() {
        // error throws IllegalStateException when no recommended id was passed, so this path needs
        // a non-null recommendedTableId.
        val tableId = recommendedTableId
            ?: error("No recommended table id")

        dialogRequests.value = ActionRateTableFragmentFactory
            .ActionRateTableToTableFragment(CashGameAddress(tableId, clubId))
        // This is set after the request is posted, and the five-second timer reads it to avoid
        // opening the table again.
        recommendedTableOpened = true
    }

    fun finishRating() {
        // Any other reason matches no branch and does nothing.
        when (reason) {
            TableRatingReason.LEFT_TABLE -> navigateAway.value = Event(true)
            TableRatingReason.CHANGING_TABLE -> openRecommendedTable()
        }
    }

    fun onRateClicked() {
        viewModelScope.launch {
            with(ratingRepo.client) {
                rateTable(tableId = tableId, rating = rating)
            }
        }
    }

    fun onCancelClicked() {
        viewModelScope.launch {
            with(ratingRepo.client) {
                rateTable(tableId = tableId, rating = rating)
            }
        }
    }

    fun showResultAndNavigateToNextScreen() {
        viewModelScope.launch {
            resultShown.value = true
            // Keeps the result visible for 1.5 s before the flow ends; the coroutine stops with
            // viewModelScope if the view model is cleared first.
            delay(1500)
            finishRating()
        }
    }

    companion object

}

/**
 * For example, y = 0.3 gives 0.3 / 0.55 * 100 ≈ 54.5, which rounds to 55 and "Good"; y = 0 is
 * raised to 1 and gives "Poor".
 */
private fun getTransformedScore(y: Double): String {
    if (0.45 < y && y < 0.55) {
        return ""
    }
    // Any y from 0.55 upward yields 100 or more and falls to "Perfect".
    return when (((1 / 0.55 * y) * 100).coerceAtLeast(1.0).roundToInt()) {
        in 1..10 -> "Poor"
        in 11..20 -> "Very Bad"
        in 21..30 -> "Bad"
        in 31..40 -> "Not Good"
        in 41..50 -> "OK"
        in 51..60 -> "Good"
        in 61..70 -> "Very Good"
        in 71..80 -> "Great"
        in 81..90 -> "Very Great"
        else -> "Perfect"
    }
}
