package melvario.managers

import android.view.LayoutInflater
import android.view.ViewGroup
import app.flows.FlowLaunchers
import app.tournament.TournamentObserver
import app.ui.binding.AvatarBinding5
import com.google.android.gms.measurement.internal.U_2
import io.brivalia.client.entities.TournamentAddress

/**
 * Mode 0 expects a ViewGroup and an ItemListAdapter target; any other mode expects a
 * TournamentAddress argument and a TournamentObserver target.
 */
class ItemHolderOrAddressHandler(val mode: Int, val target: Any) : (Any) -> Any {
    override fun invoke(arg: Any): Any {
        when (mode) {
            0 -> {
                val parent = arg as ViewGroup
                val inflater = LayoutInflater.from(parent.context)
                val binding = AvatarBinding5.inflate(inflater, parent, false)
                // RowViewHolder is an inner class, so it must be created through the adapter
                // instance.
                return (target as ItemListAdapter).RowViewHolder(binding)
            }
            else -> {
                val address = arg as TournamentAddress
                val observer = target as TournamentObserver
                // The returned value is the launched collection, tied to the observer's scope so
                // it ends when that scope is cancelled.
                return FlowLaunchers.launchIn(
                    U_2.x(observer.repository.tournaments.observe(address), TournamentObserver.UpdateAction(null, observer)),
                    observer.scope
                )
            }
        }
    }
}
