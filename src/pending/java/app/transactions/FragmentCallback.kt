package app.transactions

import B0.B_2
import Ba.J_2
import H.G_2
import androidx.compose.ui.input.pointer.A_2
import androidx.lifecycle.viewModelScope
import app.melvario.StopAgentStatusContinuation
import io.brivalia.client.ui.clubs.melvario.MelvaRioFragment
import io.brivalia.client.ui.clubs.melvario.agents.details.MelvaRioAgentDetailsDialogFragment
import io.brivalia.client.ui.clubs.melvario.transactions.TransactionsFragment

/**
 * One callback class serves several call sites; _kind picks the branch and fixes the runtime type
 * of _to and of the argument.
 */
class FragmentCallback(
    private val _kind: Int,
    private val _to: Any
) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (_kind) {
            // For kind 0 the argument is a Boolean that drives the pull-to-refresh spinner.
            0 -> (_to as TransactionsFragment).binding.refreshLayout.setRefreshing(it as Boolean)
            1 -> {
                val change = it as A_2
                val delta = J_2.k(change, false)
                (_to as G_2).d(delta)
                // The change is passed on first and only then has a() called on it.
                change.a()
            }
            // For kind 3 the pager moves to the given page index with animation off.
            3 -> (_to as MelvaRioFragment).binding.pager.c(it as Int, false)
            2 -> {
                val receiver = it as B0.J_2
                receiver.d(B_2.a_7, Ba.r_2.d(_to as String))
                B0.G_2.a(receiver, 5)
            }
            else -> if (it as Boolean) {
                val viewModel = (_to as MelvaRioAgentDetailsDialogFragment).filterViewModel
                A1.k_2.e(
                    viewModel.viewModelScope,
                    F0.f_2.b(viewModel.dispatchers),
                    null,
                    StopAgentStatusContinuation(null, viewModel),
                    2
                )
            }
        }
    }
}
