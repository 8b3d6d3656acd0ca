package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

/** layout_chip (mapper case 150; no file had the class): the club header's chip, its title and its enabled state. */
public final class LayoutChipBinding extends LabelBinding2 {
    public long mDirtyFlags = -1L;

    public LayoutChipBinding(DataBindingComponent component, View root, AppCompatTextView chipText, AppCompatImageView chipIcon) {
        super(component, root, chipText, chipIcon);
    }

    @Override
    public void setEnabled(Boolean bool) {
        enabled = bool;
        invalidateAll();
    }

    @Override
    public void setTitle(String str) {
        title = str;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        titleView.setText(title);
        getRoot().setEnabled(Boolean.TRUE.equals(enabled));
    }
}
