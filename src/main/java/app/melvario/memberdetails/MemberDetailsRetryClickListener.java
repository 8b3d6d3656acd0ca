/*
 * Click listener that resets the dialog view model's sort option state to the this-week period.
 * The date picker writes a custom period into the same state, so retry replaces any chosen range.
 */
package app.melvario.memberdetails;

import android.view.View;

import app.repo.PeriodFilter;

import io.brivalia.client.ui.gamedata.memberdetails.GameMemberDetailsDialog;

public final class MemberDetailsRetryClickListener implements View.OnClickListener {
    public final GameMemberDetailsDialog dialog;

    public MemberDetailsRetryClickListener(final GameMemberDetailsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.getViewModel().getSortOptionState().setValue(PeriodFilter.ThisWeekPeriod.INSTANCE);
    }
}
