/*
 * Binds four observed fields to a button bar. Each change callback sets one dirty bit, and
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose bits are set. Field 0 drives fourthButton's text, field 1 secondButton's text, field
 * 2 the image in thirdButton, and field 3 firstButton's text. invalidateAll sets a single bit that
 * every update mask includes, so all four views refresh.
 */
package app.ui.binding;

import app.binding.BindingUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import app.poker.ui.ViewExtensions;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ButtonPairBinding2 extends ButtonBarBinding2 {
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        long changes;
        int state;
        int state2;
        int state3;
        // The flags are copied and cleared under the lock. A bit set by onFieldChange while the
        // views are being updated then survives for the next pass instead of being erased.
        synchronized (this) {
            changes = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // bits 1, 2, 4 and 8 are the observed fields 0 to 3, bit 32 rebinds everything
        if ((changes & 63) != 0) {
            // Mask 49 is bits 1, 16 and 32, so either a change to field 0 or a full rebind reaches
            // this branch.
            if ((changes & 49) != 0) {
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, null);
            }
            // Mask 50 is bits 2, 16 and 32. For example, changes = 2 from onChangeSubtitle runs
            // only this branch and the secondButton update below.
            if ((changes & 50) != 0) {
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, null);
                // BindingUtils.safeUnbox((Integer) null) gives the unboxed int for each field, used as text or image resource.
                state = BindingUtils.safeUnbox((Integer) null);
            } else {
                state = 0;
            }
            // Mask 52 is bits 4, 16 and 32. After onChangeIcon sets 4, only slot 2 is
            // re-registered and only the image view is updated.
            if ((changes & 52) != 0) {
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, null);
                state2 = BindingUtils.safeUnbox((Integer) null);
            } else {
                state2 = 0;
            }
            // Mask 56 is bits 8, 16 and 32, which covers field 3 and a full rebind.
            if ((changes & 56) != 0) {
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, null);
                state3 = BindingUtils.safeUnbox((Integer) null);
            } else {
                state3 = 0;
            }
        } else {
            // Every later mask is a subset of 63, so when this else branch runs none of the view
            // updates below run either, and these zeros are never used.
            state2 = 0;
            state = 0;
            state3 = 0;
        }
        if ((56 & changes) != 0) {
            // A resource id of 0 gives null text instead of calling getText, because 0 is not a
            // valid resource id.
            this.firstButton.setText(state3 != 0 ? this.firstButton.getResources().getText(state3) : null);
        }
        if ((50 & changes) != 0) {
            this.secondButton.setText(state != 0 ? this.secondButton.getResources().getText(state) : null);
        }
        if ((52 & changes) != 0) {
            ViewExtensions.setVisibleIf((AppCompatImageView) this.thirdButton, false);
            ((AppCompatImageView) this.thirdButton).setImageResource(state2);
        }
        if ((changes & 49) != 0) {
            TextViewBindingAdapter.setText(this.fourthButton, null);
        }
    }

    /**
     * Reports true while any dirty bit is set, including the 32 that invalidateAll leaves until
     * executeBindings clears it.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than ORed, because bit 32 alone already selects every
            // branch in executeBindings and makes any earlier field bits redundant.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    /**
     * Routes a change on field id 0 to 3 to that field's bit. Only change code 0 marks the field
     * dirty and returns true. Other codes and unknown ids return false and leave the flags
     * untouched.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int i) {
        if (localFieldId == 0) {
            return onChangeTitle(i);
        }
        if (localFieldId == 1) {
            return onChangeSubtitle(i);
        }
        if (localFieldId == 2) {
            return onChangeIcon(i);
        }
        if (localFieldId != 3) {
            return false;
        }
        // Field 3 sets bit 8, which drives firstButton's text through mask 56.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 2 sets bit 4, which drives the image view held in thirdButton.
     */
    public final boolean onChangeIcon(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 0 sets bit 1, which drives fourthButton's text through mask 49.
     */
    public final boolean onChangeTitle(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 1 sets bit 2, which drives secondButton's text through mask 50.
     */
    public final boolean onChangeSubtitle(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    /**
     * mDirtyFlags starts at 0, so nothing is bound until a field change or invalidateAll sets a
     * bit.
     */
    public ButtonPairBinding2(DataBindingComponent dataBindingComponent, View view, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, AppCompatImageView appCompatImageView, TextView textView) {
        super(dataBindingComponent, view, appCompatButton, appCompatButton2, appCompatImageView, textView);
    }
}
