package app.lobby2

import io.brivalia.client.R
import io.brivalia.client.ui.common.LogoutConfirmationRequest
import io.brivalia.client.ui.main.LobbyFragment
import app.table.flow.showConfirmationDialog
import avatar.LogoutConfirmationCallback

/**
 * Kind 0 shows a logout confirmation, kind 1 fills the date-of-birth input, and any other kind
 * forwards a Long to the target as a function.
 */
class DialogActionHandler(
  private val kind: Int,
  private val target: Any
): Function1<Any?, Any?> {

  override operator fun invoke(p: Any?): Any? {
    when (this.kind) {
      0 -> {
        val confirmationRequest = p as LogoutConfirmationRequest
        // The request's callback is resumed with the answer (true on the positive button).
        val onConfirm = LogoutConfirmationCallback(confirmationRequest) as (Boolean) -> Unit
        val fragment = this.target as LobbyFragment
        // Email-linked club accounts get their own title.
        val title = when (confirmationRequest.confirmationType) {
          LogoutConfirmationRequest.Type.REGULAR -> R.string.logout_confirmation_title
          LogoutConfirmationRequest.Type.EMAIL_REQUEST -> R.string.linkedtoemailclub_logout_confirmation_title
        }
        fragment.showConfirmationDialog(
          title,
          height = 2132018561,
          width = 2132018033,
          buttonTextColor1 = 2131166181,
          visible = true,
          onClick = onConfirm
        )
        return Unit
      }
      // Kind 1 (the tournament form's count field) is not handled here: CreateTournamentDialog does it in place.
    }
    return (target as Function1<Long, Any?>).invoke(p as Long)
  }
}
