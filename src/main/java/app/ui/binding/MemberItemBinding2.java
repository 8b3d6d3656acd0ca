/*
 * Binds a club members header item to three views. The action button's visibility follows whether
 * filters are enabled. mNameView shows the filter counter and takes its visibility from the
 * counter flag. mRatingView shows a resource label followed by the member count. setMember and
 * invalidateAll mark dirty bits and request a rebind, and executeBindings reads the member once
 * and applies all four values together.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.poker.ui.ViewExtensions;
import io.brivalia.client.ui.clubs.melvario.members.ClubMembersItem;

public final class MemberItemBinding2 extends MemberItemBinding {

    public long mDirtyFlags;

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    /**
     * Bit 0x1 marks a new member; the field is assigned first so the next pass reads it.
     */
    @Override
    public final void setMember(final ClubMembersItem.HeaderMembers member) {
        this.mMember = member;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(71);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        final long n;
        synchronized (this) {
            n = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The member is read once into a local, so a setMember during the pass takes effect on the
        // following rebind rather than mixing values from two members.
        final ClubMembersItem.HeaderMembers mMember = this.mMember;
        String filterCounter = null;
        int count = 0;
        final long memberFlags = n & 0x3L;
        boolean filtersCounterVisible;
        boolean filtersEnabled = false;
        String membersText;
        if (memberFlags != 0x0L) {
            // A null member leaves count at 0 and the counter text null, and passes false for both
            // visibility calls.
            if (mMember != null) {
                filtersCounterVisible = mMember.isFiltersCounterVisible();
                filterCounter = mMember.getFilterCounter();
                filtersEnabled = mMember.isFiltersEnabled();
                count = mMember.getCount();
            }
            else {
                filtersCounterVisible = false;
                filtersEnabled = false;
            }
            // Example: a member with count 12 gives the resource string followed by ": 12"; a null
            // member gives the same label with ": 0".
            membersText = this.mRatingView.getResources().getString(2132017388) + ": " + count;
        } else {
            membersText = null;
            filtersCounterVisible = false;
        }
        // All four view updates share one guard, so they are always applied together.
        if (memberFlags != 0x0L) {
            ViewExtensions.setVisibleOrHidden(this.mActionButton, filtersEnabled);
            ViewExtensions.setVisibleOrHidden(this.mNameView, filtersCounterVisible);
            TextViewBindingAdapter.setText(this.mNameView, filterCounter);
            TextViewBindingAdapter.setText(this.mRatingView, membersText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Bit 0x2 is inside the 0x3 mask, so the next pass rebinds every view from the current member.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public MemberItemBinding2(final DataBindingComponent dataBindingComponent, final View view, final AppCompatImageButton appCompatImageButton, final AppCompatTextView appCompatTextView, final AppCompatTextView appCompatTextView2) {
        super(dataBindingComponent, view, appCompatImageButton, appCompatTextView, appCompatTextView2);
    }
}
