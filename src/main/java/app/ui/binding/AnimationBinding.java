/*
 * Binding with no bound expressions for a layout holding one LottieAnimationView, which the
 * constructor passes to LottieAnimationBinding. invalidateAll sets bit 0x1 and requests a rebind.
 * executeBindings clears the flags without touching any view, and hasPendingBindings stays true
 * until that happens.
 */
package app.ui.binding;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingComponent;

public final class AnimationBinding extends LottieAnimationBinding  {

    public AnimationBinding(DataBindingComponent bindingComponent, View root,
            LottieAnimationView animationView) {
        super(bindingComponent, root, animationView);
    }

    public long dirtyFlags;

    @Override
    public final boolean onFieldChange(int id, Object resource, int localField) {
        // Nothing is observed here, so every field change notice is ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
}
