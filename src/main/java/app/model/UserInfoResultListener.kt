/*
 * Relays a fragment result from the user info dialog: it adds the target user's id to the received
 * bundle, publishes it under USER_INFO_RESULT_ID, then navigates back.
 */
package app.model

import android.os.Bundle
import androidx.fragment.app.setFragmentResult
import io.brivalia.client.ui.table.dialog.userinfo.UserInfoDialog

class UserInfoResultListener constructor(private val dialog: UserInfoDialog):
    Function2<String, Bundle, Unit> {

    override fun invoke(requestKey: String, result: Bundle) {
        result.putString("RESULT_TARGET_USER_ID", dialog.args.userId)
        dialog.setFragmentResult("USER_INFO_RESULT_ID", result)
        dialog.viewModel.navigateBack()
    }
}
