/*
 * Binds a layout whose image view forwards clicks through clickListener to onItemClick, which
 * calls navigateBack on the current callback. The callback is read when the click happens, so
 * setCallback only stores it, sets bit 1 and asks for a rebind. executeBindings acts only on bit
 * 2, which invalidateAll sets, and that pass attaches the listener to the image.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import binding.ClickListener;
import app.viewmodel.CommonViewModel;
import dradaro.AddTableViewModel;

public final class CardActionBinding extends ContainerBinding2 implements ClickListener.ClickHandler {

    /**
     * Maps two view ids to slots 2 and 3 of the four-slot array that the constructor builds.
     */
    public static final SparseIntArray sViewIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(2131363813, 2);
        sViewIds.put(2131362737, 3);
    }

    public final ClickListener clickListener;
    public long dirtyFlags = -1L;

    public CardActionBinding(DataBindingComponent bindingComponent, View view) {
        // Slot 0 is the root ConstraintLayout and slot 1 the image; slots 2 and 3 are located
        // through sViewIds.
        Object[] t = BindingUtils.mapBindings(bindingComponent, view, 4, null, CardActionBinding.sViewIds);
        AppCompatImageView appCompatImageView = (AppCompatImageView) t[1];
        FragmentContainerView fragmentContainerView = (FragmentContainerView) t[3];
        TextView textView = (TextView) t[2];
        super(bindingComponent, view, appCompatImageView, fragmentContainerView);
        this.image.setTag(null);
        ((ConstraintLayout) t[0]).setTag(null);
        setRootTag(view);
        // Created with id 1 before invalidateAll, because the bit-2 pass in executeBindings
        // attaches this field to the image.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void setCallback(AddTableViewModel addTableViewModel) {
        this.callback = addTableViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(126);
        requestRebind();
    }

    /**
     * The id is ignored, and if no callback has been set the click does nothing.
     */
    @Override
    public final void onItemClick(int i) {
        CommonViewModel cmn = this.callback;
        if (cmn != null) {
            cmn.navigateBack();
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only bit 2 is handled here. Bit 1 from setCallback needs no view update, because the
        // callback is looked up at click time.
        if ((j & 2L) != 0L) {
            this.image.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

}
