package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import io.brivalia.client.R;
import melvario.members.details.MelvaRioMemberDetailsViewModel;

/**
 * The members tab's member details sheet (dlg_melvario_members_member): the member view (chips), the period row
 * (banner) and the Compose stats host. Bits: 0x1 model replaced, 0x2 full rebind (the sheet invalidates it on each
 * period change, so the period row shows the chosen period).
 */
public final class ClubMemberDetailsBindingImpl extends GameActionsBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(0, new String[] {"layout_member_popup_member_view", "time_interval_buttons"}, new int[] {1, 2}, new int[] {R.layout.layout_member_popup_member_view, R.layout.time_interval_buttons});
        sViewsWithIds.put(R.id.composeHost, 3);
    }

    public long mDirtyFlags = -1L;

    public ClubMemberDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ClubMemberDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, (ComposeView) bindings[3], null, null, null, (AvatarBindingBase2) bindings[1], null, (BannerBinding) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setContainedBinding(chips);
        setContainedBinding(banner);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void bindViewModel(MelvaRioMemberDetailsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        chips.setLifecycleOwner(owner);
        banner.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MelvaRioMemberDetailsViewModel model = this.viewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            chips.setAvatarModel(model);
            banner.setState(model != null ? model.getSelectedTab().getValue() : null);
            // The title chip opens the custom range picker: it reads "Custom period".
            banner.setSelected(true);
        }
        // The includes run after their inputs are set (executeBindingsOn: their own executePendingBindings hands back here).
        executeBindingsOn(chips);
        executeBindingsOn(banner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return chips.hasPendingBindings() || banner.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        chips.invalidateAll();
        banner.invalidateAll();
        requestRebind();
    }
}
