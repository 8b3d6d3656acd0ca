/*
 * Navigation arguments for the member filter dialog: one boolean, stored in a Bundle under
 * "isLeagueManager" and read back through isLeagueManager. Equality and hashing follow that
 * boolean.
 */
package app.clubs.memberfilter

import android.os.Bundle
import androidx.navigation.NavArgs

internal class MemberFilterDialogArgs(private val member: Boolean) : NavArgs {
    val isLeagueManager: Boolean
        get() = this.member

    override fun hashCode(): Int {
        // Gives the same hash as a boxed Boolean (1231 for true, 1237 for false).
        return (if (this.member) 1231 else 1237)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes instead of using is, so an instance of a subclass never
        // equals this class.
        if (other == null || this.javaClass !== other.javaClass) return false
        val otherArgs: MemberFilterDialogArgs = other as MemberFilterDialogArgs
        return this.member == otherArgs.member
    }

    override fun toString(): String {
        return ("MemberFilterDialogArgs(isLeagueManager=" + this.member) + ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MemberFilterDialogArgs {
            // Points the bundle at this class's loader before it reads anything, so any values it
            // unparcels resolve against the right classes.
            bundle.classLoader = MemberFilterDialogArgs::class.java.getClassLoader()
            // Fails when the key is absent, because getBoolean would quietly return false and the
            // dialog would pick the wrong mode.
            if (!bundle.containsKey("isLeagueManager")) {
                throw IllegalArgumentException("Required argument \"isLeagueManager\" is missing and does not have an android:defaultValue")
            }
            val isLeagueManager: Boolean = bundle.getBoolean("isLeagueManager")
            return MemberFilterDialogArgs(isLeagueManager)
        }
    }
}
