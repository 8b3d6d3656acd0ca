/*
 * Binds a diamond-shop screen to a DiamondShopViewModel through two included bindings: a header
 * inflated from layout_diamonds and a footer from shop_type. Slots 0 and 1 set dirty bits 0x1 and
 * 0x2, the view model's shop-type flow on slot 2 sets 0x4, a new view model sets 0x8 and
 * invalidateAll sets 0x10. executeBindings reads the diamond label and the flow's current
 * ShopType, subscribes to the flow, passes both values into the included bindings and then runs
 * their own bindings. A click on the icon calls navigateBack on the view model.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import shop.diamond.DiamondShopViewModel;
import binding.ClickListener;
import io.brivalia.client.R;
import io.brivalia.client.ui.shop.ShopType;

public final class ShopTypeBinding extends TableActionsBinding2 implements ClickListener.ClickHandler {

	public static final BindingUtils.IncludedLayouts sIncludes = new BindingUtils.IncludedLayouts(6);
	public static final SparseIntArray sViewsWithIds;

	static {
		// layout_diamonds goes to binding slot 3 and shop_type to slot 4, which matches the casts
		// of bindings[3] and bindings[4] in the private constructor.
		sIncludes.setIncludes(0, new String[]{"layout_diamonds"}, new int[]{3}, new int[]{R.layout.layout_diamonds});
		sIncludes.setIncludes(1, new String[]{"shop_type"}, new int[]{4}, new int[]{R.layout.shop_type});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.container, 5);
	}

	public final ClickListener mCallback16;

	/**
	 * Starts with every bit set, so the first pass binds everything before invalidateAll() narrows the flags.
	 */
	public long mDirtyFlags = -1L;

	public ShopTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, BindingUtils.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	private ShopTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		super(bindingComponent, root, (StatusTextBinding) bindings[3], (AppCompatImageView) bindings[2], (ConstraintLayout) bindings[0], (ShopItemBinding) bindings[4]);
		// The included bindings are registered as contained in this one only when the array
		// actually held them.
		if (this.header != null) {
			setContainedBinding(this.header);
		}
		this.icon.setTag(null);
		((ConstraintLayout) bindings[1]).setTag(null);
		this.container.setTag(null);
		if (this.footer != null) {
			setContainedBinding(this.footer);
		}
		setRootTag(root);
		// listeners
		mCallback16 = new ClickListener(this, 1);
		// invalidateAll runs only after mCallback16 exists, because the first pass (bit 0x10)
		// attaches that callback to the icon.
		invalidateAll();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
		boolean result = false;
		switch (localFieldId) {
			case 0:
				result = onChangeDiamonds(fieldId);
				break;
			case 1:
				result = onChangeShopType(fieldId);
				break;
			case 2:
				// the view model's shop type flow changed
				if (fieldId == 0) {
					synchronized (this) {
						mDirtyFlags |= 0x4L;
					}
					// Bit 0x4 falls inside the 0x1c mask, so the next pass re-reads the flow's
					// value and hands it to the footer without touching the header label.
					result = true;
				}
				break;
		}
		return result;
	}

	@Override
	public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		this.header.setLifecycleOwner(lifecycleOwner);
		this.footer.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public final void bindViewModel(@Nullable DiamondShopViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized (this) {
			// 0x8 falls inside both the 0x18 and 0x1c masks, so a new view model refreshes the
			// header label and re-subscribes to the new model's flow.
			this.mDirtyFlags |= 0x8L;
		}
		this.notifyPropertyChanged(126);
		super.requestRebind();
	}

	public final boolean onChangeDiamonds(int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					mDirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}

	public final boolean onChangeShopType(int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					mDirtyFlags |= 0x2L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	public final void onItemClick(int sourceId) {
		// sourceId is not inspected: mCallback16, created with id 1, is the only callback built
		// here. A null view model makes the click do nothing.
		DiamondShopViewModel viewModel = this.viewModel;
		if (viewModel != null) {
			viewModel.navigateBack();
		}
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		kotlinx.coroutines.flow.MutableStateFlow viewModelShopTypeFlowGetValueIoBrivaliaClientUiShopShopType = null;
		String viewModelDiamondLabel = null;
		ShopType flowGetValue = null;
		Boolean HeaderCheckedJavaLangBoolean = null;
		DiamondShopViewModel viewModel = this.viewModel;

		if ((dirtyFlags & 0x1cL) != 0) {

			// The label is read only for a new view model or a full invalidate (0x18). A flow
			// change alone (0x4) skips it, and the matching 0x18 check below also fails, so the
			// header keeps its text.
			if ((dirtyFlags & 0x18L) != 0) {

				if (viewModel != null) {
					// read viewModel.diamondLabel
					viewModelDiamondLabel = viewModel.diamondLabel;
				}
			}

			if (viewModel != null) {
				// read viewModel.shopTypeFlow
				viewModelShopTypeFlowGetValueIoBrivaliaClientUiShopShopType = viewModel.shopTypeFlow;
			}

			// Registering on every qualifying pass ties slot 2 to the current view model's flow;
			// later emissions then arrive through onFieldChange case 2.
			ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelShopTypeFlowGetValueIoBrivaliaClientUiShopShopType);

			if (viewModelShopTypeFlowGetValueIoBrivaliaClientUiShopShopType != null) {
				// read viewModel.shopTypeFlow.getValue()
				flowGetValue = (ShopType) viewModelShopTypeFlowGetValueIoBrivaliaClientUiShopShopType.getValue();
			}
		}
		if ((dirtyFlags & 0x10L) != 0) {
			HeaderCheckedJavaLangBoolean = Boolean.FALSE;
		}
		if ((dirtyFlags & 0x18L) != 0) {
			this.header.setText(viewModelDiamondLabel);
		}
		// Only a full invalidate forces the header's checked state to false and attaches the click
		// listener; other passes leave both as they are.
		if ((dirtyFlags & 0x10L) != 0) {
			this.header.setChecked(HeaderCheckedJavaLangBoolean);
			this.icon.setOnClickListener(mCallback16);
		}
		if ((dirtyFlags & 0x1cL) != 0) {
			this.footer.setShopType(flowGetValue);
		}
		// The included bindings run their pending work after receiving the new values, so the
		// header text and the footer shop type take effect in this same pass.
		executeBindingsOn(this.header);
		executeBindingsOn(this.footer);
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in either included binding also counts, so a caller waiting for this
		// binding to settle waits for both children.
		if (header.hasPendingBindings()) {
			return true;
		}
		if (footer.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x10L;
		}
		// Invalidating the children as well makes the next pass rebind them fully, not just push
		// the changed values into them.
		header.invalidateAll();
		footer.invalidateAll();
		super.requestRebind();
	}
}
