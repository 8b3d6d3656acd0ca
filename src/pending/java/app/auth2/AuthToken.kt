/*
 * Holds the tokens from an authentication response, each field tagged with its snake_case key.
 */
package app.auth2

import F6.a_2
import java.util.Date

/**
 * Authentication token response message.
 */
class AuthToken(@field:a_2("id_token") val idToken: String,
                @field:a_2("access_token") val accessToken: String,
                @field:a_2("token_type") val type: String,
                @field:a_2("refresh_token") val refreshToken: String?,
                @field:a_2("expires_at") val expiresAt: Date,
                @field:a_2("scope") val scope: String?) {
    /**
     * Mutable and null by default, unlike the constructor fields, so it can stay unset.
     */
    @field:a_2("recovery_code")
    var recoveryCode: String? = null
}
