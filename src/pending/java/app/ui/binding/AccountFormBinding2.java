/*
 * Binds a form made of emailEdit and passwordEdit with submit and cancel buttons, a progress bar
 * and an included status layout, all driven by one dirtyFlags bitmask. onFieldChange turns a
 * change in observed field k into bit 1<<k, and invalidateAll sets bit 512. executeBindings takes
 * and clears the mask under the lock, then updates only the views whose masks intersect it. A
 * chain of three Boolean reads decides the submit button's state, and bits 4096 and 1024 are added
 * to a local copy of the mask to record which later reads are still needed. The included
 * statusInclude binding is invalidated, queried and executed along with this one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LifecycleOwner;

import app.binding.AttrChangedListener;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.compat.Drawables;
import binding.ClickListener;
import binding.ValueChangeHandler;
import app.poker.ui.ViewExtensions;

import com.google.android.material.button.MaterialButton;

import io.brivalia.client.ui.widget.ErrorAwareEditText;
import io.brivalia.client.ui.widget.ErrorAwareTextInputLayout;

public final class AccountFormBinding2 extends LoginFormBinding5 implements ValueChangeHandler.ClickListener, ClickListener.ClickHandler {

    /**
     * Declares one included layout at slot 10 of the fifteen-slot array, under root slot 0; the
     * constructor reads it back as statusInclude.
     */
    public static final BindingUtils.IncludedLayouts includedLayouts;

    static {
        String[] strArr = {"layout_network_error_new"};
        BindingUtils.IncludedLayouts l = new BindingUtils.IncludedLayouts(15);
        includedLayouts = l;
        l.setIncludes(0, strArr, new int[]{10}, new int[]{2131558668});
    }

    /**
     * Places four views found by id into slots 11 to 14.
     */
    public static final SparseIntArray sViewIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(2131363063, 11);
        sViewIds.put(2131362786, 12);
        sViewIds.put(2131363813, 13);
        sViewIds.put(2131362165, 14);
    }

    /**
     * Passed as the attribute-change callback of emailEdit's text watcher during the bit-512 setup
     * pass.
     */
    public final AttrChangedListener emailErrorCallback = new AttrChangedListener() {
        @Override
        public final void onChange() {
            // Reads the current text; nothing receives the value.
            TextViewBindingAdapter.getTextString(emailEdit);
        }
    };
    /**
     * Passed as the attribute-change callback of passwordEdit's text watcher during the same setup
     * pass.
     */
    public final AttrChangedListener passwordErrorCallback = new AttrChangedListener() {
        @Override
        public final void onChange() {
            // Reads the current text; nothing receives the value.
            TextViewBindingAdapter.getTextString(passwordEdit);
        }
    };
    /**
     * Each listener is created with this binding as its handler and a distinct id: toggle 1, retry
     * 2, login 3, signup 4.
     */
    public final ClickListener loginListener;
    public final ValueChangeHandler retryListener;
    public final ClickListener signupListener;
    public final ToggleBinding statusInclude;
    public final ValueChangeHandler toggleListener;
    public final ProgressBar progressBar;
    /**
     * Bits 1 to 128 belong to fields 0 to 7, and bit 512 requests full setup. Bits 1024 to 8192
     * appear only in executeBindings' local copy. The initial -1 is replaced by 512 when the
     * constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public AccountFormBinding2(DataBindingComponent bindingComponent, View view) {
        // Slot 0 is the root, slots 1 to 9 are the tagged views, slot 10 is the include, and slots
        // 11 to 14 come from sViewIds.
        Object[] t = BindingUtils.mapBindings(bindingComponent, view, 15, AccountFormBinding2.includedLayouts, AccountFormBinding2.sViewIds);
        Space space = (Space) t[14];
        MaterialButton materialButton = (MaterialButton) t[5];
        Button button = (Button) t[9];
        Guideline guideline = (Guideline) t[12];
        ImageView imageView = (ImageView) t[11];
        ConstraintLayout constraintLayout = (ConstraintLayout) t[0];
        ErrorAwareTextInputLayout errorAwareTextInputLayout = (ErrorAwareTextInputLayout) t[1];
        ErrorAwareTextInputLayout errorAwareTextInputLayout2 = (ErrorAwareTextInputLayout) t[3];
        TextView textView = (TextView) t[13];
        // Views are matched to the base constructor by position. The argument list has pairs of
        // the same type (two ErrorAwareTextInputLayouts, two ErrorAwareEditTexts and two
        // TextViews), so swapping a pair still compiles but binds the wrong views.
        super(bindingComponent, view, materialButton, button, constraintLayout, errorAwareTextInputLayout, errorAwareTextInputLayout2, (TextView) t[6], (ErrorAwareEditText) t[2], (ErrorAwareEditText) t[4], (TextView) t[8]);
        this.submitButton.setTag(null);
        this.cancelButton.setTag(null);
        this.formLayout.setTag(null);
        this.statusInclude = (ToggleBinding) t[10];
        // The include is registered as a contained binding only when its slot is filled.
        if (this.statusInclude != null) {
            setContainedBinding(this.statusInclude);
        }
        this.progressBar = (ProgressBar) t[7];
        this.progressBar.setTag(null);
        this.emailInput.setTag(null);
        this.passwordInput.setTag(null);
        this.errorText.setTag(null);
        this.emailEdit.setTag(null);
        this.passwordEdit.setTag(null);
        this.hintText.setTag(null);
        setRootTag(view);
        // These fields must be assigned before invalidateAll requests the first rebind, because
        // the bit-512 pass reads them when wiring the views.
        this.retryListener = new ValueChangeHandler(this, 2);
        this.loginListener = new ClickListener(this, 3);
        this.signupListener = new ClickListener(this, 4);
        this.toggleListener = new ValueChangeHandler(this, 1);
        invalidateAll();
    }

    /**
     * i is the local field id (0 to 7) and i2 the property id; only i2 == 0 marks anything.
     * Example: field 5 with i2 0 sets 0x20 and returns true, while i2 3 or any unknown field
     * returns false and sets nothing.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        switch (i) {
            case 0: {
                z = onChangeEmail(i2);
                break;
            }
            case 1: {
                z = onChangePassword(i2);
                break;
            }
            case 2: {
                z = onChangeRetry(i2);
                break;
            }
            case 3: {
                z = onChangeLoading(i2);
                break;
            }
            case 4: {
                z = onChangeError(i2);
                break;
            }
            case 5: {
                z = onChangePasswordText(i2);
                break;
            }
            case 6: {
                z = onChangeEnabled(i2);
                break;
            }
            case 7: {
                // Field 7 is handled inline, setting bit 128.
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 128L;
                    }
                    z = true;
                    break;
                }
                z = false;
                break;
            }
            default:
                break;
        }
        return z;
    }

    /**
     * The lifecycle owner is forwarded so the included layout observes with the same owner.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.statusInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Field 4, bit 16. Like every onChange* method here, it ignores non-zero property ids,
     * otherwise ORs its bit in under the lock and returns true. This bit feeds only the submit
     * chain (mask 976).
     */
    public final boolean onChangeError(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16L;
            return true;
        }
    }

    /**
     * Field 0, bit 1: drives observation slot 0 and the error on emailInput (mask 769).
     */
    public final boolean onChangeEmail(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
        }
    }

    /**
     * Field 2, bit 4: drives slot 2 and statusInclude.setEnabled (mask 772).
     */
    public final boolean onChangeRetry(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
            return true;
        }
    }

    /**
     * Field 5, bit 32: drives slot 5 and the text of passwordEdit (mask 800).
     */
    public final boolean onChangePasswordText(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
            return true;
        }
    }

    /**
     * Field 1, bit 2: drives slot 1 and the error on passwordInput (mask 770).
     */
    public final boolean onChangePassword(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
            return true;
        }
    }

    /**
     * Field 6, bit 64: drives the LiveData read in slot 6, the submit chain (976) and the cancel,
     * progress and input views (832).
     */
    public final boolean onChangeEnabled(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
            return true;
        }
    }

    /**
     * Field 3, bit 8: drives slot 3 and the text of emailEdit (mask 776).
     */
    public final boolean onChangeLoading(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8L;
            return true;
        }
    }

    @Override
    public final void onTextChanged(int i, CharSequence charSequence) {
    }

    @Override
    public final void onItemClick(int i) {
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // The mask is snapshotted and cleared under the lock, so changes made while binding are
        // left for the next pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean z = false;
        boolean z2;
        // 1023 covers every bit from 1 to 512. Each inner mask adds 512 and 256 to one field bit,
        // so a full invalidation re-registers every slot.
        if ((1023L & dirty) != 0L) {
            if ((dirty & 769L) != 0L) {
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, null);
            }
            if ((dirty & 770L) != 0L) {
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, null);
            }
            if ((dirty & 772L) != 0L) {
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, null);
            }
            if ((dirty & 776L) != 0L) {
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, null);
            }
            if ((dirty & 800L) != 0L) {
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, null);
            }
            // 976 is 512|256|128|64|16, meaning any input of the submit chain. z2 comes from slot
            // 6, and the local mask gains 0x2000 when z2 is true or 0x1000 when it is false.
            long j = dirty & 976L;
            if (j != 0L) {
                updateLiveDataRegistration(6, null);
                z2 = BindingUtils.safeUnbox((Boolean) null);
                if (j != 0L) {
                    if (z2) {
                        dirty |= 0x2000L;
                    } else {
                        dirty |= 0x1000L;
                    }
                }
            } else {
                z2 = false;
            }
        } else {
            z2 = false;
        }
        boolean z3;
        // Slot 7 is registered and read only when z2 was false, which is what the 0x1000 mark
        // records.
        if ((dirty & 0x1000L) != 0L) {
            ViewDataBindingKtx.updateStateFlowRegistration(this, 7, null);
            z3 = BindingUtils.safeUnbox((Boolean) null);
        } else {
            z3 = false;
        }
        // z3 becomes z2 or the slot-7 value. Bit 1024 marks that slot 4 still needs reading; bit
        // 2048 marks that it does not.
        long j2 = dirty & 976L;
        if (j2 != 0L) {
            if (z2) {
                z3 = true;
            }
            if (j2 != 0L) {
                if (z3) {
                    dirty |= 2048L;
                } else {
                    dirty |= 1024L;
                }
            }
        } else {
            z3 = false;
        }
        boolean z4;
        // Slot 4 is read only when z3 was false.
        if ((dirty & 1024L) != 0L) {
            ViewDataBindingKtx.updateStateFlowRegistration(this, 4, null);
            z4 = BindingUtils.safeUnbox((Boolean) null);
        } else {
            z4 = false;
        }
        // z is z3 or z4. Example: z2 false, slot 7 false and slot 4 true give marks 0x1000 and
        // 1024, so z is true and true is passed to setDisabledWithAlpha on submitButton.
        long j3 = dirty & 976L;
        if (j3 != 0L) {
            z = z3 ? true : z4;
        }
        // Bit 512 comes only from invalidateAll, so this wiring runs on the first pass and again
        // after each full invalidation.
        if ((512L & dirty) != 0L) {
            this.submitButton.setOnClickListener(this.loginListener);
            this.cancelButton.setOnClickListener(this.signupListener);
            ErrorAwareTextInputLayout layout = this.passwordInput;
            layout.setEndIconDrawable(Drawables.getDrawable(layout.getContext(), 2131166066));
            TextView textView = this.errorText;
            String string = textView.getResources().getString(2132017598);
            String string2 = this.errorText.getResources().getString(2132017601);
            String string3 = this.errorText.getResources().getString(2132017596);
            String string4 = this.errorText.getResources().getString(2132017600);
            ViewExtensions.setClickableLinks(textView, string, string2, string3, string4);
            // toggleListener watches emailEdit and retryListener watches passwordEdit; the last
            // argument is the attribute-change callback declared above.
            TextViewBindingAdapter.setTextWatcher(this.emailEdit, null, this.toggleListener, null, this.emailErrorCallback);
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, this.retryListener, null, this.passwordErrorCallback);
        }
        if (j3 != 0L) {
            ViewExtensions.setDisabledWithAlpha(this.submitButton, z);
        }
        // 832 is 512|256|64, so z2 alone drives the cancel button, progress visibility and the
        // four input and text views.
        if ((832L & dirty) != 0L) {
            ViewExtensions.setDisabledWithAlpha(this.cancelButton, z2);
            ViewExtensions.setVisibleIf(this.progressBar, z2);
            ViewExtensions.setDisabledWithAlpha(this.emailInput, z2);
            ViewExtensions.setDisabledWithAlpha(this.passwordInput, z2);
            ViewExtensions.setDisabledWithAlpha(this.errorText, z2);
            ViewExtensions.setDisabledWithAlpha(this.hintText, z2);
        }
        if ((772L & dirty) != 0L) {
            this.statusInclude.setEnabled(null);
        }
        if ((769L & dirty) != 0L) {
            ViewExtensions.setErrorRes(this.emailInput, null);
        }
        if ((dirty & 770L) != 0L) {
            ViewExtensions.setErrorRes(this.passwordInput, null);
        }
        if ((776L & dirty) != 0L) {
            TextViewBindingAdapter.setText(this.emailEdit, null);
        }
        if ((dirty & 800L) != 0L) {
            TextViewBindingAdapter.setText(this.passwordEdit, null);
        }
        // The included status binding executes on every pass, regardless of this binding's own
        // bits.
        this.statusInclude.executePendingBindings();
    }

    /**
     * Pending if this binding has any bit set, or if the included status binding has pending work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.statusInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Uses assignment instead of OR, which discards any stray bits. Bit 512 belongs to every mask,
     * so the next pass refreshes all views; the include is invalidated as well.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x200L;
        }
        this.statusInclude.invalidateAll();
        requestRebind();
    }
}
