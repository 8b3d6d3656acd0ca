/*
 * Binds a member popup with three included statistic layouts and three shimmer placeholders,
 * tracking pending work in one bit mask. Setters and observed field changes set bits and schedule
 * a rebind. executeBindings snapshots and clears the mask under the lock, sets fixed titles and
 * starts the shimmers only on a full rebind, toggles shimmer visibility from the loading flag, and
 * passes each label to its include. Invalidation, the lifecycle owner and pending checks are
 * passed down to all three includes.
 */
package app.ui.binding;

import io.brivalia.client.R;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import io.supercharge.shimmerlayout.ShimmerLayout;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import app.poker.ui.ViewExtensions;

public final class MemberPopupBinding2 extends ShimmerBinding3 {

    public static final IncludedLayouts INCLUDES = new IncludedLayouts(7);

    static {
        // Slot 0, the root, holds three includes mapped to slots 4, 5 and 6 of the seven.
        INCLUDES.setIncludes(0, new String[]{"layout_member_popup_statistic_item", "layout_member_popup_statistic_rake", "layout_member_details_popup_statistic_hands"}, new int[]{4, 5, 6}, new int[]{R.layout.layout_member_popup_statistic_item, R.layout.layout_member_popup_statistic_rake, R.layout.layout_member_details_popup_statistic_hands});
    }

    /**
     * Bits: 1, 2 and 4 for observed local fields 0, 1 and 2; 8 thirdLabel, 16 firstLabel, 32
     * secondLabel, 64 loading; 128 full rebind.
     */
    public long dirtyFlags;

    public MemberPopupBinding2(final DataBindingComponent c, final View v, final ShimmerLayout sl1, final ShimmerLayout sl2, final ShimmerLayout sl3, final TextFieldBinding2 r1, final TextInputBinding r2, final AbstractStringToggleBinding r3) {
        super(c, v, sl1, sl2, sl3, r1, r2, r3);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.statisticItem.hasPendingBindings()) {
            return true;
        }
        if (this.sectionItem.hasPendingBindings()) {
            return true;
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 128 drops any other bits, but no label or loading update is lost, since
            // every mask in executeBindings includes 0x80.
            this.dirtyFlags = 128L;
        }
        this.statisticItem.invalidateAll();
        this.sectionItem.invalidateAll();
        this.headerBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int observableFieldId) {
        // Local field 0 goes to onStatisticChanged, 1 goes to onRakeChanged, 2 sets bit 4 here,
        // and any other id returns false. In each case only property id 0 marks the binding dirty,
        // and returning true lets the framework schedule the rebind.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                } else {
                    if (observableFieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 4L;
                        }
                        return true;
                    }
                    return false;
                }
            } else {
                return onRakeChanged(observableFieldId);
            }
        } else {
            return onStatisticChanged(observableFieldId);
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.statisticItem.setLifecycleOwner(lifecycleOwner);
        this.sectionItem.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setThirdLabel(String value) {
        this.thirdLabel = value;
        synchronized (this) {
            // ORing lets several setter calls made before the rebind runs merge into one
            // executeBindings pass.
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(100);
        this.requestRebind();
    }

    @Override
    public void setFirstLabel(String value) {
        this.firstLabel = value;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(35);
        this.requestRebind();
    }

    @Override
    public void setSecondLabel(String value) {
        this.secondLabel = value;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        this.notifyPropertyChanged(101);
        this.requestRebind();
    }

    @Override
    public void setLoading(Boolean value) {
        this.loadingFlag = value;
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }
        this.notifyPropertyChanged(60);
        this.requestRebind();
    }

    public final boolean onStatisticChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onRakeChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String third = this.thirdLabel;
        String first = this.firstLabel;
        String second = this.secondLabel;
        Boolean loading = this.loadingFlag;
        // Each mask is one setter's bit plus 0x80. For example, setSecondLabel alone leaves dirty
        // at 32, so 32 & 0xA0 is non-zero and only the section item value is updated.
        long thirdChanged = dirty & 0x88L;
        long firstChanged = dirty & 0x90L;
        long secondChanged = dirty & 0xA0L;
        long loadingChanged = dirty & 0xC0L;
        // Stays false unless the loading bit or a full rebind is pending, and it is only read
        // under that same condition.
        boolean isLoading = false;
        if (loadingChanged != 0L) {
            isLoading = BindingUtils.safeUnbox(loading);
        }
        // Only a full rebind starts the shimmers and writes the three fixed titles from string
        // resources.
        if ((dirty & 0x80L) != 0x0L) {
            ViewExtensions.startShimmer(this.shimmerFirst);
            ViewExtensions.startShimmer(this.shimmerSecond);
            ViewExtensions.startShimmer(this.shimmerThird);
            this.headerBinding.setTitle(this.root.getResources().getString(2132017375));
            TextInputBinding statisticBinding = this.statisticItem;
            BindingHelpers.bindTitle(this.root, 2132018125, statisticBinding);
            this.sectionItem.setTitle(this.root.getResources().getString(2132017407));
        }
        if (loadingChanged != 0L) {
            ViewExtensions.setVisible(this.shimmerFirst, isLoading);
            ViewExtensions.setVisible(this.shimmerSecond, isLoading);
            ViewExtensions.setVisible(this.shimmerThird, isLoading);
        }
        if (firstChanged != 0L) {
            // The first label feeds the header binding, the third feeds the statistic item and the
            // second feeds the section item.
            this.headerBinding.setValue(first);
        }
        if (thirdChanged != 0L) {
            this.statisticItem.setValue(third);
        }
        if (secondChanged != 0L) {
            this.sectionItem.setValue(second);
        }
        // Run last so each include applies the title and value just handed to it within this same
        // pass.
        this.statisticItem.executePendingBindings();
        this.sectionItem.executePendingBindings();
        this.headerBinding.executePendingBindings();
    }
}
