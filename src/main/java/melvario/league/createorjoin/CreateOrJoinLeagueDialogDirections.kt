/*
 * Builds the two navigation actions that lead away from the create-or-join dialog. Callers reach
 * them only through the companion factories, because the constructor and both action types are
 * private. Each action pairs a generated resource id with a fresh Bundle that holds its single
 * string argument under a fixed key.
 */
package melvario.league.createorjoin

import android.os.Bundle
import io.brivalia.client.R
import androidx.navigation.NavDirections

class CreateOrJoinLeagueDialogDirections private constructor() {
    private data class ActionCreateOrJoinLeagueDialogToDlgClubLeagueCreationFailed(
            val error: String
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_createOrJoinLeagueDialog_to_dlgClubLeagueCreationFailed

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("error", this.error)
            return result
        }
    }

    private data class ActionCreateOrJoinLeagueDialogToJoinLeagueRequestDialog(
            val leagueId: String?
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_createOrJoinLeagueDialog_to_joinLeagueRequestDialog

        override val arguments: Bundle get() {
            val result = Bundle()
            // A null leagueId is stored as a null string under the key rather than left out.
            result.putString("leagueId", this.leagueId)
            return result
        }
    }

    companion object {
        fun actionToClubLeagueCreationFailed(error: String): NavDirections = ActionCreateOrJoinLeagueDialogToDlgClubLeagueCreationFailed(error)

        fun actionToJoinLeagueRequestDialog(leagueId: String?): NavDirections = ActionCreateOrJoinLeagueDialogToJoinLeagueRequestDialog(leagueId)
    }
}
