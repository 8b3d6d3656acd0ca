/*
 * Links a SlideToActView to the dialog's view model. When the user finishes the slide,
 * registerLate runs in viewModelScope, and any failure goes to the view model's errorHandler.
 */
package app.tournament.latereg

import androidx.lifecycle.viewModelScope
import com.ncorti.slidetoact.SlideToActView
import errors.asCoroutineHandler
import io.brivalia.client.ui.tournament.v2.dialog.TournamentLateRegDialog
import kotlinx.coroutines.launch

class SlideToActListener(val dialog: TournamentLateRegDialog) : SlideToActView.OnSlideCompleteListener {

    override fun onSlideComplete(view: SlideToActView) {
        dialog.viewModel.run {
            viewModelScope.launch(errorHandler.asCoroutineHandler()) {
                registerLate()
            }
        }
    }
}
