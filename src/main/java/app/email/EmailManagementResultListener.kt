/*
 * Tells the fragment's view model the email is ready when a fragment result asks to send again.
 */
package app.email

import android.os.Bundle
import io.brivalia.client.ui.email.EmailManagementFragment

internal class EmailManagementResultListener(private val fragment: EmailManagementFragment) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        // A missing flag defaults to false; every request key is handled the same way.
        val isSendAgain = bundle.getBoolean("KEY_RESULT_IS_SEND_AGAIN", false)
        if (isSendAgain) {
            fragment.viewModel.onEmailReady()
        }
    }
}
