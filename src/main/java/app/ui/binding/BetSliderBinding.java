/*
 * Concrete binding for a bet slider layout that binds no expressions. The constructor maps the
 * layout's views into an 18-slot array, passes them to BetControlsBinding, clears their mapping
 * tags and schedules one pass. executeBindings only clears the flag and onFieldChange never
 * reports a change, so after that first pass hasPendingBindings stays false until invalidateAll is
 * called again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;

import io.brivalia.client.ui.widget.BetSliderButtonShadow;
import io.brivalia.client.ui.widget.ChipStackView;
import io.brivalia.client.ui.widget.ProgressMaterialButton;

import androidx.databinding.DataBindingComponent;

public final class BetSliderBinding extends BetControlsBinding {
    /**
     * Two view ids are looked up by id and placed at indexes 16 and 17; index 17 becomes the
     * ChipStackView, and index 16 is read as a plain View.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131362180, 16);
        sViewsWithIds.put(2131362181, 17);
    }

    public BetSliderBinding(DataBindingComponent component, View[] roots) {
        // roots[0] is handed to the base as the main root, while setRootTag below receives the
        // whole array.
        Object[] bindings = mapBindings(component, roots, 18, null, sViewsWithIds);
        View unusedView = (View) bindings[16];
        super(component, roots[0], (ChipStackView) bindings[17], (TextView) bindings[1], (Space) bindings[13], (ProgressMaterialButton) bindings[4], (ProgressMaterialButton) bindings[3], (AppCompatImageButton) bindings[15], (AppCompatImageButton) bindings[14], (AppCompatButton) bindings[6], (BetSliderButtonShadow) bindings[5], (AppCompatButton) bindings[8], (BetSliderButtonShadow) bindings[7], (AppCompatButton) bindings[10], (BetSliderButtonShadow) bindings[9], (AppCompatButton) bindings[12], (BetSliderButtonShadow) bindings[11], (FrameLayout) bindings[2]);
        // Once mapping is done, each view passed to the base has its tag reset to null, and so
        // does the root at index 0.
        this.amountView.setTag((Object) null);
        this.sliderContainer.setTag((Object) null);
        this.callButton.setTag((Object) null);
        this.raiseButton.setTag((Object) null);
        this.minusButton.setTag((Object) null);
        this.plusButton.setTag((Object) null);
        this.betPresetOne.setTag((Object) null);
        this.sliderOne.setTag((Object) null);
        this.betPresetTwo.setTag((Object) null);
        this.sliderTwo.setTag((Object) null);
        this.betPresetThree.setTag((Object) null);
        this.sliderThree.setTag((Object) null);
        this.betPresetFour.setTag((Object) null);
        this.sliderFour.setTag((Object) null);
        this.spacer.setTag((Object) null);
        ((View) bindings[0]).setTag((Object) null);
        this.setRootTag(roots);
        // Must run after the fields are set, because it schedules the first executeBindings pass.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate, so the pass just marks the binding clean.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so every change report is ignored.
        return false;
    }
}
