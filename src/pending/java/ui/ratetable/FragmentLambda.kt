/*
 * Routes one callback shape to three fragment actions chosen by index. Index 0 acts on the rate
 * dialog only when its Boolean argument is true. Index 1 posts a navigation action from the
 * members fragment's view model and ignores its argument. Any other index hands a HostNavPosition
 * to the host's view model. Every branch returns Unit.
 */
package ui.ratetable

import androidx.fragment.app.Fragment
import io.brivalia.client.ui.clubs.melvario.members.MelvaRioMembersFragment
import io.brivalia.client.ui.host.HostFragment
import io.brivalia.client.ui.host.HostNavPosition
import io.brivalia.client.ui.rate.RateTableDialogFragment
import navigation.GlobalActions
import app.nav.actions.NavigationActions

class FragmentLambda(val index: Int, val fragment: Fragment) : Function1<Any, Any> {
    override fun invoke(p0: Any): Any {
        when (index) {
            0 -> {
                // Both casts throw ClassCastException if index and the fragment or argument type
                // don't match.
                if (p0 as Boolean) {
                    (fragment as RateTableDialogFragment).Z(true, false)
                }
                return Unit
            }
            1 -> {
                val viewModel = (fragment as MelvaRioMembersFragment).viewModel
                viewModel.dialogRequests.k(
                    NavigationActions.actionOnly(GlobalActions.Companion, 2131361924)
                )
                return Unit
            }
            else -> {
                val position = p0 as HostNavPosition
                (fragment as HostFragment).viewModel.navPosition.k(null, position)
                return Unit
            }
        }
    }

}
