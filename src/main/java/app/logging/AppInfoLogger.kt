/*
 * Holds the context, configuration and auth service that the report-building extension reads, and
 * appends the signed-in user's fields to a caller's builder.
 */
package app.logging

import android.content.Context
import app.config.AppConfigValues
import auth.AuthService

class AppInfoLogger(
    val context: Context,
    val config: AppConfigValues,
    private val authService: AuthService
) {
    /**
     * Appends the current user's details; they are logged as null when the user cannot be loaded.
     */
    suspend fun logClientInfo(sb: StringBuilder): Unit {

        // Reads the current credentials value once, and any Throwable is swallowed rather than
        // aborting the report.
        val user = try { authService.credentialsState.value } catch (e: Throwable) { null }

        sb.append("ClientInfo:\n")
            .append(" id: ")
            .append(user?.id)
            .appendLine()
            .append(" displayName: ")
            .append(user?.displayName)
            .appendLine()
            .append(" displayId: ")
            .append(user?.displayId)
            .appendLine()
            .append(" email: ")
            .append(user?.email)
            .appendLine()
    }


}
