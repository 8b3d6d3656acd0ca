package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

import app.binding.BindingUtils;
import avatar.PersonalDataViewModel;

/**
 * The profile's menu panel (layout_personal_data_menu), the class its mapper case names. No file of
 * the first commit has it: written from its callers, which only hand it the page's view model.
 */
public final class LayoutPersonalDataMenuBindingImpl extends ButtonBarBinding4 {
    public long mDirtyFlags = -1L;

    public LayoutPersonalDataMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, BindingUtils.mapBindings(bindingComponent, root, 6, null, null));
    }

    private LayoutPersonalDataMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[1], (AppCompatButton) bindings[2],
            (AppCompatButton) bindings[3], (AppCompatButton) bindings[4], (AppCompatButton) bindings[5]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(PersonalDataViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
