/*
 * Binds a switch and a text view for a members header: the label is a resource string followed by
 * a colon and a count, and the switch's checked state is written in the same pass. setMemberState
 * and invalidateAll record pending work in dirtyFlags and request a rebind. executeBindings takes
 * and clears the flags under the lock, then writes both views.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import io.brivalia.client.ui.clubs.melvario.members.ClubMembersItem;

public final class MembersCountBinding extends SwitchLabelBinding {

    /**
     * Bit 1 marks a call to setMemberState and bit 2 a full invalidation; executeBindings treats
     * both the same way through mask 3.
     */
    public long dirtyFlags;

    public MembersCountBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final SwitchMaterial toggleSwitch,
            final AppCompatTextView nameView) {
        super(
                bindingComponent,
                root,
                toggleSwitch,
                nameView
        );
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean onFieldChange(final int localRowId, final Object obj, final int rowId) {
        switch (localRowId) {
            default:
                return false;
        }
    }

    @Override
    public void setMemberState(
            final ClubMembersItem.HeaderMembersWithSelector item) {
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(71);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean isChecked = false;
        String text = null;
        short count = 0;

        long flows = dirtyFlags & 3L;
        if (flows != 0L) {

            // The label is built by plain string concatenation of the resource text, ": " and the
            // count, not by a format argument.
            text = (this.nameView.getResources()).getString(2132017388);
            count = 0;

            text = ((text) + (": ")) + (count);
        }
        if (flows != 0L) {
            // Both views are written together, so the switch and the label are refreshed in the
            // same pass.
            CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, isChecked);
            TextViewBindingAdapter.setText(this.nameView, text);
        }
    }
}
