/*
 * Logs out by clearing the auth session, disconnecting RPC, then deleting every preference key
 * except selectedLanguage.
 */
package app.logout

import android.content.SharedPreferences
import androidx.core.content.edit
import auth.AuthService
import io.brivalia.client.jsonrpc.RpcService

class SessionClearerImpl(
    private val auth: AuthService,
    private val rpc: RpcService,
    private val preferences: SharedPreferences,
) : LogoutService {

    override fun logout() {

        auth.clearSession(null)

        rpc.disconnect()

        // remove all shared preferences except for selected language
        preferences.edit {
            // All keys are read before any removal takes effect, since the edit is applied only
            // when the block ends.
            preferences.all.keys
                .filter { it != "selectedLanguage" }
                .forEach { remove(it) }
        }
    }
}
