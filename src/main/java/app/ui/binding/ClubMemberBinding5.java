/*
 * Binds one club member date range to a single text view. setMember stores the item and marks it
 * dirty, and executeBindings, run on the next rebind, writes the item's date interval into the
 * inherited nameView. Pending work lives in a long of bit flags that is guarded by synchronizing
 * on the binding. Nothing is bound until setMember or invalidateAll has been called.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;
import io.brivalia.client.ui.clubs.melvario.members.ClubMembersItem;

public final class ClubMemberBinding5 extends MemberItemBinding3 {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static  {
        VIEW_ID_MAP.put(2131362861, 2);
    }

    // dirty flags: 0x1 member, 0x2 all
    public long dirtyFlags;

    public ClubMemberBinding5(DataBindingComponent bindingComponent, View root, AppCompatTextView dateView) {
        super(bindingComponent, root, dateView);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setMember(ClubMembersItem.ActiveDateRange Member) {
        this.mMemberItem = Member;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ClubMembersItem.ActiveDateRange memberItem = this.mMemberItem;
        // Masking with 0x3 means either a new member or a full invalidation rewrites the text, and
        // a null member sets the text to null.
        long memberChanged = dirtyFlags & 0x3L;
        java.lang.String memberItemDateInterval = memberChanged != 0L && memberItem != null ? memberItem.getDateInterval() : null;
        if (memberChanged != 0L) {
            TextViewBindingAdapter.setText(this.nameView, memberItemDateInterval);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; the 0x2 bit alone still passes the 0x3 mask in
                // executeBindings.
                dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }
}
