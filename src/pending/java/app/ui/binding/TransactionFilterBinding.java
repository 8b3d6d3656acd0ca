package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import binding.ClickListener;
import io.brivalia.client.ui.clubs.melvario.transactions.data.TransactionSelectedType;
import app.poker.ui.ViewExtensions;

/**
 * Four tab views for transaction types. Dirty bits: 1 firstAction, 2 secondAction, 4 selected
 * type, 8 thirdAction, 16 fourthAction, 32 full rebind. Higher bits exist only inside
 * executeBindings, to choose resources.
 */
public final class TransactionFilterBinding extends TransactionTypeBinding {
    public long mDirtyFlags;

    public TransactionFilterBinding(DataBindingComponent dataBindingComponent, View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        super(dataBindingComponent, view, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4);
    }

    @Override // app.ui.binding.TransactionTypeBinding
    public void setFirstListener(ClickListener clickHandler) {
        this.firstAction = clickHandler;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(88);
        requestRebind();
    }

    @Override // app.ui.binding.TransactionTypeBinding
    public void setFourthListener(ClickListener clickHandler) {
        this.thirdAction = clickHandler;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(92);
        requestRebind();
    }

    @Override // app.ui.binding.TransactionTypeBinding
    public void setSecondListener(ClickListener clickHandler) {
        this.fourthAction = clickHandler;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(89);
        requestRebind();
    }

    @Override // app.ui.binding.TransactionTypeBinding
    public void setSelectedType(TransactionSelectedType transactionSelectedType) {
        this.transactionType = transactionSelectedType;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override // app.ui.binding.TransactionTypeBinding
    public void setThirdListener(ClickListener clickHandler) {
        this.secondAction = clickHandler;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(91);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        boolean z;
        boolean z2;
        boolean z3;
        boolean z4;
        int allBackground;
        int allStyle;
        int claimedBackBackground;
        int claimedBackStyle;
        int rakeBackground;
        int rakeStyle;
        int sentOutBackground;
        int sentOutStyle;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ClickListener clickHandler = this.firstAction;
        ClickListener clickHandler2 = this.secondAction;
        TransactionSelectedType transactionSelectedType = this.transactionType;
        ClickListener clickHandler3 = this.thirdAction;
        ClickListener clickHandler4 = this.fourthAction;
        // 36 = 4 + 32, so tab styling is recomputed when the type changes or on a full rebind.
        long j2 = j & 36;
        if (j2 != 0) {
            // A null type matches no constant, so all four tabs get the unselected resources.
            z = transactionSelectedType == TransactionSelectedType.SENT_OUT;
            z2 = transactionSelectedType == TransactionSelectedType.ALL;
            z3 = transactionSelectedType == TransactionSelectedType.RAKE;
            z4 = transactionSelectedType == TransactionSelectedType.CLAIMED_BACK;
            // each tab marks in the dirty bits whether its selected or unselected resources are needed
            if (j2 != 0) {
                // Each tab adds two resource bits: one for the background and one for the text
                // style. For SENT_OUT, 8320 = 0x2000 + 0x80, which hit the selected-style mask
                // 0x222200 and the selected-background mask 0x88880. 4160 = 0x1000 + 0x40 hit the
                // unselected masks 0x111100 and 0x44440.
                j |= z ? 8320L : 4160L;
            }
            if ((j & 36) != 0) {
                j |= z2 ? 655360L : 327680L;
            }
            if ((j & 36) != 0) {
                j |= z3 ? 2129920L : 1064960L;
            }
            if ((j & 36) != 0) {
                j |= z4 ? 2560L : 1280L;
            }
        } else {
            z = false;
            z2 = false;
            z3 = false;
            z4 = false;
        }
        long j3 = j & 40;
        long j4 = j & 48;
        // A resource is resolved only if some tab needs it. Otherwise it stays 0, and the tab then
        // uses the other resource.
        int unselectedBackground = (j & 0x44440L) != 0 ? 2131165654 : 0;
        int unselectedStyle = (j & 0x111100L) != 0 ? 2132083879 : 0;
        int selectedStyle = (j & 0x222200L) != 0 ? 2132083876 : 0;
        int selectedBackground = (j & 0x88880L) != 0 ? 2131166382 : 0;
        long j5 = j & 36;
        if (j5 != 0) {
            claimedBackStyle = z4 ? selectedStyle : unselectedStyle;
            sentOutStyle = z ? selectedStyle : unselectedStyle;
            rakeBackground = z3 ? selectedBackground : unselectedBackground;
            allStyle = z2 ? selectedStyle : unselectedStyle;
            sentOutBackground = z ? selectedBackground : unselectedBackground;
            rakeStyle = z3 ? selectedStyle : unselectedStyle;
            allBackground = z2 ? selectedBackground : unselectedBackground;
            claimedBackBackground = z4 ? selectedBackground : unselectedBackground;
        } else {
            claimedBackBackground = 0;
            rakeBackground = 0;
            rakeStyle = 0;
            claimedBackStyle = 0;
            sentOutBackground = 0;
            sentOutStyle = 0;
            allBackground = 0;
            allStyle = 0;
        }
        // The tabs map to views as follows: ALL to titleView, CLAIMED_BACK to statusView, RAKE to
        // dateView and SENT_OUT to amountView.
        if (j5 != 0) {
            ViewExtensions.setBackgroundRes(this.titleView, allBackground);
            ViewExtensions.setTextAppearanceRes(this.titleView, allStyle);
            ViewExtensions.setBackgroundRes(this.statusView, claimedBackBackground);
            ViewExtensions.setTextAppearanceRes(this.statusView, claimedBackStyle);
            ViewExtensions.setBackgroundRes(this.dateView, rakeBackground);
            ViewExtensions.setTextAppearanceRes(this.dateView, rakeStyle);
            ViewExtensions.setBackgroundRes(this.amountView, sentOutBackground);
            ViewExtensions.setTextAppearanceRes(this.amountView, sentOutStyle);
        }
        // Each listener is re-attached when its own bit or the full-rebind bit 32 is set. For
        // example, 33 = 1 + 32.
        if ((33 & j) != 0) {
            this.titleView.setOnClickListener(clickHandler);
        }
        if (j4 != 0) {
            this.statusView.setOnClickListener(clickHandler4);
        }
        if ((j & 34) != 0) {
            this.dateView.setOnClickListener(clickHandler2);
        }
        if (j3 != 0) {
            this.amountView.setOnClickListener(clickHandler3);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
