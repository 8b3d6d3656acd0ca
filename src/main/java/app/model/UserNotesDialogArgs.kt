/*
 * Carries the required userId navigation argument for the notes dialog. Equality is by value on
 * that id, and a factory reads it from a Bundle, failing fast when it is missing or null.
 */
package app.model

import android.os.Bundle
import androidx.navigation.NavArgs

class UserNotesDialogArgs : NavArgs {
    val userId: String
    constructor(userId: String) {
        this.userId = userId
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is UserNotesDialogArgs) {
            return false
        }
        if (userId != other.userId) {
            return false
        }
        return true
    }
    override fun hashCode(): Int {
        return userId.hashCode()
    }
    override fun toString(): String {
        return "UserNotesDialogArgs(userId=" + userId + ")"
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserNotesDialogArgs {
            // The class loader is set before any read so the bundle unparcels with this app's
            // classes.
            bundle.classLoader = UserNotesDialogArgs::class.java.classLoader
            // An absent key and a present key holding null both throw IllegalArgumentException, so
            // any returned instance holds a non-null id.
            val __userId : String?
            if (bundle.containsKey("userId")) {
                __userId = bundle.getString("userId")
                if (__userId == null) {
                    throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }
            return UserNotesDialogArgs(__userId)
        }
    }
}
