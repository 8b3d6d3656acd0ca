/*
 * Builds a version label from a fixed version string and a one-letter suffix picked by the
 * websocket endpoint.
 */
package io.brivalia.client.ui.table.helper

import app.config.AppConfigValues

class VersionLabelProvider(private val networkConfig: AppConfigValues) {

    fun getVersionLabel(): String {
        // Matched by exact string equality, so any endpoint not listed verbatim, even one with a
        // trailing slash, yields X.
        val url = networkConfig.websocketEndpoint
        // Postfix marks the backend environment the client is connected to
        val postfix = when (url) {
            "wss://stage.cardroom.example" -> "S"
            "wss://dev.cardroom.example" -> "D"
            "wss://prod.cardroom.example" -> "P"
            else -> "X"
        }

        return "A.3.9.9 ($postfix)"
    }
}
