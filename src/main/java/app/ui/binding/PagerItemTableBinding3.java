/*
 * Binds a table pager item built from two included child bindings, a header and a button, to a
 * ListItemTableViewModel. Bits 0x1 and 0x2 mark changes inside those children, 0x4 a new view
 * model and 0x8 a full invalidate. executeBindings hands the view model to both children when 0x4
 * or 0x8 is set and always lets both run their pending bindings.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.lobby3.ListItemTableViewModel;

public final class PagerItemTableBinding3 extends SeatActionBinding {

    /**
     * Static and shared by every instance; two includes under root index 0 go into slots 1 and 2,
     * each with its own layout resource id at the matching array position.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(3);
    public long dirtyFlags;

    static {
        String[] layouts = {"pager_item_table_common", "preview_table_8"};
        sIncludes.setIncludes(0, layouts, new int[]{1, 2}, new int[]{2131558833, 2131558843});
    }

    public PagerItemTableBinding3(DataBindingComponent bindingComponent, View root, PlayerCardBinding3 tableHeader, ColorPickerBinding primaryButton) {
        super(bindingComponent, root, tableHeader, primaryButton);
    }

    /**
     * Slot 0 is the header and slot 1 the button; the casts only check the type, and only fieldId
     * 0 marks them dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                PlayerCardBinding3 playerCardBinding3 = (PlayerCardBinding3) object;
                return onChangeTableHeader(fieldId);
            }
            case 1 : {
                ColorPickerBinding colorPickerBinding = (ColorPickerBinding) object;
                return onChangePrimaryButton(colorPickerBinding, fieldId);
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.tableHeader.setLifecycleOwner(lifecycleOwner);
        this.primaryButton.setLifecycleOwner(lifecycleOwner);
    }

    public boolean onChangeTableHeader(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePrimaryButton(ColorPickerBinding primaryButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Null is accepted and passed on unchanged to both children during the next pass.
     */
    @Override
    public void setViewModel(@Nullable ListItemTableViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ListItemTableViewModel viewModel = mViewModel;
        // 0xC covers 0x4 and 0x8, so the children receive the model after setViewModel or
        // invalidateAll; child-only bits just let the children rebind.
        if ((dirtyFlags & 0xCL) != 0) {
            this.tableHeader.setViewModel(viewModel);
            this.primaryButton.bindUserInfo(viewModel);
        }

        // Runs in every pass, so changes inside either child are applied even when this binding's
        // own bits were clear.
        executeBindingsOn(this.tableHeader);
        executeBindingsOn(this.primaryButton);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (tableHeader.hasPendingBindings()) {
            return true;
        }
        if (primaryButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x8 and drops other bits, since a full pass re-sends the view model to both
                // children anyway.
                dirtyFlags = 0x8L;
        }
        tableHeader.invalidateAll();
        primaryButton.invalidateAll();
        super.requestRebind();
    }
}
