/*
 * Shows one drawable in an image view. setDrawable stores the drawable, sets bit 0x1, notifies the
 * change and requests a rebind. executeBindings pushes the stored drawable to the view whenever
 * bit 0x1 or the invalidateAll bit 0x2 is set.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public final class DrawableImageBinding2 extends DrawableImageBinding {

	public long mDirtyFlags;

	public DrawableImageBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull AppCompatImageView imageView) {
		super(bindingComponent, root, imageView);
	}

	@Override
	public final void setDrawable(@Nullable Drawable Drawable) {
		this.currentDrawable = Drawable;
		synchronized (this) {
			this.mDirtyFlags |= 0x1L;
		}
		this.notifyPropertyChanged(30);
		super.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		// The drawable is read after the flags are cleared, so the value most recently set reaches
		// the view; null clears the image.
		Drawable drawable = this.currentDrawable;

		if ((dirtyFlags & 0x3L) != 0) {
			this.imageView.setImageDrawable(drawable);
		}
	}

	@Override
	public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
		return false;
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x2L;
		}
		super.requestRebind();
	}
}
