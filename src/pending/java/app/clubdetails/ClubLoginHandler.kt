package app.clubdetails

import androidx.lifecycle.viewModelScope
import app.auth4.LoginCoroutine
import app.auth4.LoginRunner
import app.auth4.LoginViewModel
import app.coroutines.CoroutineLauncher
import io.brivalia.client.entities.FirebaseEventType
import io.brivalia.client.ui.clubs.melvario.clubdetails.ClubDetailsFragment

class ClubLoginHandler(
    val index: Int,
    val target: Any,
) : Function2<Any?, Any?, Unit> {
    /**
     * Index 0 treats the arguments as (gameId: String, enabled: Boolean); any other index treats
     * them as (username, password), both Strings.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (index) {
            0 -> (target as ClubDetailsFragment).getViewModel().toggleGame(p1 as String, p2 as Boolean)
            else -> {
                val username = p1 as String
                val password = p2 as String
                val vm = target as LoginViewModel
                // The tap is logged before the login coroutine is launched, so it is recorded even
                // if login fails.
                vm.analytics.logEvent(Pair(FirebaseEventType.LoginTapButtonSecond, null), null)

                val params = LoginRunner(username, password, vm, null)

                // launch with the default context and start mode (mask 3)
                CoroutineLauncher.launch(vm.viewModelScope, null, null, LoginCoroutine(vm, params, false, null), 3)
            }
        }
    }
}
