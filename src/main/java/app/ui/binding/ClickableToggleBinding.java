/*
 * Binds a selected flag, an enabled flag and a click listener onto a row text and a text view that
 * carries clickable links. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits under the object's lock and touches only the
 * views whose mask matches. Bit 0x1 is selected, 0x2 is the listener, 0x4 is enabled and 0x8 is
 * the full refresh from invalidateAll.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import app.poker.ui.ViewExtensions;
import binding.ClickListener;
public final class ClickableToggleBinding extends SelectableItemBinding  {

    /**
     * Starts with every bit set; the constructor's call to invalidateAll then replaces it with 0x8
     * alone.
     */
    public long mDirtyFlags = -1L;
    public final android.widget.TextView mboundView1;

    public ClickableToggleBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a three-slot array: slot 0 is the root ConstraintLayout, slot 1 is the
        // row text and slot 2 is the text view handed to the superclass.
        this(bindingComponent, root, BindingUtils.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ClickableToggleBinding(DataBindingComponent bindingComponent, View root, 
            Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 =
            (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.textView.setTag(null);
            setRootTag(root);
        // invalidate if before bind
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which is enough because 0x8 lies in every mask
                // executeBindings tests, so this one bit redraws all views.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void setEnabled(java.lang.Boolean EnabledValue) {
        this.enabledValue = EnabledValue;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void setViewModel(ClickListener ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        requestRebind();
    }

    @Override
    public final void setSelected(java.lang.Boolean SelectedValue) {
        this.selectedValue = SelectedValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a setter that runs during the pass sets a
            // fresh bit, which the next pass picks up instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selectedValue = this.selectedValue;
        ClickListener viewModel = this.viewModel;
        java.lang.Boolean enabledValue = this.enabledValue;
        boolean booleanEnabledValue = false;

        // Worked example: after only setSelected the flags are 0x1, so 0x9 is non-zero while 0xa
        // and 0xc are zero, and only the text view's visibility changes.
        long visibilityFlags = dirtyFlags & 0x9L;
        boolean booleanSelectedValue = visibilityFlags != 0L ? BindingUtils.safeUnbox(selectedValue) : false;
        long listenerFlags = dirtyFlags & 0xaL;
        long enabledFlags = dirtyFlags & 0xcL;
        if (enabledFlags != 0L) {
            booleanEnabledValue = BindingUtils.safeUnbox(enabledValue);
        }
        if (listenerFlags != 0L) {
                this.mboundView1.setOnClickListener(viewModel);
        }
        if (visibilityFlags != 0L) {
                ViewExtensions.setVisibleOrHidden(this.textView, booleanSelectedValue);
        }
        // Only the full refresh sets the links, since their four strings come from resources and
        // depend on no setter.
        if ((dirtyFlags & 0x8L) != 0) {
                TextView textView = this.textView;
                ViewExtensions.setClickableLinks(textView, textView.getResources().getString(2132017599),
                        this.textView.getResources().getString(2132017601),
                        this.textView.getResources().getString(2132017597),
                        this.textView.getResources().getString(2132017600));
        }
        if (enabledFlags != 0L) {
                ViewExtensions.setDisabledWithAlpha(this.textView, booleanEnabledValue);
        }
    }
}
