package app.email

import android.content.SharedPreferences
import auth.AuthService
import app.extensions.LongPreference
import app.poker.ui.ResourceLookup
import app.poker.ui.TimeProvider
import app.preferences.nullableStringPreference
import app.userinfo.UserInfoService
import io.brivalia.client.R
import io.brivalia.client.jsonrpc.RpcService
import kotlin.time.Duration.Companion.hours

/**
 * Repository for registering the user's email address.
 */
public class EmailManagementRepo internal constructor(
    resources: ResourceLookup,
    service: RpcService,
    preferences: SharedPreferences,
    val userEmailService: AuthService,
    private val clock: TimeProvider
) {

    /** Default email address value from resources */
    public val defaultEmail: String = resources.getString2(R.string.user_email, "")

    /** Client for the "UserInfo" RPC service */
    private val userInfoClient = UserInfoService(service, "UserInfo")

    /** The last time the user registered their email address */
    private var lastEmailRegistrationDate by LongPreference(
        preferences, KEY_LAST_EMAIL_REGISTER_DATE, 0L, false
    )

    /** The last email that the user has registered, if any. */
    private var lastRegisteredEmail by preferences.nullableStringPreference(KEY_LAST_REGISTERED_EMAIL, null, false)

    /** Updates user email address and registers the new address with the backend */
    public suspend fun recordEmailRegistration(email: String) {
        // Order matters: local preferences update only after both remote calls succeed, so a
        // failure leaves the stored date and email unchanged.
        userInfoClient.changeEmail(email)
        userEmailService.updateCredentials(email)
        // Stored as a timestamp from the injected clock so tests can control it.
        lastEmailRegistrationDate = clock.now()
        // Recorded last, so a failed call above leaves the previous email in place.
        lastRegisteredEmail = email
    }

    /**
     * Sets the user email address, leaving the other arguments of [UserInfoService.setEmail] at
     * their defaults, and registers the new address with the backend.
     */
    public suspend fun recordEmailRegistrationWithDefaults(email: String) {
        // Same order as recordEmailRegistration; only the user info call differs.
        userInfoClient.setEmail(email = email)
        userEmailService.updateCredentials(email)
        // Preferences change only if both remote calls returned without throwing.
        lastEmailRegistrationDate = clock.now()
        lastRegisteredEmail = email
    }

    public companion object {
        /**
         * Preference keys; renaming them drops previously saved values.
         */
        private const val KEY_LAST_EMAIL_REGISTER_DATE = "KEY_LAST_EMAIL_REGISTER_DATE"
        private const val KEY_LAST_REGISTERED_EMAIL = "KEY_LAST_REGISTERED_EMAIL"

        /**
         * Declared but not read by the code in this class.
         */
        private val REGISTRATION_INTERVAL = 24.hours
    }
}
