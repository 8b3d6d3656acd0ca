/*
 * Reads the member details screen's navigation arguments from a Bundle.
 */
package melvario.members.details

import android.os.Bundle
import androidx.navigation.NavArgs

data class MelvaRioMemberDetailsDialogFragmentArgs(
  val memberId: String,
  val clubId: String,
  val agentId: String?,
) : NavArgs {

  companion object {

    @JvmStatic
    fun fromBundle(bundle: Bundle): MelvaRioMemberDetailsDialogFragmentArgs {
      // Sets this class's loader on the bundle before any value is read, so values the bundle
      // unparcels resolve with it.
      bundle.classLoader = MelvaRioMemberDetailsDialogFragmentArgs::class.java.classLoader
      // Each key is checked with containsKey first, so a missing key and a null value throw
      // IllegalArgumentException with different messages. memberId and clubId must be present and
      // non-null. agentId may be null, but its key must still exist: a bundle without agentId
      // throws even though the field is nullable.
      return MelvaRioMemberDetailsDialogFragmentArgs(
        memberId = if (bundle.containsKey("memberId")) bundle.getString("memberId") ?: throw IllegalArgumentException("Argument \"memberId\" is marked as non-null but was passed a null value.") else throw IllegalArgumentException("Required argument \"memberId\" is missing and does not have an android:defaultValue"),
        clubId = if (bundle.containsKey("clubId")) bundle.getString("clubId") ?: throw IllegalArgumentException("Argument \"clubId\" is marked as non-null but was passed a null value.") else throw IllegalArgumentException("Required argument \"clubId\" is missing and does not have an android:defaultValue"),
        agentId = if (bundle.containsKey("agentId")) bundle.getString("agentId") else throw IllegalArgumentException("Required argument \"agentId\" is missing and does not have an android:defaultValue"),
      )
    }
  }
}
