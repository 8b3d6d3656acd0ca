package main

import android.os.Bundle
import androidx.navigation.NavDirections
import io.brivalia.client.R

/** The main graph's global actions that take arguments. */
object MainDirections {
    /** Opens the table [tableId] in the tables host. */
    fun openTable(tableId: String): NavDirections = object : NavDirections {
        override val actionId = R.id.openTable
        override val arguments = Bundle().apply { putString("tableId", tableId) }
    }
}
