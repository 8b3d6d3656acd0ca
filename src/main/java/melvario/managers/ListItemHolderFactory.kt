package melvario.managers

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.CheckableItemBinding3

/**
 * Mode 0 builds a checkbox row holder for an ItemListAdapter target; any other mode scrolls the
 * f0_2 target to an Int index.
 */
class ListItemHolderFactory(val mode: Int, val target: Any) : (Any) -> Any {
    override fun invoke(arg: Any): Any {
        when (mode) {
            0 -> {
                val parent = arg as ViewGroup
                val inflater = LayoutInflater.from(parent.context)
                val binding = CheckableItemBinding3.inflate(inflater, parent, false)
                return (target as ItemListAdapter).CheckboxViewHolder(binding)
            }
            // The other mode (a lazy list's scroll to an index: Compose's scrambled `f0_2`/`B_2` internals, which the served Compose
            // does) is not handled here: it throws.
            else -> throw IllegalArgumentException("mode $mode")
        }
    }

}
