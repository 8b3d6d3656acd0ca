/*
 * Binds a label's text and an icon's visibility from two values, text and checked, which
 * StatusTextBinding declares. Each setter stores its value, sets its own dirty bit and requests a
 * rebind. executeBindings then writes the text to label and shows or hides mboundView2 according
 * to checked.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.poker.ui.ViewExtensions;

public final class ToggleIconBinding3 extends StatusTextBinding {
    public static final SparseIntArray sIdsMap = new SparseIntArray();
    /**
     * Dirty bits are 1 checked, 2 text and 4 full invalidation; masks 5 and 6 pair each value with
     * the full-invalidation bit.
     */
    public long mDirtyFlags;
    public final AppCompatImageView mboundView2;

    static {
        sIdsMap.put(2131362867, 3);
    }

    public ToggleIconBinding3(DataBindingComponent dataBindingComponent, View view) {
        // The array has four slots: 0 is the root layout, 1 the label, 2 the icon, and 3 the view
        // whose id is in sIdsMap.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, (IncludedLayouts) null, sIdsMap));
    }

    private ToggleIconBinding3(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (AppCompatTextView) objArr[1]);
        this.mDirtyFlags = -1L;
        this.label.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.mboundView2 = (AppCompatImageView) objArr[2];
        this.mboundView2.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // app.ui.binding.StatusTextBinding
    public void setChecked(Boolean bool) {
        // A null Boolean is accepted here, and executeBindings reads it as false.
        this.checked = bool;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(46);
        requestRebind();
    }

    @Override // app.ui.binding.StatusTextBinding
    public void setText(String str) {
        this.text = str;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        Boolean bool;
        String str;
        boolean zH;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean bool2 = this.checked;
        String str2 = this.text;
        if ((5 & j) != 0) {
            bool = bool2;
            // safeUnbox maps null to false, so setChecked(null) gives the same result as
            // setChecked(false).
            zH = safeUnbox(bool2);
        } else {
            bool = bool2;
            zH = false;
        }
        if ((j & 6) != 0) {
            str = str2;
            // Runs only when bit 2 or bit 4 is set, so after setChecked alone (j = 1) the label is
            // not rewritten.
            TextViewBindingAdapter.setText(this.label, str2);
        } else {
            str = str2;
        }
        if ((j & 5) != 0) {
            // After setChecked(true), j = 1 and 1 & 5 is nonzero, so the icon is updated with
            // true. After setText alone, j = 2 and 2 & 5 = 0, so the icon keeps its state.
            ViewExtensions.setVisibleOrHidden(this.mboundView2, zH);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
