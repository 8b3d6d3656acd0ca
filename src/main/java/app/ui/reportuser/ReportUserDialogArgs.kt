/*
 * Holds the four navigation arguments of the report-user dialog and rebuilds them from a Bundle.
 * fromBundle reads userId, userName, tableId and clubId in that order and throws
 * IllegalArgumentException at the first problem. For the first three, a missing key or a null
 * value both fail. For clubId, only a missing key fails.
 */
package app.ui.reportuser

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReportUserDialogArgs(
    val userId: String,
    val userName: String,
    val tableId: String,
    val clubId: String?
) : NavArgs
{
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReportUserDialogArgs {
            // Points the bundle at this class's loader before any read, so unparcelling uses it.
            bundle.classLoader = ReportUserDialogArgs::class.java.classLoader
            val __userId : String?
            if (bundle.containsKey("userId")) {
                __userId = bundle.getString("userId")
                // The property is a non-null String, so a key that is present but maps to null is
                // rejected here instead of reaching the constructor.
                if (__userId == null) {
                    throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }
            val __userName : String?
            if (bundle.containsKey("userName")) {
                __userName = bundle.getString("userName")
                if (__userName == null) {
                    throw IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userName\" is missing and does not have an android:defaultValue")
            }
            val __tableId : String?
            if (bundle.containsKey("tableId")) {
                __tableId = bundle.getString("tableId")
                if (__tableId == null) {
                    throw IllegalArgumentException("Argument \"tableId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tableId\" is missing and does not have an android:defaultValue")
            }
            // clubId is the one nullable argument. A bundle with "clubId" mapped to null yields
            // clubId = null. A bundle without the key throws.
            val __clubId : String?
            if (bundle.containsKey("clubId")) {
                __clubId = bundle.getString("clubId")
            } else {
                throw IllegalArgumentException("Required argument \"clubId\" is missing and does not have an android:defaultValue")
            }
            // The positional order must match the constructor parameters. All four are Strings, so
            // a swap would still compile.
            return ReportUserDialogArgs(__userId, __userName, __tableId, __clubId)
        }
    }
}
