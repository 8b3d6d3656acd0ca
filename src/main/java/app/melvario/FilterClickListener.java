/*
 * Click listener that runs the adapter's filter-click callback with no arguments.
 */
package app.melvario;

import android.view.View;

public final class FilterClickListener implements View.OnClickListener {

    public final MemberListAdapter adapter;

    public FilterClickListener(MemberListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.getOnFilterClickListener().invoke();
    }
}
