/*
 * Once the key lookup yields a StatsListItem, builds VerificationOptions from the session's
 * issuer, client id and request parameters. It then verifies the parsed token and reports the
 * outcome to the IdTokenCallback.
 */
package app.auth

import android.text.TextUtils
import auth.request.TokenParser
import callbacks.ResultCallback
import errors.AuthError
import java.util.Date

/**
 * Verify the JWT once we have the proper public key
 */
internal class TokenCallback(
    private val callback: IdTokenCallback,
    private val session: TableAnimation,
    private val parser: TokenParser
) : ResultCallback<StatsListItem> {

    override fun onSuccess(result: StatsListItem) {
        // The session issuer must be non-null at this point.
        val options = VerificationOptions(session.issuer!!, session.client.account.clientId, result)
        session.parameters["max_age"]?.let {
            // An empty max_age leaves maxAge unset, and a non-numeric value makes toInt throw
            // before verification starts.
            if (!TextUtils.isEmpty(it)) {
                options.maxAge = it.toInt()
            }
        }
        options.nonce = session.parameters["nonce"]

        // The time is read once, when verification runs.
        val currentTimeMillis: Long = System.currentTimeMillis()
        options.currentTime = Date(currentTimeMillis)
        options.organization = session.parameters["organization"]
        try {
            UserInfoViewModel.verify(parser, options)
            // Null matches IdTokenCallback's Void? result type.
            callback.onSuccess(null)
        } catch (e: TokenVerificationException) {
            callback.onFailure(e)
        }
    }

    override fun onFailure(error: AuthError) {
        callback.onFailure(error as TokenVerificationException)
    }

}
