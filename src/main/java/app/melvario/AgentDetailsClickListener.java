/*
 * Click listener that switches the agent-details filter to the overall period by setting the view
 * model's filter state.
 */
package app.melvario;

import android.view.View;

import app.repo.PeriodFilter;

import io.brivalia.client.ui.clubs.melvario.agents.details.MelvaRioAgentDetailsDialogFragment;

public final class AgentDetailsClickListener implements View.OnClickListener {

    public final MelvaRioAgentDetailsDialogFragment fragment;

    public AgentDetailsClickListener(MelvaRioAgentDetailsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only the filter state changes here. Any refresh depends on code that observes that
        // state.
        this.fragment.getViewModel().getFilterState().setValue(PeriodFilter.OverallPeriod.INSTANCE);
    }
}
