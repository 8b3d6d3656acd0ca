package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.poker.ui.ViewExtensions;
import io.brivalia.client.ui.clubs.melvario.agents.AgentListItem;

/**
 * Binds an agent header caption to a menu button, avatar and name view.
 */
public final class MelvaRioAgentBinding extends AgentItemBinding3 {

    public long mDirtyFlags = -1L;

    public MelvaRioAgentBinding(@Nullable final t1.e_2 dataBindingComponent, @NonNull final View view) {
        Object[] bindings = t1.k_2.A(dataBindingComponent, view, 4, null, null);
        super(dataBindingComponent, view, (AppCompatImageButton) bindings[2], (ImageView) bindings[3], (TextView) bindings[1]);
        menuButton.setTag(null);
        avatarView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        nameView.setTag(null);
        K(view);
        y();
    }

    @Override
    public final boolean C(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    @Override
    public final void setAgent(@Nullable final AgentListItem.HeaderCaption headerCaption) {
        this.agent = headerCaption;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        k(37);
        E();
    }

    @Override
    public final void o() {
        boolean hasAgent = false;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final AgentListItem.HeaderCaption agent = this.agent;
        // Mask 3 joins the agent bit 1 with the initial-bind bit 2.
        final long agentDirty = dirtyFlags & 3L;
        boolean filterSelected;
        String string;
        if (agentDirty != 0L) {
            int agentGroupCount;
            if (agent != null) {
                agentGroupCount = agent.agentGroupCount;
                filterSelected = agent.filterSelected;
                hasAgent = true;
            } else {
                // A null agent hides the menu button and the avatar and formats the name with a
                // count of zero.
                agentGroupCount = 0;
                filterSelected = false;
                hasAgent = false;
            }
            // Formats the group count into a string resource, so the name shows even when the
            // agent is null.
            string = nameView.getResources().getString(2132017358, Integer.valueOf(agentGroupCount));
        } else {
            string = null;
            filterSelected = false;
        }
        if (agentDirty != 0L) {
            ViewExtensions.setVisibleOrHidden(menuButton, hasAgent);
            ViewExtensions.setVisibleOrHidden(avatarView, filterSelected);
            u1.f_2.b(nameView, string);
        }
    }

    @Override
    public final boolean w() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void y() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        E();
    }
}
