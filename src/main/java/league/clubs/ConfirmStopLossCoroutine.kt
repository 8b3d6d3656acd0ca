package league.clubs

import gazebo.leagues.Stoploss
import gazebo.leagues.Stoplosses

/**
 * The stop-loss sheet's confirm: Leagues setupStopLoss with the chosen period's
 * limit as the amount (0 when off) and both periods' settings, then the sheet closes.
 */
class ConfirmStopLossCoroutine(private val viewModel: LeagueStopLossDialogViewModel) {
    suspend fun run() = with(viewModel) {
        val on = toggleFlow.value
        val daily = Stoploss(on && enabledFlow.value, primary.value)
        val weekly = Stoploss(on && secondaryEnFlow.value, loss.value)
        val amount = (if (daily.enabled) daily.limit else if (weekly.enabled) weekly.limit else null) ?: 0L
        leagueRepo.leaguesApi.setupStopLoss(leagueId = leagueId, clubId = clubId, amount = amount, settings = Stoplosses(daily, weekly))
        closeRequested.value = true
        navigateBack()
    }
}
