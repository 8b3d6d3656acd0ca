package app.ui.binding;

import app.binding.BindingUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import binding.ClickListener;
/**
 * A card with one record button. Dirty bit 2 is the only one used, and it is set by invalidateAll.
 */
public final class CardButtonBinding2 extends BaseBinding6 implements ClickListener.ClickHandler {
    public long mDirtyFlags;
    public final MaterialButton recordButton;
    public final ClickListener clickListener;

    public CardButtonBinding2(DataBindingComponent dataBindingComponent, View view) {
        // Two views, the card root and the button. There is no id map because every view is
        // tagged.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, (BindingUtils.IncludedLayouts) null, (SparseIntArray) null));
    }

    private CardButtonBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Zero local observable fields, so C never sees a change and always returns false.
        super(dataBindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        ((MaterialCardView) objArr[0]).setTag(null);
        this.recordButton = (MaterialButton) objArr[1];
        this.recordButton.setTag(null);
        setRootTag(view);
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override // ClickListener.ClickHandler
    public void onItemClick(int i) {
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener onClickListener = null;
        // The listener is attached once per full rebind. Between rebinds it stays as set.
        if ((j & 2) != 0) {
            onClickListener = this.clickListener;
        }
        if ((j & 2) != 0) {
            this.recordButton.setOnClickListener(onClickListener);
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
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
