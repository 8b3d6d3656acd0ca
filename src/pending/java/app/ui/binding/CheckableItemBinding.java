package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.brivalia.client.R;

/**
 * Binding whose title is always bound to null; slot 0 is an observable that is never given a
 * value.
 */
public final class CheckableItemBinding extends TextPairBinding {

	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.titleView, 2);
		sViewsWithIds.put(R.id.contentView, 3);
	}

	public long mDirtyFlags;

	public CheckableItemBinding(@NonNull t1.e_2 bindingComponent, @NonNull View root, @NonNull AppCompatCheckedTextView titleView, @NonNull ConstraintLayout contentView) {
		super(bindingComponent, root, titleView, contentView);
	}

	@Override
	public final boolean C(int localFieldId, int fieldId, @Nullable Object object) {
		boolean result = false;
		switch (localFieldId) {
			case 0:
				// Only field 0 of slot 0 marks it dirty; other field changes are ignored.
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
	public final void o() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}

		if ((dirtyFlags & 0x7L) != 0) {
			// Slot 0 is unregistered on every pass that has any dirty bit.
			t1.n_2.a(this, 0, null);
		}
		if ((dirtyFlags & 0x7L) != 0) {
			// The title text is cleared on any update.
			u1.f_2.b((AppCompatCheckedTextView) this.titleView, null);
		}
	}

	@Override
	public final boolean w() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void y() {
		synchronized (this) {
			// Full rebind uses bit 0x4, distinct from the slot change bit 0x1.
			mDirtyFlags = 0x4L;
		}
		super.E();
	}
}
