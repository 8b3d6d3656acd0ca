/*
 * Drives a tournament re-buy dialog by watching the tournament's pending requests and taking the
 * first re-buy acceptance request as the current offer. From that offer it derives the re-buy
 * limit, the amount text and a countdown that is recomputed every second. It also formats the
 * wallet balance for the club's league. Each public value is a state scoped to viewModelScope. The
 * countdown is collected eagerly, so navigateBack can run even when nothing observes the dialog.
 */
package app.tournament3

import androidx.lifecycle.viewModelScope
import app.poker.ui.CentsFormatConfig
import app.poker.ui.CompactNumberFormatter
import app.poker.ui.ResourceLookup
import app.poker.ui.TimeProvider
import app.extensions.LocaleProvider
import app.util.flow.tickerFlow
import app.repo.ClubRepo
import app.repo.WalletRepository
import app.repo.TournamentRepo
import app.tournament.TournamentRequest
import app.viewmodel.CommonViewModel
import app.viewmodel.asState
import io.brivalia.client.R
import io.brivalia.client.entities.AbstractGameAddress
import io.brivalia.client.entities.TournamentAddress
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class RebuyDialogViewModel(
    val gameAddress: AbstractGameAddress,
    val clubId: String?,
    private val rebuyEnabled: Boolean,
    val tournamentRepo: TournamentRepo,
    resourceProvider: ResourceLookup,
    timeProvider: TimeProvider,
    walletRepo: WalletRepository,
    clubsRepo: ClubRepo,
) : CommonViewModel() {

    /**
     * The cast throws unless gameAddress is a TournamentAddress, so this view model only works for
     * tournaments.
     */
    private val tournamentFlow = tournamentRepo.tournamentsApi.commands.observe(gameAddress as TournamentAddress)

    // Wallet balance for the club's currency, switching whenever the club changes
    private val balanceFlow = clubsRepo.createObraLor(clubId ?: "")
        .map { club -> walletRepo.observeWallet(clubId, club?.leagueId).map { it as Long } }
        .flatMapLatest { it }

    /**
     * Takes only the first re-buy request; when there is none the offer is null and every derived
     * value falls back to its default.
     */
    private val reBuyOffer = tournamentFlow.map { requests ->
        requests.filterIsInstance<TournamentRequest.AcceptReBuyRequest>()
            .map { ReBuyConfigs(it.amount, it.rake, it.endAtMs, it.reBuysLeft) }
            .firstOrNull()
    }

    // Remaining re-buy time, refreshed every second while an offer exists
    private val remainingTime = reBuyOffer.flatMapLatest { offer ->
        if (!rebuyEnabled && offer == null) {
            // This runs on every null offer that arrives while re-buys are disabled, so it is not
            // limited to a single call.
            navigateBack()
        }
        if (offer == null) {
            flowOf(null)
        } else {
            val period = 1.seconds
            // Each tick works the time out again from endAtMs and the current time. A new offer
            // cancels the old ticker through flatMapLatest.
            tickerFlow(period.inWholeMilliseconds, period.inWholeMilliseconds) {
                (offer.endAtMs - timeProvider.now()).toDuration(DurationUnit.MILLISECONDS)
            }
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * If there is no offer, or reBuysLeft is null, the limit is shown as unlimited.
     */
    val maxRebuys = reBuyOffer.map { data ->
        data?.reBuysLeft?.let { ParticipantLimit.Count(it) } ?: ParticipantLimit.Unlimited.SHARED
    }.asState(viewModelScope, ParticipantLimit.Unlimited.SHARED as ParticipantLimit)

    val currencyText = reBuyOffer.map { data ->
        data?.let {
            CompactNumberFormatter.format(it.amount, CentsFormatConfig.DEFAULT)
        } ?: "0"
    }.asState(viewModelScope, "0")

    val elapsedText = balanceFlow.map { balance ->
        CompactNumberFormatter.format(balance, CentsFormatConfig.DEFAULT)
    }.asState(viewModelScope, "0")

    val timeLeftText = remainingTime.map { duration ->
        if (duration == null) {
            // A null duration means there is no offer, or no tick has arrived yet.
            resourceProvider.getString2(R.string.time_left_dots)
        } else {
            // Whole seconds, clamped so an expired offer shows 00:00. For example, 125 s gives
            // 02:05.
            val remainingSeconds = duration.toInt(DurationUnit.SECONDS).coerceAtLeast(0)
            val minutes = remainingSeconds / 60
            val seconds = remainingSeconds % 60
            resourceProvider.getString2(
                R.string.time_left,
                "%02d:%02d".format(LocaleProvider.current(), minutes, seconds)
            )
        }
    }.asState(viewModelScope, null)

    companion object
}
