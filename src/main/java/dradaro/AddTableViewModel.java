package dradaro;

import app.viewmodel.CommonViewModel;

/**
 * Adds no members; all behaviour comes from CommonViewModel.
 */
public final class AddTableViewModel extends CommonViewModel {

    // Called by AddTableResultListener: a table picked in the sheet's lobby was handed on, so the sheet closes.
    public final void onAddTableResult() {
        navigateBack();
    }
}
