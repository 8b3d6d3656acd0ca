package navigation

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import io.brivalia.client.R
import io.brivalia.client.entities.AbstractGameAddress

/**
 * The tables host's table-info direction (the menu's table name): the game and its name. No screen
 * of the tree takes it, so the graph holds no such action yet.
 */
object TablesHostFragmentDirections {
    fun actionTableInfo(address: AbstractGameAddress, name: String?): NavDirections = object : NavDirections {
        override val actionId = R.id.action_table_info
        override val arguments = bundleOf("address" to address, "name" to name)
    }
}
