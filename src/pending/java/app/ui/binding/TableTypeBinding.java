package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import io.brivalia.client.ui.addtable.TableType;

import app.poker.ui.ViewExtensions;

/**
 * Binds one table type to its background, its name text and its type label.
 */
public final class TableTypeBinding extends TableTypeItemBinding {
    public long dirtyFlags;

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void setTableType(TableType tableType) {
        this.tableType = tableType;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(112);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TableType tableType = this.tableType;
        String str = null;
        long j2 = j & 3;
        // The name stays null when tableType is null. The helpers below still receive that null.
        if (!(j2 == 0 || tableType == null)) {
            str = tableType.getTypeTable();
        }
        if (j2 != 0) {
            // The helper also gets tableType when it is null, so it must handle a missing type.
            ViewExtensions.setTableBackground((View) this.iconView, tableType, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView) this.nameView, str);
            ViewExtensions.setTableTypeText((TextView) this.descriptionView, tableType);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    public TableTypeBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView, TextView textView, TextView textView2) {
        super(dataBindingComponent, view, imageView, textView, textView2);
    }
}
