/*
 * Binding built on AvatarBinding2 for a layout whose tile, layout and image views are located by
 * id; it has no bound variables. invalidateAll sets bit 0x1 and requests a rebind, and
 * executeBindings only clears that flag. inflate is declared to return the base type, so callers
 * get whichever binding DataBindingUtil registers for the layout id.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import io.brivalia.client.R;

public final class ImageOnlyBinding extends AvatarBinding2 {

	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tile, 1);
		sViewsWithIds.put(R.id.layout, 2);
		sViewsWithIds.put(R.id.image_view, 3);
	}

	public long mDirtyFlags;

	public ImageOnlyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull AppCompatImageView icon) {
		super(bindingComponent, root, icon);
	}

	@Override
	public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			// Only the flags change here; the views keep the state they were inflated with.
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

  /** MaxTablesReachedDialog's layout, dlg_max_tables_reached (its binding, AvatarBinding4, shares this one's base). */
  public static AvatarBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The result type is inferred as AvatarBinding2, so a registered binding of another type fails
    // the cast at runtime.
    return DataBindingUtil.inflate(inflater, 2131558531, root, attachToRoot);
  }
}
