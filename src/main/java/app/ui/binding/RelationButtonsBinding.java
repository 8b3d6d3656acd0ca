/*
 * Binds two text views as a pair of follow buttons to a FollowInfoDialogViewModel. The view
 * model's isFollowing StateFlow is observed in slot 0, and its value decides which view gets the
 * highlighted background and text appearance and which the plain ones. Clicks on the two views
 * reach onItemClick through ClickListener objects with ids 1 and 2, which write USER_FOLLOWS or
 * USER_IS_FOLLOWED into relationTypeOverride. dirtyFlags uses 0x1 for a flow change, 0x2 for a new
 * view model and 0x4 for a full invalidate; higher bits are only set in a local copy inside
 * executeBindings.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;

import app.followinfo.FollowInfoDialogViewModel;
import app.poker.ui.ViewExtensions;
import binding.ClickListener;
import io.brivalia.client.repo.RelationType;
import kotlinx.coroutines.flow.StateFlow;

public final class RelationButtonsBinding extends BaseTextPairBinding implements ClickListener.ClickHandler {

    public final ClickListener followClickListener;
    public final ClickListener unfollowClickListener;
    public long dirtyFlags;

    public RelationButtonsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    /**
     * bindings holds the three mapped views: index 0 is the ConstraintLayout and indices 1 and 2
     * are the two text views handed to the superclass.
     */
    private RelationButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        // All bits are set before the listeners exist; invalidateAll at the end of the constructor
        // replaces them with 0x4.
        dirtyFlags = -1L;
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // These ids are the sourceId values onItemClick switches on: 1 for the title view and 2
        // for the subtitle view.
        followClickListener = new ClickListener(this, 1);
        unfollowClickListener = new ClickListener(this, 2);
        // Called last so the first pass finds both listeners already created.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                StateFlow stateFlow = (StateFlow) object;
                return onChangeVmIsFollowing(stateFlow, fieldId);
            }
        }
        return false;
    }

    /**
     * Accepts null; the next pass then registers no flow and treats isFollowing as false.
     */
    @Override
    public void setViewModel(@Nullable FollowInfoDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    private boolean onChangeVmIsFollowing(StateFlow vmIsFollowing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * A null view model makes both cases do nothing, and other source ids are ignored.
     */
    @Override
    public void onItemClick(int sourceId) {
        switch(sourceId) {
            case 1: {
                FollowInfoDialogViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.relationTypeOverride.setValue(RelationType.USER_FOLLOWS);
                }
                break;
            }
            case 2: {
                FollowInfoDialogViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.relationTypeOverride.setValue(RelationType.USER_IS_FOLLOWED);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FollowInfoDialogViewModel viewModel = mViewModel;
        int titleTextBackground = 0;
        long relationFlags = dirtyFlags & 0x7L;
        boolean isFollowing;
        boolean isFollowingNot;
        if (relationFlags != 0) {
            StateFlow vmIsFollowing;
            if (viewModel != null) {
                vmIsFollowing = viewModel.isFollowing;
            } else {
                vmIsFollowing = null;
            }
            // Registering on each pass makes slot 0 follow the flow of the current view model;
            // with a null view model the slot gets a null flow.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmIsFollowing);
            isFollowing = safeUnbox(vmIsFollowing != null ? (Boolean) vmIsFollowing.getValue() : null);
            if (relationFlags != 0) {
                // The local bits record the choice for the resource selection below: following
                // adds 0x500 and then 0x28 (0x528 in all), not following adds 0x280 and then 0x50
                // (0x2D0). Either way each of the masks 0x440, 0x110, 0x220 and 0x88 meets one
                // bit, so all four resource ids are filled.
                dirtyFlags |= isFollowing ? 0x500L : 0x280L;
            }
            isFollowingNot = !isFollowing;
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= isFollowingNot ? 0x50L : 0x28L;
            }
        } else {
            isFollowing = false;
            isFollowingNot = false;
        }
        // Resources for the highlighted and the plain button state
        int highlightedAppearance;
        // Each resource id is loaded only when its mask meets a local bit; in a pass with no
        // relation bits all four stay 0 and are never applied.
        if ((0x440L & dirtyFlags) != 0) {
            highlightedAppearance = 2132083624;
        } else {
            highlightedAppearance = 0;
        }
        int highlightedBackground;
        if ((0x110L & dirtyFlags) != 0) {
            highlightedBackground = 2131166382;
        } else {
            highlightedBackground = 0;
        }
        int plainAppearance;
        if ((0x220L & dirtyFlags) != 0) {
            plainAppearance = 2132083623;
        } else {
            plainAppearance = 0;
        }
        int plainBackground;
        if ((0x88L & dirtyFlags) != 0) {
            plainBackground = 2131165654;
        } else {
            plainBackground = 0;
        }
        long bindFlags = 0x7L & dirtyFlags;
        int subtitleTextAppearance;
        int subtitleTextBackground;
        int titleTextAppearance;
        // Worked case: isFollowing true gives the title the highlighted background and appearance
        // and the subtitle the plain ones; false swaps them.
        if (bindFlags != 0) {
            subtitleTextBackground = isFollowingNot ? highlightedBackground : plainBackground;
            subtitleTextAppearance = isFollowingNot ? highlightedAppearance : plainAppearance;
            titleTextBackground = isFollowing ? highlightedBackground : plainBackground;
            titleTextAppearance = isFollowing ? highlightedAppearance : plainAppearance;
        } else {
            subtitleTextBackground = 0;
            subtitleTextAppearance = 0;
            titleTextAppearance = 0;
        }
        if (bindFlags != 0) {
            ViewExtensions.setBackgroundRes(this.titleText, titleTextBackground);
            ViewExtensions.setTextAppearanceRes(this.titleText, titleTextAppearance);
            ViewExtensions.setBackgroundRes(this.subtitleText, subtitleTextBackground);
            ViewExtensions.setTextAppearanceRes(this.subtitleText, subtitleTextAppearance);
        }
        // Listeners are attached only on a full invalidate, because they are final and never
        // change after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleText.setOnClickListener(this.followClickListener);
            this.subtitleText.setOnClickListener(this.unfollowClickListener);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Checks only this binding's own bits, since no child bindings are held here.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x4, which the 0x7 masks include, so the next pass
                // re-reads the flow, restyles both views and attaches the listeners.
                dirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

}
