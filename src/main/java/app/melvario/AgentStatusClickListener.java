/*
 * Click listener that switches the agent-details filter to this week by setting the view model's
 * filter state.
 */
package app.melvario;

import android.view.View;

import app.repo.PeriodFilter;

import io.brivalia.client.ui.clubs.melvario.agents.details.MelvaRioAgentDetailsDialogFragment;

public final class AgentStatusClickListener implements View.OnClickListener {

    public final MelvaRioAgentDetailsDialogFragment fragment;

    public AgentStatusClickListener(MelvaRioAgentDetailsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only the state value changes. Any reload is left to code that observes that state.
        this.fragment.getViewModel().getFilterState().setValue(PeriodFilter.ThisWeekPeriod.INSTANCE);
    }
}
