/*
 * Click listener that sets the view model's selected tab to PeriodFilter.ThisWeekPeriod, ignoring
 * which view was clicked.
 */
package melvario.members.details;

import android.view.View;

import app.repo.PeriodFilter;

import io.brivalia.client.ui.clubs.melvario.members.details.MelvaRioMemberDetailsDialogFragment;

public final class SelectFirstTabClickListener implements View.OnClickListener {

	public final MelvaRioMemberDetailsDialogFragment fragment;

	public SelectFirstTabClickListener(MelvaRioMemberDetailsDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		// setValue replaces any previous selection, including OverallPeriod set by the second
		// tab's listener.
		fragment.getViewModel().getSelectedTab().setValue(PeriodFilter.ThisWeekPeriod.INSTANCE);
	}
}
