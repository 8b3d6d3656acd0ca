package app.ui.binding;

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
    public final boolean C(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final void setTableType(TableType tableType) {
        this.tableType = tableType;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        k(112);
        E();
    }

    @Override
    public final void o() {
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
            ViewExtensions.setTableBackground((View) this.imageView, tableType, true);
            u1.f_2.b((TextView) this.typeNameView, str);
            ViewExtensions.setTableTypeText((TextView) this.typeLabelView, tableType);
        }
    }

    @Override
    public final boolean w() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void y() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        E();
    }

    public TableTypeBinding(t1.e_2 dataBindingComponent, View view, ImageView imageView, TextView textView, TextView textView2) {
        super(dataBindingComponent, view, imageView, textView, textView2);
    }
}
