package league.clubs

import app.repo.LeagueRepo
import app.viewmodel.CommonViewModel
import io.brivalia.client.ui.clubs.melvario.league.management.StopLossConfigs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.viewModelScope

/**
 * The stop-loss sheet's state (read by TransferFormBinding and the dialog):
 * [toggleFlow] the sheet's on switch, daily ([enabledFlow], [primary]) or weekly ([secondaryEnFlow], [loss]), one at a time.
 */
class LeagueStopLossDialogViewModel internal constructor(val leagueId: String, val clubId: String, configs: StopLossConfigs?, val leagueRepo: LeagueRepo) : CommonViewModel() {
    val toggleFlow = MutableStateFlow(configs?.dailyEnabled == true || configs?.weeklyEnabled == true)
    val enabledFlow = MutableStateFlow(configs?.dailyEnabled == true)
    val secondaryEnFlow = MutableStateFlow(configs?.weeklyEnabled == true)
    val primary = MutableStateFlow(configs?.dailyLimit)
    val loss = MutableStateFlow(configs?.weeklyLimit)
    val primaryFlow: StateFlow<Long?> = primary
    val lossFlow: StateFlow<Long?> = loss

    /** Confirm is allowed to turn the stop-loss off, or with a limit for the chosen period. */
    val confirmFlow = combine(toggleFlow, enabledFlow, secondaryEnFlow, primary, loss) { on, daily, weekly, dailyLimit, weeklyLimit ->
        !on || (daily && dailyLimit != null) || (weekly && weeklyLimit != null)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** Set once the server has taken the settings; the dialog hands it to its caller. */
    val closeRequested = MutableStateFlow(false)
}
