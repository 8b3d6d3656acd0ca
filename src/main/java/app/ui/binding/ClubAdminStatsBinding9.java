/*
 * Binds a text field layout that also contains an included skeleton binding. Setters for input
 * text, hint text and enabled state each set one dirty bit and request a rebind, and
 * executeBindings later writes only the views whose bits are set. The included skeleton is kept in
 * step: lifecycle owner, invalidation, pending checks and execution are all forwarded to it. The
 * constructor maps five binding slots from the root and ends with invalidateAll, so the first pass
 * writes every view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import io.brivalia.client.R;
import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.poker.ui.ViewExtensions;

public final class ClubAdminStatsBinding9 extends TextFieldBinding2 {
    public final BaseViewBinding2 skeletonBinding;
    /**
     * Bits: 0x1 input text, 0x2 hint text, 0x4 enabled state, 0x8 full refresh. The constructor's
     * invalidateAll replaces the initial -1.
     */
    public long dirtyFlags = -1L;

    public ClubAdminStatsBinding9(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, BindingUtils.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ClubAdminStatsBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (AppCompatTextView) bindings[2]
                , (TextView) bindings[1]
        );
        LinearLayout labelDivider = (LinearLayout) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 3 is filled by the include declared in sIncludes. Registering it as contained links
        // its rebinds to this binding.
        this.skeletonBinding = (BaseViewBinding2) bindings[3];
        if (this.skeletonBinding != null) {
            setContainedBinding(this.skeletonBinding);
        }
        this.iconView.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static final IncludedLayouts sIncludes = new IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds;

    static {
        // Inside root slot 0, one named layout is included, and its binding lands in slot 3. The
        // size 5 matches the slot count passed to mapBindings, with slot 4 taken by the divider
        // found by id.
        sIncludes.setIncludes(0, new String[]{"club_admin_stats_skeleton"}, new int[]{3}, new int[]{2131558443});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.labelDivider, 4);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.skeletonBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setEnabledState(boolean isEnabled) {
        this.isEnabled = isEnabled;
        // The bit is set under the same lock executeBindings uses to read and clear the flags, so
        // a pass running concurrently cannot lose it.
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        requestRebind();
    }

    @Override
    public final void setHintText(String hintText) {
        this.hintText = hintText;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        requestRebind();
    }

    @Override
    public final void setInputText(String inputText) {
        this.inputText = inputText;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String hintText = this.hintText;
        String inputText = this.inputText;
        boolean isEnabled = this.isEnabled;
        // Each mask pairs one setter bit with the full-refresh bit 0x8. Example: after only
        // setEnabledState the flags are 0x4, so only the 0xC group runs and both text views keep
        // their current text.
        boolean labelMode = (dirtyFlags & 0x9L) != 0;
        boolean inputText_inputTextEmpty = (dirtyFlags & 0xAL) != 0;
        boolean inputText_inputTextNotEmpty = (dirtyFlags & 0xCL) != 0;

        boolean isDisabled = false;
        if (inputText_inputTextNotEmpty) {
            isDisabled = !isEnabled;
        }

        if (inputText_inputTextNotEmpty) {
            // The skeleton root follows isEnabled and labelView follows its negation, so the two
            // are always set to opposite states.
            ViewExtensions.setVisibleOrHidden(this.skeletonBinding.getRoot(), isEnabled);
            ViewExtensions.setVisibleOrHidden(this.labelView, isDisabled);
        }
        if (inputText_inputTextEmpty) {
            TextViewBindingAdapter.setText(this.iconView, hintText);
        }
        if (labelMode) {
            TextViewBindingAdapter.setText(this.labelView, inputText);
        }
        // Runs after this binding's own writes so the included skeleton flushes its pending
        // changes in the same pass.
        executeBindingsOn(this.skeletonBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (skeletonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        skeletonBinding.invalidateAll();
        requestRebind();
    }
}
