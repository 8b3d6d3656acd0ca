/*
 * Builds one multi-line debug report of fixed build values, configured endpoints, the current
 * client and display metrics, and sends it through Timber only when a tree is planted.
 */
package app.logging

import timber.log.Timber

internal suspend fun AppInfoLogger.log() {
    // Skips building the string entirely when no Timber tree would receive it.
    if (Timber.treeCount > 0) {

        val sb = buildString {
            append("AppInfo:\n versionName: 3.9.9\n versionCode: 104\n flavor: beta\n applicationIdd: com.example.app\n")
                .append(" websocketEndpoint: ")
                .append(config.websocketEndpoint)
                .appendLine()
                .append(" statsApiBaseUrl: ")
                .append(config.statsApiBaseUrl)
                .appendLine()
                .append(" auth0Domain: ")
                .append(config.auth0Domain)
                .appendLine()
                .append(" auth0Audience: ")
                .append(config.auth0Audience)
                .appendLine()
            logClientInfo(this)
            append("DeviceInfo:\n")
                .append(" displayMetrics: ")
                .append(context.resources.displayMetrics)
                .appendLine()
            // Drops the newline left by the final appendLine.
            deleteCharAt(length - 1)
        }
        Timber.d(sb)
    }
}
