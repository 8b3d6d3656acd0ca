/*
 * Builds the NavDirections for leaving the add-table dialog. One action goes to tournament
 * creation carrying only the table value. The other goes to table creation with the table type,
 * club and optional league. Each action rebuilds its arguments into a fresh Bundle on every read,
 * under the key names the destinations read.
 */
package app.addtable

import android.os.Bundle
import io.brivalia.client.R
import androidx.navigation.NavDirections

class AddNewTableDialogDirections {
    companion object {
        @JvmStatic
        fun actionAddNewTableToCreateTournament(tableMtt: String): ActionAddNewTableToCreateTournament =
            ActionAddNewTableToCreateTournament(tableMtt)

        @JvmStatic
        fun actionAddNewTableToCreateTable(
            tableType: String,
            clubId: String,
            leagueId: String?
        ): ActionAddNewTableToCreateTable =
            ActionAddNewTableToCreateTable(tableType, clubId, leagueId)
    }

    data class ActionAddNewTableToCreateTable(
        val tableType: String,
        val clubId: String,
        val leagueId: String?
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_add_new_table_to_create_table

        override val arguments: Bundle get() = Bundle().apply {
            putString("tableType", tableType)
                putString("clubId", clubId)
                // leagueId is written even when it is null, so the "leagueId" key is always
                // present in the Bundle.
                putString("leagueId", leagueId)

        }
    }

    data class ActionAddNewTableToCreateTournament(val tableMtt: String) : NavDirections {
        override val actionId: Int get() = R.id.action_add_new_table_to_create_tournament

        override val arguments: Bundle get() = Bundle().apply {
            putString("tableMtt", tableMtt)
        }
    }
}
