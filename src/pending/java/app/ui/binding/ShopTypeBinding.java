package app.ui.binding;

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

/**
 * Binds the diamond shop screen with two included layouts; bits 0x1, 0x2 and 0x4 are change events
 * from header, footer and the shop type flow, 0x8 is a new view model, 0x10 a full rebind.
 */
public final class ShopTypeBinding extends TableActionsBinding2 implements ClickListener.ClickHandler {

	/**
	 * Six views in the layout; includes are registered for the root view and the one at index 1.
	 */
	public static final t1.k_2.d_2 sIncludes = new t1.k_2.d_2(6);
	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes.a(
			0,
			new int[]{3},
			new int[]{R.layout.layout_diamonds},
			new String[]{"layout_diamonds"});
		sIncludes.a(
			1,
			new int[]{4},
			new int[]{R.layout.shop_type},
			new String[]{"shop_type"});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.container, 5);
	}

	public final ClickListener mCallback16;

	/**
	 * Starts with every bit set, so the first pass binds everything before y() narrows the flags.
	 */
	public long mDirtyFlags = -1L;

	public ShopTypeBinding(@NonNull t1.e_2 bindingComponent, @NonNull View root) {
		this(bindingComponent, root, t1.k_2.A(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	private ShopTypeBinding(@NonNull t1.e_2 bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		super(bindingComponent, root, (StatusTextBinding) bindings[3], (AppCompatImageView) bindings[2], (ConstraintLayout) bindings[0], (ShopItemBinding) bindings[4]);
		if (this.header != null) {
			// The included bindings get this as their container so their changes reach this
			// binding.
			this.header.K = this;
		}
		this.icon.setTag(null);
		((ConstraintLayout) bindings[1]).setTag(null);
		this.container.setTag(null);
		if (this.footer != null) {
			this.footer.K = this;
		}
		K(root);
		// listeners
		mCallback16 = new ClickListener(this, 1);
		// The initial full rebind must run after the callback exists, since the rebind pass
		// installs it.
		y();
	}

	@Override
	public final boolean C(int localFieldId, int fieldId, @Nullable Object object) {
		// Slots 0 and 1 are the included bindings; slot 2 is the observed shop type flow.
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
					result = true;
				}
				break;
		}
		return result;
	}

	@Override
	public final void I(@Nullable androidx.lifecycle.y_2 lifecycleOwner) {
		super.I(lifecycleOwner);
		// Included bindings need the same lifecycle owner to observe their own flows.
		this.header.I(lifecycleOwner);
		this.footer.I(lifecycleOwner);
	}

	@Override
	public final void bindViewModel(@Nullable DiamondShopViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized (this) {
			this.mDirtyFlags |= 0x8L;
		}
		this.k(126);
		super.E();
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
	public final void handleCallback(int sourceId) {
		// A click with no view model bound is ignored.
		DiamondShopViewModel viewModel = this.mViewModel;
		if (viewModel != null) {
			viewModel.navigateBack();
		}
	}

	@Override
	public final void o() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		kotlinx.coroutines.flow.t0_2 viewModelShopTypeFlowGetValueIoBrivaliaClientUiShopShopType = null;
		String viewModelDiamondLabel = null;
		ShopType flowGetValue = null;
		Boolean HeaderCheckedJavaLangBoolean = null;
		DiamondShopViewModel viewModel = this.mViewModel;

		// Flow changes, new view models and full rebinds all rebind the footer's shop type.
		if ((dirtyFlags & 0x1cL) != 0) {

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

			// Re-registers the flow in slot 2 each pass so a replaced view model's flow is
			// observed and the old one dropped.
			t1.n_2.a(this, 2, viewModelShopTypeFlowGetValueIoBrivaliaClientUiShopShopType);

			if (viewModelShopTypeFlowGetValueIoBrivaliaClientUiShopShopType != null) {
				// read viewModel.shopTypeFlow.getValue()
				flowGetValue = (ShopType) viewModelShopTypeFlowGetValueIoBrivaliaClientUiShopShopType.getValue();
			}
		}
		if ((dirtyFlags & 0x10L) != 0) {
			HeaderCheckedJavaLangBoolean = Boolean.FALSE;
		}
		if ((dirtyFlags & 0x18L) != 0) {
			// The label is rebound only for a new view model or full rebind, not for flow events.
			this.header.setText(viewModelDiamondLabel);
		}
		if ((dirtyFlags & 0x10L) != 0) {
			this.header.setChecked(HeaderCheckedJavaLangBoolean);
			// The click listener is set once per full rebind, never on partial updates.
			this.icon.setOnClickListener(mCallback16);
		}
		if ((dirtyFlags & 0x1cL) != 0) {
			this.footer.setShopType(flowGetValue);
		}
		// Included bindings run their own pending updates at the end of every pass.
		this.header.p();
		this.footer.p();
	}

	@Override
	public final boolean w() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in either included binding counts as pending here.
		if (header.w()) {
			return true;
		}
		if (footer.w()) {
			return true;
		}
		return false;
	}

	@Override
	public final void y() {
		synchronized (this) {
			mDirtyFlags = 0x10L;
		}
		header.y();
		footer.y();
		super.E();
	}
}
