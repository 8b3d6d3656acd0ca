/*
 * Dismiss listener that sets the view model's refresh signal to false when the picker closes; on a
 * cancel it repeats what DatePickerCancelListener does.
 */
package dashboard;

import android.content.DialogInterface;

import io.brivalia.client.ui.clubs.melvario.dashboard.DashboardFragment;

public final class DatePickerDismissListener implements DialogInterface.OnDismissListener {

    public final DashboardFragment fragment;

    public DatePickerDismissListener(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        fragment.getViewModel().getRefreshSignal().setValue(Boolean.FALSE);
    }
}
