/*
 * Wires a login-style input form: a cancel icon, an action text, an error-aware edit field inside
 * its layout, a progress bar and a clickable root frame. Slot 0 is a LiveData, slots 1 and 2 are
 * StateFlows and slot 3 is a Flow. A change in them sets bit 1, 2, 4 or 8, and invalidateAll sets
 * bit 32. In executeBindings each slot is registered with null, and its view update derives from
 * null values. Bit 32 alone triggers attaching the four listeners built in the constructor.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import app.binding.InverseBindingListener;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import binding.ClickListener;
import binding.ValueChangeHandler;
import app.poker.ui.ViewExtensions;

import io.brivalia.client.R;
import io.brivalia.client.ui.widget.ErrorAwareEditText;
import io.brivalia.client.ui.widget.ErrorAwareTextInputLayout;

public final class LoginFormBinding7 extends LoginFormBindingBase implements ValueChangeHandler.TextChangeHandler, ClickListener.ClickHandler {

    /**
     * Bits 1, 2, 4 and 8 mark observer slots 0 to 3, and 32 marks a full rebind.
     */
    public long dirtyFlags;
    /**
     * Passed to TextViewBindingAdapter.c together with textWatcher; when triggered it reads the
     * input field's current text through getTextString.
     */
    public final InverseBindingListener focusCallback;
    public final ProgressBar progressBar;
    public final FrameLayout rootFrame;
    public final ClickListener saveClickListener;
    public final ClickListener rootClickListener;
    public final ClickListener cancelClickListener;
    public final ValueChangeHandler textWatcher;
    public static final SparseIntArray sViewsWithIds;

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // the observed object is type-checked before the flag is set
        boolean z = false;
        // Only change id 0 marks a slot. Slot 0 goes to onChangeFlow1 (bit 1), slot 1 to
        // onChangeFlow2 (bit 2), slot 2 to onChangeFlow3 (bit 4), and slot 3 sets bit 8 inline.
        // Other slots return false.
        switch (i) {
            case 0: {
                androidx.lifecycle.LiveData source = (androidx.lifecycle.LiveData) obj;
                return onChangeFlow1(i2);
            }
            case 1: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) obj;
                return onChangeFlow2(i2);
            }
            case 2: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) obj;
                return onChangeFlow3(i2);
            }
            case 3: {
                kotlinx.coroutines.flow.Flow flow = (kotlinx.coroutines.flow.Flow) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    z = true;
                }
                return z;
            }
            default:
                return false;
        }
    }

    /**
     * Each of the three helpers ORs in its own bit under the lock on change id 0 and returns true;
     * any other id returns false.
     */
    public final boolean onChangeFlow2(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFlow3(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFlow1(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onTextEntered(int i, CharSequence charSequence) {
    }

    @Override
    public final void onItemClick(int i) {
    }

    @Override
    public final void executeBindings() {
        boolean z = false;
        boolean z2;
        long j;
        // The flags are read and cleared in one locked step, so a bit set during this pass
        // survives for the next.
        synchronized (this) {
            long j2 = this.dirtyFlags;
            this.dirtyFlags = 0;
            j = j2;
        }
        // 63 covers bits 1 to 32. The inner masks are 49 = 32|16|1, 50 = 32|16|2, 52 = 32|16|4 and
        // 56 = 32|16|8, so a full rebind runs every branch.
        if ((j & 63) != 0) {
            if ((j & 49) != 0) {
                // Every slot is registered with null instead of a model source, and each value
                // below comes from unboxing null.
                updateRegistration(0, (androidx.lifecycle.LiveData) null);
                z2 = BindingUtils.safeUnbox((Boolean) null);
            } else {
                z2 = false;
            }
            if ((j & 50) != 0) {
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, null);
            }
            if ((j & 52) != 0) {
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, null);
                // z is the negation of the slot 2 value and drives whether actionText is disabled.
                z = !BindingUtils.safeUnbox((Boolean) null);
            }
            if ((j & 56) != 0) {
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, null);
            }
        } else {
            z2 = false;
        }
        // The listeners are final and never change, so they are attached only when bit 32 is set:
        // after the constructor's invalidateAll or any later one.
        if ((j & 32) != 0) {
            ((AppCompatImageView) this.cancelIcon).setOnClickListener(this.cancelClickListener);
            this.actionText.setOnClickListener(this.saveClickListener);
            // Installs textWatcher and focusCallback on the edit field through the adapter method
            // c; the other callback position is null.
            TextViewBindingAdapter.c((ErrorAwareEditText) this.inputField, this.textWatcher, null, this.focusCallback);
            this.rootFrame.setOnClickListener(this.rootClickListener);
        }
        if ((j & 52) != 0) {
            ViewExtensions.setDisabledWithAlpha(this.actionText, z);
        }
        if ((j & 56) != 0) {
            TextViewBindingAdapter.setText((ErrorAwareEditText) this.inputField, null);
        }
        if ((j & 50) != 0) {
            ViewExtensions.setErrorRes((ErrorAwareTextInputLayout) this.inputLayout, null);
        }
        // The same z2 value drives two views: it disables the input layout and decides whether the
        // progress bar shows.
        if ((j & 49) != 0) {
            ViewExtensions.setDisabledWithAlpha((ErrorAwareTextInputLayout) this.inputLayout, z2);
            ViewExtensions.setVisibleIf(this.progressBar, z2);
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
            // Assigned, not ORed; every inner mask contains 32, so one bit runs every branch.
            this.dirtyFlags = 32;
        }
        super.requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.content_container, 6);
        sViewsWithIds.put(R.id.title_text, 7);
        sViewsWithIds.put(R.id.hint_text, 8);
    }

    public LoginFormBinding7(DataBindingComponent dataBindingComponent, View view) {
        // Nine slots: the root frame at 0 and the bound views at 1 to 5. Indexes 6 to 8 come from
        // sViewsWithIds.
        Object[] mapBindings = BindingUtils.mapBindings(dataBindingComponent, view, 9, null, sViewsWithIds);
        AppCompatImageView appCompatImageView = (AppCompatImageView) mapBindings[1];
        TextView textView = (TextView) mapBindings[4];
        ErrorAwareEditText errorAwareEditText = (ErrorAwareEditText) mapBindings[3];
        ErrorAwareTextInputLayout errorAwareTextInputLayout = (ErrorAwareTextInputLayout) mapBindings[2];
        ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[6];
        TextView textView2 = (TextView) mapBindings[8];
        TextView textView3 = (TextView) mapBindings[7];
        // The superclass takes the cancel icon, action text, edit field and input layout in that
        // order, from indexes 1, 4, 3 and 2.
        super(dataBindingComponent, view, appCompatImageView, textView, errorAwareEditText, errorAwareTextInputLayout);
        // Reads the edit field only after the superclass has stored it, so it is created after the
        // super call.
        this.focusCallback = new InverseBindingListener() {
            @Override
            public final void onChange() {
                TextViewBindingAdapter.getTextString((ErrorAwareEditText) LoginFormBinding7.this.inputField);
            }
        };
        // -1 marks every bit until invalidateAll at the end of the constructor replaces it with
        // 32.
        this.dirtyFlags = -1;
        ((AppCompatImageView) this.cancelIcon).setTag((Object) null);
        this.actionText.setTag((Object) null);
        ((ErrorAwareEditText) this.inputField).setTag((Object) null);
        ((ErrorAwareTextInputLayout) this.inputLayout).setTag((Object) null);
        // The root frame at index 0 is kept here as well, because the bit-32 branch gives it
        // rootClickListener.
        FrameLayout frameLayout = (FrameLayout) mapBindings[0];
        this.rootFrame = frameLayout;
        frameLayout.setTag((Object) null);
        ProgressBar progressBar2 = (ProgressBar) mapBindings[5];
        this.progressBar = progressBar2;
        progressBar2.setTag((Object) null);
        setRootTag(view);
        // The listeners get ids 1 to 4: root 1, cancel 2, text watcher 3, save 4. They must exist
        // before invalidateAll, because the pass it triggers attaches them.
        this.textWatcher = new ValueChangeHandler(this, 3);
        this.saveClickListener = new ClickListener(this, 4);
        this.rootClickListener = new ClickListener(this, 1);
        this.cancelClickListener = new ClickListener(this, 2);
        invalidateAll();
    }
}
