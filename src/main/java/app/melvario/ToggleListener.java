/*
 * Checked-change listener that forwards only the new checked state to the adapter's toggle
 * callback.
 */
package app.melvario;

import android.widget.CompoundButton;

public final class ToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final MemberListAdapter adapter;

    public ToggleListener(MemberListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.adapter.getOnToggleListener().invoke(isChecked);
    }
}
