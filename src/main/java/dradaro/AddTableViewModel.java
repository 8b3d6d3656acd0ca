package dradaro;

import app.viewmodel.CommonViewModel;

/**
 * Adds no members; all behaviour comes from CommonViewModel.
 */
public final class AddTableViewModel extends CommonViewModel {
}
