package melvario.managers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.lazy.layout.B_2
import androidx.compose.foundation.lazy.layout.f0_2
import app.checks.Preconditions
import app.launch.Launchers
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
            else -> {
                val index = arg as Int
                val node = target as f0_2
                val provider = node.O.invoke() as B_2
                // Valid indices are 0 until the provider's count; with an empty provider every
                // index fails.
                if (index < 0 || index >= provider.h()) {
                    Preconditions.fail("Can't scroll to index $index, it is out of bounds [0, ${provider.h()})")
                }
                // The scroll runs asynchronously, so returning true only means it was started, not
                // finished.
                Launchers.launch(node.h1(), null, null, f0_2.a(node, index, null), 3)
                return true
            }
        }
    }

}
