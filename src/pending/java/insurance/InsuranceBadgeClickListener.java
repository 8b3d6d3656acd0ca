/*
 * On click, runs the dialog initializer's onDecline callback when an initializer is set, then
 * calls the fragment's Y whether or not one was set.
 */
package insurance;

import android.view.View;

public final class InsuranceBadgeClickListener implements View.OnClickListener {
    public final InsuranceDialogFragment dialog;

    public InsuranceBadgeClickListener(InsuranceDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        InsuranceDialogFragment fragment = this.dialog;
        InsuranceDialogFragment.Initializer initializer = fragment.initializer;
        if (initializer != null) {
            initializer.onDecline.invoke();
        }

        fragment.Y();
    }
}
