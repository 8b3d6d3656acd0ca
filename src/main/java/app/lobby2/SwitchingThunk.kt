package app.lobby2

import io.brivalia.client.ui.main.LobbyFragment
import io.brivalia.client.ui.main.LobbyViewModel

/**
 * Picks one of several deferred actions by switchId, so one class can stand in for several
 * lambdas.
 */
class SwitchingThunk(
    private val switchId: Int,
    private val target: Any?
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (switchId) {
            // Posts navigation to the host screen with warnings and tournament scrolling both off;
            // returns Unit.
            0 -> {
                val fragment: LobbyFragment = target as LobbyFragment
                val viewModel: LobbyViewModel = fragment.viewModel
                val navigation = MainFragmentDirections.HostFragmentAction(
                    isLoggedIn = false,
                    isGoogleAuth = false
                )

                viewModel.dialogRequests.value = navigation
                Unit
            }
            // Kind 1 (the tournament form's factory) waits: CreateTournamentDialog makes it in place (README, part lobby).
            else -> {
                val lambda: Function0<Any?> = target as Function0<Any?>
                lambda.invoke()
                Unit
            }
        }
    }
}
