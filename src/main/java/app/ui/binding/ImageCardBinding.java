/*
 * Binding for an image and badge layout that has no variables to bind. invalidateAll marks bit 0x1
 * and requests a rebind, executeBindings only clears the flags, and hasPendingBindings reports
 * whether that clearing pass is still owed.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import io.brivalia.client.R;

public final class ImageCardBinding extends IconBinding {

	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.image_view, 1);
		sViewsWithIds.put(R.id.badge, 2);
	}

	public long mDirtyFlags;

	public ImageCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull AppCompatImageView badge) {
		super(bindingComponent, root, badge);
	}

	@Override
	public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
		return false;
	}

	@Override
	public final void executeBindings() {
		// No view is written here; clearing the flags is what makes hasPendingBindings return
		// false after a rebind.
		synchronized (this) {
			this.mDirtyFlags = 0;
		}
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
			mDirtyFlags = 0x1L;
		}
		super.requestRebind();
	}
}
