/*
 * Binds a ChatInputViewModel to a chat input panel through three Kotlin StateFlows. isEnabled
 * feeds the flag given to setVisibleIf for listThree, isLoading5 the one for listTwo, and
 * selectedMessageFlow supplies the search input text. executeBindings registers each flow under a
 * local field id (0, 1 and 2), and onFieldChange turns an emission on one of those ids into its
 * own pending bit. setViewModel and invalidateAll raise bits that cover all three flows. The bits
 * live in pendingFlags and are read and cleared under the binding's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import app.chat.ChatInputViewModel;
import app.poker.ui.ViewExtensions;

public final class SearchPanelBinding extends RecyclerPanelBinding2 {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static  {
        VIEW_ID_MAP.put(2131362494, 4);
        VIEW_ID_MAP.put(2131362380, 5);
        VIEW_ID_MAP.put(2131363506, 6);
        VIEW_ID_MAP.put(2131363507, 7);
        VIEW_ID_MAP.put(2131363380, 8);
        VIEW_ID_MAP.put(2131362197, 9);
    }

    // dirty flags: 0x1 isEnabled, 0x2 isLoading5, 0x4 selectedMessageFlow, 0x8 viewModel, 0x10 all
    public long pendingFlags;

    public SearchPanelBinding(DataBindingComponent bindingComponent, View root, ImageButton closeButton, EditText searchInput, RecyclerView listOne, RecyclerView listTwo, RecyclerView listThree, ImageButton sendButton, ImageButton historyButton) {
        super(bindingComponent, root, closeButton, searchInput, listOne, listTwo, listThree, sendButton, historyButton);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the registration slots in executeBindings: 0 sets 0x1 for isEnabled, 1
        // sets 0x2 for isLoading5 and 2 sets 0x4 for selectedMessageFlow; only field id 0 is
        // accepted, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeQueryState(fieldId);
            case 1 :
                return onChangeHintState(fieldId);
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                        pendingFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    public final boolean onChangeHintState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                pendingFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeQueryState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                pendingFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(ChatInputViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of all three masks 0x19, 0x1a and 0x1c, so a new view model re-registers
            // every flow and refreshes all three views.
            pendingFlags |= 0x8L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0L;
        }
        ChatInputViewModel viewModel = this.viewModel;
        boolean viewModelIsLoading = false;
        String SourceStateGetValue = null;
        boolean viewModelIsEnabled;

        // 0x1f is the union of every bit; the nested masks then pick which flows to re-register
        // and read.
        if ((dirtyFlags & 0x1fL) != 0L) {
            if ((dirtyFlags & 0x19L) != 0L) {
                kotlinx.coroutines.flow.MutableStateFlow IsEnabledfViewModel;
                if (viewModel != null) {
                    IsEnabledfViewModel = viewModel.isEnabled;
                } else {
                    IsEnabledfViewModel = null;
                }
                // Registers the current model's flow, or null when there is no model, in slot 0,
                // the slot that onFieldChange maps to bit 0x1.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, IsEnabledfViewModel);
                // The value is cast to Boolean, and a null flow or a null value unboxes to false.
                viewModelIsEnabled = BindingUtils.safeUnbox(IsEnabledfViewModel != null ? (Boolean) IsEnabledfViewModel.getValue() : null);
            } else {
                viewModelIsEnabled = false;
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                kotlinx.coroutines.flow.MutableStateFlow IsLoadingfViewModel;
                if (viewModel != null) {
                    IsLoadingfViewModel = viewModel.isLoading5;
                } else {
                    IsLoadingfViewModel = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, IsLoadingfViewModel);
                viewModelIsLoading = BindingUtils.safeUnbox(IsLoadingfViewModel != null ? (Boolean) IsLoadingfViewModel.getValue() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                kotlinx.coroutines.flow.StateFlow SourceStateGet;
                if (viewModel != null) {
                    SourceStateGet = viewModel.selectedMessageFlow;
                } else {
                    SourceStateGet = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, SourceStateGet);
                if (SourceStateGet != null) {
                    // The value is cast to String and stays null when there is no model.
                    SourceStateGetValue = (String) SourceStateGet.getValue();
                }
            }
        } else {
            viewModelIsEnabled = false;
        }
        // Each view is written only when its own mask matches. Example: an isLoading5 emission
        // sets 0x2, so only 0x1a matches and only listTwo's visibility changes, while the search
        // text and listThree keep their values.
        if ((dirtyFlags & 0x1cL) != 0L) {
            TextViewBindingAdapter.setText(this.searchInput, SourceStateGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            ViewExtensions.setVisibleIf(this.listTwo, viewModelIsLoading);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            ViewExtensions.setVisibleIf(this.listThree, viewModelIsEnabled);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only the all bit 0x10, which every mask includes.
                pendingFlags = 0x10L;
        }
        super.requestRebind();
    }
}
