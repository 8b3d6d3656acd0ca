/*
 * Binds a row made of a checked-text title and a content layout on top of TextPairBinding. A
 * change reported for observed slot 0 sets dirty bit 0x1, and invalidateAll sets bit 0x4 and
 * requests a rebind. executeBindings takes and clears the flags, and whenever any bit in mask 0x7
 * is set it drops the slot-0 state-flow registration and sets the title text to null.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.brivalia.client.R;

public final class CheckableItemBinding extends TextPairBinding {

	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.titleView, 2);
		sViewsWithIds.put(R.id.contentView, 3);
	}

	public long mDirtyFlags;

	public CheckableItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull AppCompatCheckedTextView titleView, @NonNull ConstraintLayout contentView) {
		super(bindingComponent, root, titleView, contentView);
	}

	@Override
	public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
		boolean result = false;
		switch (localFieldId) {
			case 0:
				// Only field id 0 on slot 0 marks the binding dirty; any other id returns false,
				// so no rebind is scheduled.
				if (fieldId == 0) {
					synchronized (this) {
						mDirtyFlags |= 0x1L;
					}
					result = true;
				}
				break;
		}
		return result;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// The flags are copied and reset under the lock, so a change that arrives while the
			// bindings below run sets fresh bits for the next pass instead of being lost.
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}

		if ((dirtyFlags & 0x7L) != 0) {
			// Registering null leaves slot 0 with no flow. Both this step and the null title run
			// on the first pass after invalidateAll, because 0x4 lies inside 0x7.
			ViewDataBindingKtx.updateStateFlowRegistration(this, 0, null);
		}
		if ((dirtyFlags & 0x7L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText((AppCompatCheckedTextView) this.titleView, null);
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
			mDirtyFlags = 0x4L;
		}
		super.requestRebind();
	}
}
