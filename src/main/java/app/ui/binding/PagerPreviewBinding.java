/*
 * Binds a ListItemTableViewModel to a root that hosts two included bindings. setViewModel marks
 * bit 0x4, and executeBindings hands the same model to both children and then runs them on every
 * pass. invalidateAll, hasPendingBindings and setLifecycleOwner fan out to both children, and
 * field changes the children report set bits through onFieldChange.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import app.lobby3.ListItemTableViewModel;

public final class PagerPreviewBinding extends DialogBinding  {

    /**
     * Three slots: the root in slot 0 and the two includes in slots 1 and 2; no plain views are
     * bound by id.
     */
    public static final BindingUtils.IncludedLayouts INCLUDES = new BindingUtils.IncludedLayouts(3);
    static {
        final String[] includedLayProps = {
            "pager_item_table_common",
            "preview_table_3",
        };
        // The root itself holds both includes, table in slot 1 and header in slot 2.
        INCLUDES.setIncludes(0, includedLayProps,
            new int[] { 1, 2 },
            new int[] { 2131558833,
                    2131558838 });
    }

    /**
     * Bits: 0x1 is a table field change, 0x2 a change in the other include, 0x4 a new view model
     * and 0x8 the full refresh; invalidateAll in the constructor overwrites the initial -1.
     */
    public long mDirtyFlags = -1L;

    public PagerPreviewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, BindingUtils.mapBindings(bindingComponent, root, 3, INCLUDES, null));
    }

    private PagerPreviewBinding(DataBindingComponent bindingComponent, View root, 
            Object[] bindings) {
        // The superclass takes the header first and the table second, the reverse of slot
        // order.
        super(bindingComponent, root, 
            (PlayerPanelBinding2) bindings[2],
            (PlayerCardBinding3) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Each include becomes a registered child only if its slot was filled.
        if (this.header != null) {
            setContainedBinding(this.header);
        }
        if (this.footer != null) {
            setContainedBinding(this.footer);
        }
        setRootTag(root);
        // invalidate if before bind
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside the 0xc mask, so the first pass after construction pushes the
                // view model, even a null one, into both includes.
                mDirtyFlags = 8L;
        }
        footer.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(ListItemTableViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(126);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Field 0 watches the table and field 1 the header; changes set bits 1 and 2, which
     * executeBindings never tests, so they only make hasPendingBindings true.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            PlayerCardBinding3 changedTable = (PlayerCardBinding3) object;
            return handleFieldChangeTable(fieldId);
        case 1 :
            PlayerPanelBinding2 changedSubheader = (PlayerPanelBinding2) object;
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    public final boolean handleFieldChangeTable(int fieldId) {
        // Only field id 0 on the table counts; any other id returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListItemTableViewModel viewModel = this.viewModel;


        // Worked example: after setViewModel the flags are 0x4, 0x4 & 0xc is non-zero and both
        // includes get the model; after only a table change the flags are 0x1, the test fails and
        // the includes simply run again.
        if ((dirtyFlags & 0xcL) != 0) {
                this.header.setViewModel(viewModel);
                this.footer.setViewModel(viewModel);
        }
        // Footer, then header, run on every pass, so a model set just above is applied before this
        // method returns.
        executeBindingsOn(this.footer);
        executeBindingsOn(this.header);
    }
}
