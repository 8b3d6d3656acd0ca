/*
 * Handles a fragment result: when its should_logout flag is true, logs out through the view model,
 * then posts a global navigation request.
 */
package ui.main.activity

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.nav.actions.NavigationActions
import app.nav.actions.globalAction
import io.brivalia.client.ui.main.activity.MainActivity

class LogoutResultListener(
    private val activity: MainActivity
) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // A missing key counts as false, so such results do nothing.
        val shouldLogout = result.getBoolean("should_logout", false)

        if (shouldLogout) {
            with(activity) {
                viewModel().logoutHandler.logout()

                viewModel().postNavigationRequest(NavigationActions.globalAction(2131361946))
            }
        }
    }
}
