/*
 * Builds a UserInfo record for the signed-in user from the auth service, the analytics instance
 * id, device build fields, the default locale, this app's package info and a public IP fetched
 * over HTTP. getUserInfo returns null early when there is no current user, so no IP lookup is made
 * then. The IP lookup tries the configured services in random order, each with a two-second limit,
 * and uses the first response body it gets.
 */
package io.brivalia.client.jsonrpc

import analytics.TrackerApi
import app.config.AppConfig
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import auth.AuthService
import io.ktor.client.HttpClient
import io.ktor.client.statement.bodyAsText
import io.ktor.client.request.get
import io.ktor.client.request.url
import java.util.Locale
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.withTimeout
import timber.log.Timber
import app.usersessions.UserInfo
import extensions.logMessage

class UserSessionInfoProviderImpl(
    private val context: Context,
    private val authService: AuthService,
    private val analytics: TrackerApi,
) : UserSessionInfoProvider {
    companion object {
        /**
         * This limit applies to each service, so with N services the lookup can take about N times
         * two seconds before it returns null.
         */
        private val IP_LOADING_TIMEOUT = 2.seconds
        // The lookup services come from the settings (app_config.properties).
        private val IP_DETECTION_SERVICES = AppConfig().ipDetectionServices
    }

    private suspend fun getPublicIp(): String? {
        HttpClient().use { client ->
            val servicesShuffled = IP_DETECTION_SERVICES.toMutableList().apply { shuffle() }
            for (loc in servicesShuffled) {
                try {
                    // The body text is returned as it is, with no check that it holds an IP.
                    return withTimeout(IP_LOADING_TIMEOUT) {
                        client.get {
                            url(loc)
                        }.bodyAsText()
                    }
                } catch (t: Throwable) {
                    // A failure or a timeout is logged and the loop moves on to the next service.
                    logMessage { "Failed getting IP from $loc,\n$t" }
                }
            }
            // This is reached when the list is empty or every service failed.
            return null
        }
    }

    @Throws(PackageManager.NameNotFoundException::class)
    override suspend fun getUserInfo(): UserInfo? {
        val packageManager = context.packageManager
        // Flag 0 asks for no extra package details. A missing package throws
        // NameNotFoundException, which the method declares.
        val packageInfo = packageManager.getPackageInfo(context.packageName, 0)

        val deviceLanguage = run {
            // For example, English in the US gives "en-US", and a locale with no country gives
            // "en-".
            val locale = Locale.getDefault()
            "${locale.language}-${locale.country}"
        }
        // False asks for no refresh of a loaded user; one not loaded yet (after a sign-in) is loaded.
        val currentUser = authService.currentUser(mayApiStartIfMissing = false)
        if (currentUser == null) {
            if (Timber.treeCount > 0) {
                Timber.d("UserSessionInfoProvider: user is null, getUserInfo will return null")
            }
            return null
        }
        return UserInfo(
            currentUser.displayName,
            "android",
            analytics.instanceId,
            currentUser.regDateMs,
            null,
            null,
            getPublicIp(),
            Build.MANUFACTURER,
            Build.MODEL,
            Build.DEVICE,
            "Android",
            Build.VERSION.RELEASE,
            deviceLanguage,
            packageInfo.applicationInfo?.loadLabel(packageManager).toString(),
            packageInfo.versionName,
            packageInfo.packageName,
            (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // longVersionCode exists from API 28 (P). Older devices use the int
                    // versionCode instead.
                    packageInfo.longVersionCode
                } else {
                    @Suppress("DEPRECATION")
                    packageInfo.versionCode
                }
                ).toString(),
            null,
        )
    }
}
