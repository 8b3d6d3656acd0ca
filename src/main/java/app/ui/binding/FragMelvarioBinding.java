/*
 * Shows two values of the club view model, the club name in the title and the id label in the
 * first label. Their StateFlows are registered as local fields 0 and 1 so they stay current.
 * Setters and flow changes only OR bits into the dirty mask. executeBindings swaps the mask out
 * under the lock and runs each block whose mask overlaps it, and a full invalidate or a new model
 * runs both blocks.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;
import app.binding.BindingUtils;
import app.melvario.ui.MelvaRioViewModel;
import com.google.android.material.tabs.TabLayout;
import io.brivalia.client.R;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The club management screen's binding ({@code frag_melvario}; the mapper's case names this class):
 * the title shows the club's name, the first label its "ID: ..." line, the view model's flows observed as local
 * fields 0 and 1. Dirty bits: 1 name, 2 id label, 4 view model, 8 full rebind.
 */
public final class FragMelvarioBinding extends TabbedPagerBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.menuButton, 1);
        VIEW_IDS.put(R.id.titleView, 2);
        VIEW_IDS.put(R.id.pager, 3);
        VIEW_IDS.put(R.id.tabLayout, 4);
        VIEW_IDS.put(R.id.firstLabel, 5);
        VIEW_IDS.put(R.id.secondLabel, 6);
        VIEW_IDS.put(R.id.thirdLabel, 7);
        VIEW_IDS.put(R.id.fourthLabel, 8);
    }
    private long dirtyFlags = -1;

    public FragMelvarioBinding(DataBindingComponent component, View root) {
        // Nine slots: the eight ids at 1 to 8 plus slot 0, passed to the base in that positional
        // order.
        Object[] views = BindingUtils.mapBindings(component, root, 9, null, VIEW_IDS);
        super(component, root, (AppCompatImageButton) views[1], (AppCompatTextView) views[2], (ViewPager2) views[3],
            (TabLayout) views[4], (AppCompatTextView) views[5], (AppCompatTextView) views[6], (AppCompatTextView) views[7],
            (AppCompatTextView) views[8]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTabData(MelvaRioViewModel tabData) {
        this.tabData = tabData;
        synchronized (this) {
            // Bit 4 is in both masks below, so a new model rebinds the title and the label and
            // moves both flow registrations to the new model's flows.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(126);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-value change (fieldId 0) of flow 0 or 1 counts; any other change is
        // reported as no change.
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= localFieldId == 0 ? 1L : 2L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The mask is replaced rather than ORed, since bit 8 alone already opens both blocks.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        MelvaRioViewModel model = tabData;
        // 13 is 1|4|8 and 14 is 2|4|8. For example, a name change leaves flags at 1, so 1&13 is 1
        // and the title rebinds, while 1&14 is 0 and the label is skipped.
        if ((flags & 13L) != 0L) {
            StateFlow<String> name = model == null ? null : model.getClubName();
            // Registering null drops the old registration, so with no model nothing is observed
            // and the title is cleared.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, name);
            TextViewBindingAdapter.setText(titleView, name == null ? null : name.getValue());
        }
        if ((flags & 14L) != 0L) {
            StateFlow<String> idLabel = model == null ? null : model.getIdLabel();
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, idLabel);
            TextViewBindingAdapter.setText(firstLabel, idLabel == null ? null : idLabel.getValue());
        }
    }
}
