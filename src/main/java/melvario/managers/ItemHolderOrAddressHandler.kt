package melvario.managers

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.AvatarBinding5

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
            // The other mode (a tournament's updates, scrambled `U_2.x`) is not handled here: it throws.
            else -> throw IllegalArgumentException("mode $mode")
        }
    }
}
