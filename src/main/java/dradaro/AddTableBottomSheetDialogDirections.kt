/*
 * Builds navigation directions out of the add-table bottom sheet. Each direction pairs a fixed
 * action id with a Bundle that is created anew on every read of arguments. One action carries club
 * and league ids, and the other holds no state and always sends isTournamentLobby as false.
 */
package dradaro

import android.os.Bundle
import androidx.navigation.NavDirections
import io.brivalia.client.R

public class AddTableBottomSheetDialogDirections private constructor() {
  public companion object

  public
  data class ActionAddTableBottomSheetToAddNewTable(
    public
    val clubId: String,
                public
    val leagueId: String?,
                            ) : NavDirections {
    public override
                    val actionId: Int = R.id.action_addTableBottomSheetDialog_to_addNewTable

    public override
                    val arguments: Bundle
                    get() {
    	val result = Bundle()
    	result.putString("clubId", this.clubId)
    	// A null leagueId is still stored, so the key exists in the bundle with a null value.
    	result.putString("leagueId", this.leagueId)
    	return result
    }
  }

  public
                    class ActionAddTableBottomSheetToClubSuspendedDialog
            : NavDirections {
    public override
                    val actionId: Int = R.id.action_addTableBottomSheetDialog_to_clubSuspendedDialog

    public override
                    val arguments: Bundle
                    get() {
    	val result = Bundle()
    	result.putBoolean("isTournamentLobby", false)
    	return result
    }

    public override fun equals(other: Any?): Boolean {
    	if (this === other) return true
    	// With no fields, every instance of this exact class equals every other, and the class
    	// identity check rejects subclasses.
    	if (other == null || this::class !== other::class) return false

    	return true
    }

    public override fun hashCode(): Int {
    	// hash of the fixed isTournamentLobby = false argument
    	var result = false.hashCode()
    	return result
    }

    public override fun toString(): String
            = "ActionAddTableBottomSheetToClubSuspendedDialog(isTournamentLobby=false)"
  }
}
