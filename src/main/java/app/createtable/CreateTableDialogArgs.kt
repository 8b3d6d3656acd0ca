/*
 * Rebuilds the create-table dialog's navigation arguments from a Bundle: fromBundle reads three
 * string keys into an immutable data class and throws IllegalArgumentException when an argument
 * cannot be used. tableType and clubId must both be present and non-null, while leagueId must be
 * present but may hold null.
 */
package app.createtable

import android.os.Bundle
import androidx.navigation.NavArgs

data class CreateTableDialogArgs(
  val tableType: String,
  val clubId: String,
  val leagueId: String?
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreateTableDialogArgs {
      bundle.classLoader = CreateTableDialogArgs::class.java.classLoader
      val __tableType : String?
      if (bundle.containsKey("tableType")) {
        __tableType = bundle.getString("tableType")
        if (__tableType == null) {
          throw IllegalArgumentException("Argument \"tableType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tableType\" is missing and does not have an android:defaultValue")
      }
      val __clubId : String?
      if (bundle.containsKey("clubId")) {
        __clubId = bundle.getString("clubId")
        if (__clubId == null) {
          throw IllegalArgumentException("Argument \"clubId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"clubId\" is missing and does not have an android:defaultValue")
      }
      val __leagueId : String?
      if (bundle.containsKey("leagueId")) {
        // A present key holding null is accepted, so a Bundle with leagueId put as null yields
        // leagueId == null; a Bundle without the key still fails below.
        __leagueId = bundle.getString("leagueId")
      } else {
        throw IllegalArgumentException("Required argument \"leagueId\" is missing and does not have an android:defaultValue")
      }
      return CreateTableDialogArgs(__tableType, __clubId, __leagueId)
    }
  }
}
