/*
 * Holds the kick dialog's member name, member id and club id, read from a navigation bundle in
 * which all three must be present as non-null strings.
 */
package app.melvario.creditchips

import android.os.Bundle
import androidx.navigation.NavArgs

data class MelvaRioMembersKickDialogArgs constructor(
    val memberName: String,
    val memberId: String,
    val clubId: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MelvaRioMembersKickDialogArgs {
            bundle.setClassLoader(MelvaRioMembersKickDialogArgs::class.java.classLoader)
            // Keys are checked in the order member name, member id, club id. The first missing or
            // null key throws, so keys after it are never read.
            if (!bundle.containsKey("memberName")) {
                throw IllegalArgumentException("Required argument \"memberName\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but holds null fails here rather than at the containsKey check
            // above.
            val memberName = bundle.getString("memberName")
                ?: throw IllegalArgumentException("Argument \"memberName\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("memberId")) {
                throw IllegalArgumentException("Required argument \"memberId\" is missing and does not have an android:defaultValue")
            }
            val memberId = bundle.getString("memberId")
                ?: throw IllegalArgumentException("Argument \"memberId\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("clubId")) {
                throw IllegalArgumentException("Required argument \"clubId\" is missing and does not have an android:defaultValue")
            }
            val clubId = bundle.getString("clubId")
                ?: throw IllegalArgumentException("Argument \"clubId\" is marked as non-null but was passed a null value.")
            // Argument order matches the constructor: name, then member id, then club id.
            return MelvaRioMembersKickDialogArgs(memberName, memberId, clubId)
        }
    }
}
