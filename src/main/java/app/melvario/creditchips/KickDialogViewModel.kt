package app.melvario.creditchips

import app.poker.ui.ErrorHandler
import app.repo.MelvarioRepo
import app.viewmodel.CommonViewModel

/**
 * View model for the kick dialog, holding the repository and the error handler it uses.
 */
class KickDialogViewModel(
    val melvarioRepo: MelvarioRepo, val errorHandler: ErrorHandler,
) : CommonViewModel()
