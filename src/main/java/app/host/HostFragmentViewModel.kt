/*
 * Holds the host screen's state as flows and drives the daily login reward. promoState waits until
 * the next day starts, and when it emits false an unclaimed reward is claimed on workScope. Each
 * claim result goes to claimRewardResults, and a successful one builds dailyRewardItems from the
 * same reward info. Building those items also updates isBehindRewardCounter, todayRewardAmount and
 * the confirmed reward setting. Separately, the test-mode setting feeds loadingFlag, and each
 * non-null user id logs a login event when isTestMode is set.
 */
package app.host

import androidx.lifecycle.viewModelScope
import app.extensions.LocaleProvider
import app.extensions.TimeFormatter
import app.lobby3.DailyRewardItem
import app.model.switches.SettingsRepository
import app.poker.ui.ResourceLookup
import app.promo.ClaimRewardResult
import app.promo.GemsReward
import app.promo.SuccessfullyClaimed
import app.repo.FirebaseAnalyticsTracker
import app.repo.AreaRepo
import app.repo.PersonalDataRepo
import app.repo.PromoRepo
import app.repo.WalletRepository
import app.viewmodel.CommonViewModel
import app.viewmodel.stateInScope as stateOf
import app.viewmodel.toState
import io.brivalia.client.entities.FirebaseEventType
import io.brivalia.client.jsonrpc.ServiceStatusService
import io.brivalia.client.jsonrpc.isDisconnected
import io.brivalia.client.ui.host.HostNavPosition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.time.Instant

class HostFragmentViewModel(
    private val isTestMode: Boolean,
    private val isGoogleLogin: Boolean,
    serviceStatusService: ServiceStatusService,
    private val settingsRepo: SettingsRepository,
    promoRepo: PromoRepo,
    resourceProvider: ResourceLookup,
    walletRepo: WalletRepository,
    private val personalDataRepo: PersonalDataRepo,
    private val firebaseAnalyticsRepo: FirebaseAnalyticsTracker,
    areaRepo: AreaRepo,
) : CommonViewModel() {
    val position = MutableStateFlow(HostNavPosition.MAIN)

    val isDisconnected = serviceStatusService.isDisconnected

    private val isRu = LocaleProvider.current().language == "ru"

    val loadingFlag = MutableStateFlow(false)

    val webUrl = MutableStateFlow("100")

    val isBehindRewardCounter = MutableStateFlow(false)

    val todayRewardAmount = MutableStateFlow("")

    init {
        MutableStateFlow(false)
        MutableStateFlow(false)
        MutableStateFlow(false)
    }

    /**
     * SupervisorJob keeps one failed child from cancelling its siblings. The scope's job is a
     * child of viewModelScope's job, so its work is cancelled along with it.
     */
    val workScope = CoroutineScope(Dispatchers.IO + SupervisorJob(viewModelScope.coroutineContext[Job]))

    /**
     * With the default replay of zero, a result emitted while nothing collects this flow is lost.
     * Property initializers and init blocks run in textual order, so this must stay above the init
     * block that emits into it.
     */
    val claimRewardResults = MutableSharedFlow<ClaimRewardResult>()

    init {
        walletRepo
            .observeWalletAmount()
            .map(TimeFormatter::format)
            .toState(viewModelScope, "0")

        viewModelScope.launch {
            settingsRepo.observeTestMode().collect(LoadingFlagCollector(this@HostFragmentViewModel))
        }

        viewModelScope.launch {
            personalDataRepo.observeUserId().filterNotNull().collect(LoginEventCollector(this@HostFragmentViewModel))
        }
    }

    // Waits until the next claim time and then emits whether any waiting was needed.
    @OptIn(ExperimentalCoroutinesApi::class)
    val promoState: Flow<Boolean> = promoRepo.observeDailyLoginRewardsInfo()
        .flatMapLatest { info ->
            val remaining = (info?.nextDayStartInMs ?: 0L) - Instant.now().toEpochMilli()
            if (remaining > 0L) {
                delay(remaining)
            }
            flowOf(remaining > 0L)
        }

    init {
        workScope.launch {
            // collectLatest drops the running claim collection whenever promoState emits again.
            // Claiming only happens for a false value.
            promoState.collectLatest { waited ->
                if (!waited) {
                    promoRepo.observeDailyLoginRewardsInfo().flatMapLatest { info ->
                        if (info != null && !info.claimedToday) {
                            promoRepo.claimDailyLoginReward()
                                .map { claimRewardResults.emit(it) }
                        } else {
                            flowOf(null)
                        }
                    }.collect()
                }
            }
        }
    }

    val dailyRewardBadge = stateOf(viewModelScope, settingsRepo.observeRewardCounter())

    @OptIn(ExperimentalCoroutinesApi::class)
    val dailyRewardItems = claimRewardResults
        .map { it is SuccessfullyClaimed }
        .flatMapLatest { claimed ->
            if (claimed) {
                promoRepo.observeDailyLoginRewardsInfo().map { info ->
                    val day: Short = info?.todayIndex ?: 0
                    val counter = dailyRewardBadge.value
                    // For example, a todayIndex of 2 with a counter of 3 sets the flag to true. A
                    // null counter or a counter at or below the day sets it to false.
                    isBehindRewardCounter.value = counter != null && day < counter
                    settingsRepo.setConfirmedReward(day.toInt())
                    // Only the first entry of today's reward list counts, and only if it is a
                    // GemsReward. Otherwise the amount shown is "0".
                    val todayReward = info?.dailyRewards?.getOrNull(day.toInt())?.getOrNull(0) as? GemsReward
                    todayRewardAmount.value = todayReward?.amount?.toString() ?: "0"
                    // With todayIndex 2, items 0 to 2 get true as their third argument, and only
                    // item 0 gets false as its fourth. A null reward list gives an empty list.
                    info?.dailyRewards?.mapIndexed { index, dayRewards ->
                        val amount = (dayRewards.getOrNull(0) as? GemsReward)?.amount?.toString() ?: "0"
                        DailyRewardItem(
                            resourceProvider.getString2(2132018188, index + 1),
                            amount,
                            index <= day,
                            index > 0,
                        )
                    } ?: emptyList()
                }
            } else {
                flowOf(emptyList<DailyRewardItem>())
            }
        }
        .toState(viewModelScope, emptyList())

    private class LoadingFlagCollector(val owner: HostFragmentViewModel) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            // Copies every test-mode value straight into loadingFlag.
            owner.loadingFlag.value = value
        }
    }

    private class LoginEventCollector(val owner: HostFragmentViewModel) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            // Logs only when the constructor flag is set. The user id is passed with the event,
            // and null ids were already filtered out by the caller.
            if (owner.isTestMode) {
                val method = if (owner.isGoogleLogin) "google" else "email"
                owner.firebaseAnalyticsRepo.logEvent(
                    FirebaseEventType.LoginComplete to mapOf("method" to method),
                    value,
                )
            }
        }
    }
}
