/*
 * Rebuilds the game data dialog's four navigation arguments from a Bundle. Each key must be
 * present, and the two strings and the type must be non-null, or an exception naming that argument
 * is thrown.
 */
package app.gamedata

import android.os.Bundle
import android.os.Parcelable
import io.brivalia.client.ui.widget.compose.StatType
import java.io.Serializable
import androidx.navigation.NavArgs

data class GameDataDialogArgs(val clubId: String, val gameId: String, val isTournament: Boolean, val type: StatType) : NavArgs {
    public companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GameDataDialogArgs {
            // Set before any read so that the Parcelable or Serializable value under "type" is
            // unmarshalled with this class's loader.
            bundle.setClassLoader(GameDataDialogArgs::class.java.getClassLoader())
            val clubId: String?
            if (bundle.containsKey("clubId")) {
                clubId = bundle.getString("clubId")
                if (clubId == null) throw java.lang.IllegalArgumentException("Argument \"clubId\" is marked as non-null but was passed a null value.")
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"clubId\" is missing and does not have an android:defaultValue")
            }
            val gameId: String?
            if (bundle.containsKey("gameId")) {
                gameId = bundle.getString("gameId")
                if (gameId == null) throw java.lang.IllegalArgumentException("Argument \"gameId\" is marked as non-null but was passed a null value.")
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"gameId\" is missing and does not have an android:defaultValue")
            }
            val isTournament: Boolean
            // containsKey only proves that the key exists. getBoolean returns false if the stored
            // value is not a Boolean.
            isTournament = if (bundle.containsKey("isTournament")) {
                bundle.getBoolean("isTournament")
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"isTournament\" is missing and does not have an android:defaultValue")
            }
            val type: StatType
            if (bundle.containsKey("type")) {
               // Java enums implement Serializable, so an enum StatType passes this check. A type
               // that is neither Parcelable nor Serializable always fails here.
               if (Parcelable::class.java.isAssignableFrom(StatType::class.java) || Serializable::class.java.isAssignableFrom(StatType::class.java)) {
                    // A stored null gives the IllegalArgumentException, while a value of another
                    // class fails the cast with ClassCastException.
                    type = bundle.get("type") as StatType? ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(StatType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
               }
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return GameDataDialogArgs(clubId, gameId, isTournament, type)
        }
    }
}
