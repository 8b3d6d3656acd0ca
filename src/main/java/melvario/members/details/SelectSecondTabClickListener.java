/*
 * Click listener that sets the view model's selected tab to PeriodFilter.OverallPeriod, the
 * counterpart of SelectFirstTabClickListener.
 */
package melvario.members.details;

import android.view.View;

import app.repo.PeriodFilter;

import io.brivalia.client.ui.clubs.melvario.members.details.MelvaRioMemberDetailsDialogFragment;

public final class SelectSecondTabClickListener implements View.OnClickListener {

	public final MelvaRioMemberDetailsDialogFragment fragment;

	public SelectSecondTabClickListener(MelvaRioMemberDetailsDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		// Clicking again sets the same singleton again; the clicked view is not used.
		fragment.getViewModel().getSelectedTab().setValue(PeriodFilter.OverallPeriod.INSTANCE);
	}
}
