/*
 * Binds an AgentListItem.HeaderCaption to a header row with a menu button, an action button and a
 * label. setAgent stores the caption in mAgent and sets dirty bit 1, and invalidateAll sets bit 2.
 * executeBindings reads and clears the flags under the object's lock. When either bit is set, it
 * passes whether a caption exists for the menu button, passes the caption's filter selection for
 * the action button, and writes a group-count string to the label.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.poker.ui.ViewExtensions;
import io.brivalia.client.ui.clubs.melvario.agents.AgentListItem;

public final class MelvaRioAgentBinding extends AgentItemBinding3 {

    public long mDirtyFlags = -1L;

    public MelvaRioAgentBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // Maps four views. Index 0 is cast to the root ConstraintLayout, and indexes 1 to 3 are
        // handed to super as the text, button and image views.
        Object[] bindings = BindingUtils.mapBindings(dataBindingComponent, view, 4, null, null);
        super(dataBindingComponent, view, (AppCompatImageButton) bindings[2], (ImageView) bindings[3], (TextView) bindings[1]);
        menuButton.setTag(null);
        actionButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        labelText.setTag(null);
        setRootTag(view);
        // Sets bit 2 so the first executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void setAgent(@Nullable final AgentListItem.HeaderCaption headerCaption) {
        this.mAgent = headerCaption;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        boolean hasAgent = false;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final AgentListItem.HeaderCaption agent = this.mAgent;
        // The mask 3 covers both bit 1 from setAgent and bit 2 from invalidateAll.
        final long agentDirty = dirtyFlags & 3L;
        boolean filterSelected;
        String string;
        if (agentDirty != 0L) {
            int agentGroupCount;
            if (agent != null) {
                agentGroupCount = agent.getAgentGroupCount();
                filterSelected = agent.isFilterSelected();
                hasAgent = true;
            } else {
                // With no caption, the count is 0 and the filter is false. The label then gets the
                // string formatted with 0, and false is passed for both buttons.
                agentGroupCount = 0;
                filterSelected = false;
                hasAgent = false;
            }
            // Formats the resource string with the group count as its only argument. This runs
            // whenever bit 1 or bit 2 is set, even for a null caption.
            string = labelText.getResources().getString(2132017358, Integer.valueOf(agentGroupCount));
        } else {
            string = null;
            filterSelected = false;
        }
        if (agentDirty != 0L) {
            ViewExtensions.setVisibleOrHidden(menuButton, hasAgent);
            ViewExtensions.setVisibleOrHidden(actionButton, filterSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(labelText, string);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
