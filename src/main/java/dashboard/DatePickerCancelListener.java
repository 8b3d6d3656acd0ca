/*
 * Cancel listener for the dashboard date picker that sets the view model's refresh signal back to
 * false.
 */
package dashboard;

import android.content.DialogInterface;

import io.brivalia.client.ui.clubs.melvario.dashboard.DashboardFragment;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class DatePickerCancelListener implements DialogInterface.OnCancelListener {
    public final DashboardFragment fragment;

    public DatePickerCancelListener(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        DashboardViewModel viewModel = fragment.getViewModel();
        Boolean value = Boolean.FALSE;
        MutableStateFlow<Boolean> refreshing = viewModel.getRefreshSignal();
        // Resetting to false matters because a StateFlow drops a value equal to its current one;
        // without the reset, a later true would not be emitted again.
        refreshing.setValue(value);

    }
}
