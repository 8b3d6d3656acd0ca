package io.brivalia.client.jsonrpc

import android.content.pm.PackageManager
import app.usersessions.UserInfo

/**
 * Supplies the session details attached to JSON-RPC calls; implementations may suspend while
 * gathering them.
 */
interface UserSessionInfoProvider {

    /**
     * Returns the user session information for the current user, or null if there is no user.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    suspend fun getUserInfo(): UserInfo?
}
