/*
 * Selects a result by arity: 0 invokes the receiver as a Unit lambda, 1 returns WelcomeFragment's
 * viewModelFactory, and any other value returns MelvaRioAgentsFilterDialog's.
 */
package app.tournament.latereg

import io.brivalia.client.ui.clubs.melvario.agents.MelvaRioAgentsFilterDialog
import io.brivalia.client.ui.welcome.WelcomeFragment

class DialogFactoryInvoker(
    val arity: Int,
    val receiver: Any,
) : (() -> Any) {
    override fun invoke(): Any =
        when (arity) {
            0 -> (receiver as (() -> kotlin.Unit)).invoke()
            1 -> (receiver as WelcomeFragment).viewModelFactory
            else -> (receiver as MelvaRioAgentsFilterDialog).viewModelFactory
        }
}
