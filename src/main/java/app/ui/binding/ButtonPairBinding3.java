package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

import app.poker.ui.ViewExtensions;
import app.table.flow.TableStateViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The dlg_confirmation_new binding (the mapper's case for it builds this class):
 * BaseActionBinding's views bound to the four flows of a TableStateViewModel, as the other two
 * confirmation layouts' bindings do: the buttons show the page-size and page texts, the title the
 * query, the subtitle the dialog state (shown only when there is one).
 */
public final class ButtonPairBinding3 extends BaseActionBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363816, 5);
        sViewsWithIds.put(2131362222, 6);
    }

    public long mDirtyFlags;

    public ButtonPairBinding3(DataBindingComponent component, View root, AppCompatImageView imageView, MaterialButton primaryButton, MaterialButton secondaryButton, TextView titleText, TextView subtitleText) {
        super(component, root, imageView, primaryButton, secondaryButton, titleText, subtitleText);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(TableStateViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(126);
        requestRebind();
    }

    /** Local fields 0 to 3 are the dialog state, query, page and page size flows (dirty bits 1, 2, 4, 8). */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId < 0 || localFieldId > 3 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TableStateViewModel model = mViewModel;
        String dialogValue = null;
        String queryValue = null;
        int pageText = 0;
        int pageSizeText = 0;
        if ((flags & 49) != 0) {
            MutableStateFlow flow = model != null ? model.dialogState : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, flow);
            dialogValue = flow != null ? (String) flow.getValue() : null;
        }
        if ((flags & 50) != 0) {
            MutableStateFlow flow = model != null ? model.query : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, flow);
            queryValue = flow != null ? (String) flow.getValue() : null;
        }
        if ((flags & 52) != 0) {
            MutableStateFlow flow = model != null ? model.page : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, flow);
            pageText = safeUnbox(flow != null ? (Integer) flow.getValue() : null);
        }
        if ((flags & 56) != 0) {
            MutableStateFlow flow = model != null ? model.pageSize : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 3, flow);
            pageSizeText = safeUnbox(flow != null ? (Integer) flow.getValue() : null);
        }
        // The ints are string resource ids; 0 (no model yet) leaves the button's text as it is.
        if ((flags & 56) != 0 && pageSizeText != 0) {
            primaryButton.setText(pageSizeText);
        }
        if ((flags & 52) != 0 && pageText != 0) {
            secondaryButton.setText(pageText);
        }
        if ((flags & 50) != 0) {
            TextViewBindingAdapter.setText(titleText, queryValue);
        }
        if ((flags & 49) != 0) {
            ViewExtensions.setVisibleIf(subtitleText, dialogValue != null);
            TextViewBindingAdapter.setText(subtitleText, dialogValue);
        }
    }
}
