package app.melvario.creditchips

import androidx.lifecycle.viewModelScope
import app.poker.ui.ErrorHandler
import app.repo.MelvarioRepo
import app.viewmodel.CommonViewModel
import kotlinx.coroutines.launch

/**
 * View model for the kick dialog, holding the repository and the error handler it uses.
 */
class KickDialogViewModel(
    val melvarioRepo: MelvarioRepo, val errorHandler: ErrorHandler,
) : CommonViewModel() {

    /** The member to kick and the club, from the dialog's arguments. */
    var memberId = ""
    var clubId = ""

    /** Kicks the member through the Clubs service, then closes the dialog; a failure goes to the error handler. */
    fun onYesListener() {
        viewModelScope.launch {
            try {
                KickMemberCoroutine(this@KickDialogViewModel, memberId, clubId).invoke(this)
                navigateBack()
            } catch (e: Exception) {
                errorHandler.onError(e)
            }
        }
    }

    fun onNoListener() = navigateBack()

    fun onConfirmKickListener() = onYesListener()
}
