/*
 * Binds one club agent record to a list row. The constructor maps the inflated layout into an
 * eleven-slot array and hands seven of its views to AgentItemBinding. setAgent stores the record
 * and marks it dirty, and executeBindings copies avatar, name, display ID, online state and three
 * optional counters into the views. A long bit mask guarded by this object's lock carries pending
 * work from setAgent or invalidateAll to the next executeBindings. Bit 1 means the agent changed
 * and bit 2 means everything must be redrawn; either one triggers the same full write of every
 * view.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import io.brivalia.client.R;
import io.brivalia.client.repo.AgentsOrder;
import io.brivalia.client.ui.clubs.melvario.agents.AgentListItem.ClubAgent;
import app.poker.ui.ViewExtensions;

public final class AgentItemBinding2 extends AgentItemBinding {

    /**
     * Gives three layout view ids the array slots 8, 9 and 10 of the eleven passed to mapBindings;
     * the constructor reads only slots 0 to 7, so this class keeps no field for those three.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selectedBox, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.barrier, 10);
    }

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 2
     * before any binding runs.
     */
    public long mDirtyFlags = -1L;

    public AgentItemBinding2(DataBindingComponent bindingComponent, View root) {
        // The eleven matches the array the private constructor indexes into, from slot 0 for the
        // root up to slot 10.
        this(bindingComponent, root, BindingUtils.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private AgentItemBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots 1 to 7 go to the superclass in the order its constructor takes them, so a change
        // to the layout's slot order means changing these casts and indices together.
        super(bindingComponent, root, (CircleImageView) bindings[1], (AppCompatCheckedTextView) bindings[7], (AppCompatCheckedTextView) bindings[5], (TextView) bindings[3], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[4], (AppCompatCheckedTextView) bindings[6]);
        final ConstraintLayout root1 = (ConstraintLayout) bindings[0];
        // Each bound view and the root has its tag cleared once the array is built; then the root
        // is tagged with this binding and invalidateAll schedules the first full write.
        this.avatar.setTag(null);
        this.selectedBox.setTag(null);
        root1.setTag(null);
        this.activeBox.setTag(null);
        this.nameText.setTag(null);
        this.icon.setTag(null);
        this.rankText.setTag(null);
        this.checkBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared inside the lock, so a setAgent that arrives while views
        // are being written sets a fresh bit and is picked up by the next pass instead of being
        // lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that one pass works from a single agent even if setAgent
        // replaces the field meanwhile.
        final ClubAgent model = this.agent;
        String modelAgentGroupMembers = null;
        String modelAvatar = null;
        String textViewCheckBoxAndroidStringAgentDetailsRake = null;
        String textViewSelectedBoxAndroidStringAgentDetailsHands = null;
        String textViewRankTextAndroidStringMelvaRioIdModelDisplayId = null;
        boolean viewIvVisibleAgentIsOnline = false;
        String modelName = null;
        boolean viewCheckBoxVisibleModelSortingProgramRAKE = false;
        boolean viewCheckBoxVisibleModelRakeNull = false;
        boolean viewSelectedBoxVisibleModelSortingProgramHANDS = false;
        boolean viewSelectedBoxVisibleModelHandsNull = false;
        boolean viewActiveBoxVisibleModelSortingProgramAGENTMEMBERCOUNT = false;
        boolean viewActiveBoxVisibleModelAgentGroupMembersNull = false;
        // With a null agent every string stays null and every flag false, so all three counters
        // are hidden, none is checked, and the rank text is cleared.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            String modelHands = null;
            String modelRake = null;
            AgentsOrder modelSortingProgram = null;
            String modelDisplayId = null;
            if (model != null) {
                modelAvatar = model.getAvatar();
                modelAgentGroupMembers = model.getAgentGroupMembers();
                viewIvVisibleAgentIsOnline = model.isOnline();
                modelDisplayId = model.getDisplayId();
                modelRake = model.getRake();
                modelHands = model.getHands();
                modelName = model.getName();
                modelSortingProgram = model.getSortingProgram();
            }
            viewActiveBoxVisibleModelAgentGroupMembersNull = modelAgentGroupMembers != null;
            // The prefix is added only for a non-null agent. Display ID 42 gives "ID: 42", while a
            // null display ID gives the literal "ID: null" through Java string concatenation.
            textViewRankTextAndroidStringMelvaRioIdModelDisplayId = model != null ? "ID: " + modelDisplayId : null;
            viewCheckBoxVisibleModelRakeNull = (modelRake != null);
            viewSelectedBoxVisibleModelHandsNull = (modelHands != null);
            // The sorting program holds one value, so at most one counter is checked: HANDS checks
            // only selectedBox, RAKE only checkBox, and AGENT_MEMBER_COUNT only activeBox.
            viewSelectedBoxVisibleModelSortingProgramHANDS = modelSortingProgram == AgentsOrder.HANDS;
            viewCheckBoxVisibleModelSortingProgramRAKE = (modelSortingProgram == AgentsOrder.RAKE);
            viewActiveBoxVisibleModelSortingProgramAGENTMEMBERCOUNT = modelSortingProgram == AgentsOrder.AGENT_MEMBER_COUNT;
            textViewCheckBoxAndroidStringAgentDetailsRake = modelRake;
            textViewSelectedBoxAndroidStringAgentDetailsHands = modelHands;
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // The placeholder drawable is looked up through the avatar view's own context on every
            // pass.
            ViewExtensions.loadImage(this.avatar, modelAvatar, null, androidx.core.content.ContextCompat.getDrawable(this.avatar.getContext(), 2131165388), null, false, null);
            // Each counter is shown only when its string is non-null, and it then displays that
            // string: hands in selectedBox, agent group members in activeBox, rake in checkBox.
            ViewExtensions.setVisibleOrHidden(this.selectedBox, viewSelectedBoxVisibleModelHandsNull);
            this.selectedBox.setChecked(viewSelectedBoxVisibleModelSortingProgramHANDS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedBox, textViewSelectedBoxAndroidStringAgentDetailsHands);
            ViewExtensions.setVisibleOrHidden(this.activeBox, viewActiveBoxVisibleModelAgentGroupMembersNull);
            this.activeBox.setChecked(viewActiveBoxVisibleModelSortingProgramAGENTMEMBERCOUNT);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activeBox, modelAgentGroupMembers);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, modelName);
            // The online indicator uses setVisibleOrInvisible, while the counters use
            // setVisibleOrHidden.
            ViewExtensions.setVisibleOrInvisible(this.icon, viewIvVisibleAgentIsOnline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankText, textViewRankTextAndroidStringMelvaRioIdModelDisplayId);
            ViewExtensions.setVisibleOrHidden(this.checkBox, viewCheckBoxVisibleModelRakeNull);
            this.checkBox.setChecked(viewCheckBoxVisibleModelSortingProgramRAKE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, textViewCheckBoxAndroidStringAgentDetailsRake);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // setAgent or invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending agent bit; nothing is lost, because
            // bit 2 on its own makes executeBindings write every view.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final void setAgent(final ClubAgent agent) {
        // The field is written before the lock is taken; the lock covers only the flag update.
        this.agent = agent;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Notifies listeners of property id 71, then requests a rebind that will see bit 1.
        notifyPropertyChanged(71);
        requestRebind();
    }

}
