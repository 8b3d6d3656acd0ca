/*
 * Receives the result of a sign-in request on the welcome screen and expects fragmentHolder to
 * hold a WelcomeFragment, since both paths cast to it. On success it disables login, reads claims
 * from the ID token to tell a new account from an existing one, posts the matching WelcomeEvent,
 * then saves the credentials and sets the auth state to Idle. On failure it logs an analytics
 * event and shows a short toast, as plain text on newer releases and as a custom badge layout on
 * older ones.
 */
package auth

import android.os.Build
import android.util.Base64
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.ui.binding.CounterTextBinding2
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback
import com.auth0.android.result.Credentials
import io.brivalia.client.R
import io.brivalia.client.entities.FirebaseEventType
import io.brivalia.client.ui.welcome.WelcomeFragment
import org.json.JSONObject
import ui.FragmentHolder
import welcome.WelcomeEvent

class WelcomeSignInCallback(val fragmentHolder: FragmentHolder, val viewModel: Auth0AuthServiceImpl) : Callback<Credentials, AuthenticationException> {

    override fun onSuccess(credentials: Credentials) {
        val fragment = fragmentHolder.fragment as WelcomeFragment
        fragment.viewModel.welcomeScreenState.showLogin()
        fragment.viewModel.welcomeScreenState.disableLogin(true)

        val idToken = credentials.idToken
        // Read nickname, registration date and issue time from the JWT payload
        val payload = idToken.split(".").getOrNull(1)
        val claims = payload?.let { p ->
            runCatching {
                // Any decode or JSON error is caught by runCatching, which also yields three
                // nulls.
                val json = String(Base64.decode(p, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING))
                val obj = JSONObject(json)
                val nickname = obj.optString("nickname", null)
                val regDateMs = obj.optLong("https://brivalia.io/regDateMs", -1L).takeIf { it >= 0 }
                val iatSec = obj.optLong("iat", -1L).takeIf { it >= 0 }
                // Converted from seconds to milliseconds for comparison with regDateMs.
                val iatMs = iatSec?.times(1000)
                Triple(nickname, regDateMs, iatMs)
            }.getOrElse { null }
        } ?: Triple(null, null, null)

        val nickname = claims.first
        val regDateMs = claims.second
        val iatMs = claims.third

        // A token issued within 30 seconds of registration belongs to a newly created account
        val isIatRecent = iatMs != null && regDateMs != null && (iatMs - regDateMs) in 0L..30_000L

        // With regDateMs 1,000,000 and iatMs 1,010,000 the gap is 10,000, so NewAccount is posted;
        // a missing claim or a gap of 40,000 posts ExistingAccount.
        if (!isIatRecent) {
            fragment.viewModel.welcomeEvents.value = WelcomeEvent.ExistingAccount(true, true)
        } else {
            fragment.viewModel.welcomeEvents.value = WelcomeEvent.NewAccount(nickname)
        }

        // Credentials are saved only after the welcome event is set.
        viewModel.credentialsManager.storage.saveCredentials(credentials)
        viewModel.authState.value = AuthState.Idle
    }

    override fun onFailure(error: AuthenticationException) {
        val fragment = fragmentHolder.fragment as WelcomeFragment
        fragment.viewModel.analyticsTracker.logEvent(FirebaseEventType.GoogleSignInError to null, null)
        // A detached fragment has no context, so only the analytics event is recorded.
        fragment.context?.let { ctx ->
            val toast = Toast(ctx)
            toast.setDuration(0)

            // Android 11 and later take the plain text toast; older releases get the custom layout
            // shown at the top.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                toast.setText(fragment.getString(R.string.googleSignInFailed))
                toast.show()
            } else {
                val inflater = ContextCompat.getSystemService(ctx, LayoutInflater::class.java)
                // Without an inflater no toast is shown.
                if (inflater != null) {
                    toast.setGravity(Gravity.TOP, 0, 0)
                    val binding = CounterTextBinding2.inflate(inflater)
                    val badge = binding.badgeView
                    val text = fragment.getString(R.string.googleSignInFailed)
                    badge.text = text
                    // Applied as the root's top padding, keeping its other padding unchanged.
                    val verticalOffset = ctx.resources.getDimensionPixelSize(R.dimen.welcome_google_sign_in_error_toast_vertical_offset)
                    val root = binding.root
                    root.setPadding(root.paddingLeft, verticalOffset, root.paddingRight, root.paddingBottom)
                    binding.setBadgeCount(null)
                    toast.setView(root)
                    toast.show()
                }
            }
        }
    }
}
