/*
 * Fills a cashier transaction member row: avatar image, name, amount, an "ID: " label and an agent
 * badge shown only for the AGENT role. setViewModel sets bit 1 and invalidateAll bit 2;
 * executeBindings redraws text, badge and image when either is set, and applies the amount's end
 * drawable only on a full invalidation, since that drawable does not depend on the member.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.core.content.ContextCompat;
import app.cashier2.CashierTransactionMember;
import io.brivalia.client.repo.ClubMemberRole;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.poker.ui.ViewExtensions;

public final class ClubMemberBinding3 extends ClubItemBinding {

    public long dirtyFlags;

    public ClubMemberBinding3(DataBindingComponent dataBindingComponent, View view, AppCompatImageView appCompatImageView, ShapeableImageView shapeableImageView, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, ConstraintLayout constraintLayout) {
        super(dataBindingComponent, view, appCompatImageView, shapeableImageView, materialTextView, materialTextView2, materialTextView3, constraintLayout);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so only setViewModel and invalidateAll start a
        // rebind.
        return false;
    }

    @Override
    public final void setViewModel(CashierTransactionMember cashierTransactionMember) {
        this.viewModel = cashierTransactionMember;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(71);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CashierTransactionMember cashierTransactionMember = this.viewModel;
        int drawableEnd = 0;
        String amount = null;
        boolean isAgent;
        String avatar;
        String name;
        String idLabel;
        // 3 = 1 | 2: a new member or a full invalidation.
        if ((j & 3) != 0) {
            String displayId = null;
            if (cashierTransactionMember != null) {
                avatar = cashierTransactionMember.getAvatar();
                isAgent = cashierTransactionMember.getRole() == ClubMemberRole.AGENT;
                amount = cashierTransactionMember.getAmount();
                name = cashierTransactionMember.getName();
                displayId = cashierTransactionMember.getDisplayId();
            } else {
                // With no member the avatar, name and amount stay null and the badge is hidden.
                avatar = null;
                name = null;
                isAgent = false;
            }
            // String concatenation turns a missing member or display id into the label "ID: null".
            idLabel = "ID: " + displayId;
        } else {
            name = null;
            idLabel = null;
            avatar = null;
            isAgent = false;
        }
        // Bit 2 alone; setViewModel never sets it.
        if ((j & 2) != 0) {
            drawableEnd = 2131165938;
        }
        if ((j & 3) != 0) {
            ViewExtensions.showIf(this.agentBadge, isAgent);
            ShapeableImageView avatarView = this.avatarImage;
            // Passes the avatar string together with a drawable loaded through the view's context;
            // the remaining arguments are null or false.
            ViewExtensions.loadImage(avatarView, avatar, null, ContextCompat.getDrawable(avatarView.getContext(), 2131165388), null, false, null);
            TextViewBindingAdapter.setText(this.amountText, amount);
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.idText, idLabel);
        }
        if ((j & 2) != 0) {
            ViewExtensions.setDrawableEnd(this.amountText, drawableEnd);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 2, which clears bit 1; both bits lead to the same redraw through mask 3, and
            // bit 2 also reapplies the end drawable.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
}
