/*
 * Shows a confirmation dialog naming the given member. A FlagChangedListener on the same fragment
 * receives the dialog's result.
 */
package melvario.members.details

import app.table.flow.showConfirmationDialog
import io.brivalia.client.R
import io.brivalia.client.ui.clubs.melvario.members.details.MelvaRioMemberDetailsDialogFragment

class MemberNameCallback(private val fragment: MelvaRioMemberDetailsDialogFragment) : Function1<Any?, Any> {

    override fun invoke(name: Any?): Any {
        // The name must be a String; any other value, including null, fails the cast before the
        // dialog is shown.
        fragment.showConfirmationDialog(
            titleText = R.string.ar_message,
            bodyText = fragment.getString(R.string.set_flag_to_member, name as String),
            positiveButtonText = R.string.as_capitalized,
            positiveButtonText2 = R.string.set_as_pending,
            cancelableOnOutsideTouch = true,
            resultListener = FlagChangedListener(fragment),
        )
        // Returns Unit to satisfy the Any result type.
        return Unit
    }
}
