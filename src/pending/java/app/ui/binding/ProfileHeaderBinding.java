package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.poker.ui.ViewExtensions;
import insurance.InsuranceViewModel;

/**
 * Header whose visibility and title follow two flows on the InsuranceViewModel.
 */
public final class ProfileHeaderBinding extends ItemBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    static {
        SparseIntArray sparseIntArray2;
        sparseIntArray2 = new SparseIntArray();
        sViewsWithIds = sparseIntArray2;
        sparseIntArray2.put(2131362943, 3);
    }
    public ProfileHeaderBinding(t1.e_2 dataBindingComponent, View view) {
        this(dataBindingComponent, view, t1.k_2.A(dataBindingComponent, view, 4, null, sViewsWithIds));
    }
    private ProfileHeaderBinding(t1.e_2 dataBindingComponent, View view, Object[] objArr) {
        // Slot 3 is cast but not kept, because its tag is never cleared.
        super(view, (TextView) objArr[2], (AppCompatImageView) objArr[1], dataBindingComponent);
        this.dirtyFlags = -1;
        AppCompatImageView extraIcon = (AppCompatImageView) objArr[3];
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        K(view);
        y();
    }
    @Override
    public final boolean C(int i, int i2, Object obj) {
        if (i != 0) {
            boolean z = false;
            if (i != 1) {
                return false;
            }
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                    z = true;
                }
            }
            return z;
        }
        return onChangeState(i2);
    }
    @Override
    public final void setModel(InsuranceViewModel insuranceViewModel) {
        this.model = insuranceViewModel;
        synchronized (this) {
            // Bit 4 means the model changed, so both flows must be re-read.
            this.dirtyFlags |= 4;
        }
        k(126);
        E();
    }
    public final boolean onChangeState(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
    @Override
    public final void o() {
        long j;
        boolean H;
        String str;
        kotlinx.coroutines.flow.i0_2 liveDataFlow;
        Boolean bool;
        kotlinx.coroutines.flow.i0_2 liveDataFlow2;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InsuranceViewModel insuranceViewModel = this.model;
        // Bit 8 is a full rebind. Masks 13 and 14 each add one flow's own bit to bits 4 and 8.
        long j2 = j & 15;
        String str2 = null;
        if (j2 != 0) {
            if ((j & 13) != 0) {
                if (insuranceViewModel != null) {
                    liveDataFlow = insuranceViewModel.isVisible;
                }
                else {
                    liveDataFlow = null;
                }
                // Observes the flow of the current model. With a null model, null is registered
                // and the view becomes hidden.
                t1.n_2.a(this, 0, liveDataFlow);
                if (liveDataFlow != null) {
                    // Reads the current value of the flow rather than waiting for an emission.
                    bool = (Boolean) liveDataFlow.B.getValue();
                }
                else {
                    bool = null;
                }
                H = t1.k_2.H(bool);
            }
            else {
                H = false;
            }
            if ((j & 14) != 0) {
                if (insuranceViewModel != null) {
                    liveDataFlow2 = insuranceViewModel.title;
                }
                else {
                    liveDataFlow2 = null;
                }
                t1.n_2.a(this, 1, liveDataFlow2);
                if (liveDataFlow2 != null) {
                    str2 = (String) liveDataFlow2.B.getValue();
                }
                str = str2;
            }
            else {
                str = null;
            }
        }
        else {
            str = null;
            H = false;
        }
        if ((j & 13) != 0) {
            // The icon and the root layout share one visibility flag, so they can never diverge.
            ViewExtensions.setVisibleIf((View) this.iconView, H);
            ViewExtensions.setVisibleIf((View) this.rootLayout, H);
        }
        if ((j & 14) != 0) {
            u1.f_2.b((TextView) this.titleView, str);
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
            this.dirtyFlags = 8;
        }
        E();
    }
}
