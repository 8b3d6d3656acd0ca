/*
 * Binds four flows of a TableStateViewModel to a dialog-style layout. The dialog text goes to the
 * subtitle, the query to the title, and the page and page size to the two buttons as resource ids.
 * setState stores the model and sets bit 16; each flow is registered at a local slot, and
 * onFieldChange turns its changes into bits 1, 2, 4 and 8. executeBindings takes and clears the
 * bits, re-reads only the flows whose bits are set and updates the matching views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

import app.table.flow.TableStateViewModel;
import app.poker.ui.ViewExtensions;

public final class TitleValueBinding extends DialogActionsBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at 0, and the constructor calls no invalidateAll, so nothing is pending until
     * invalidateAll (bit 32), setState (bit 16) or a flow change sets a bit.
     */
    public long dirtyFlags;

    static {
        viewIdMap.put(2131363816, 5);
        viewIdMap.put(2131362222, 6);
    }

    public TitleValueBinding(DataBindingComponent component, View root, AppCompatImageView secondaryButton, MaterialButton primaryButton, MaterialButton checkboxText, TextView title, TextView subtitle) {
        super(component, root, secondaryButton, primaryButton, checkboxText, title, subtitle);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the registrations in executeBindings: 0 dialog state (bit 1), 1 query (bit
        // 2), 2 page (bit 4), 3 page size (bit 8). Only field id 0 counts; other ids return false
        // and leave the flags alone.
        switch (localFieldId) {
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8;
                    }
                    return true;
                }
                return false;
            case 2:
                return onChangeViewModelCount(fieldId);
            case 1:
                return onChangeViewModelSubtitle(fieldId);
            case 0:
                return onChangeViewModelTitle(fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void setState(TableStateViewModel tableState) {
        // Bit 16 is part of every read mask, so a new model re-registers all four flows and
        // refreshes their views on the next pass.
        state = tableState;
        synchronized (this) {
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(126);
        requestRebind();
    }

    public final boolean onChangeViewModelSubtitle(int flag) {
        if (flag == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelCount(int flag) {
        if (flag == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelTitle(int flag) {
        if (flag == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        TableStateViewModel tableState = state;
        String dialogValue;
        boolean visible2;
        int size3;
        int pageSize;
        String queryValue;
        // 63 covers all six bits; each block tests its own bit plus 16 and 32, for example 52 = 4
        // + 16 + 32 for the page.
        if ((flags & 63) != 0) {
            if ((flags & 49) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow dialogState;
                if (tableState != null) {
                    dialogState = tableState.dialogState;
                } else {
                    dialogState = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, dialogState);
                if (dialogState != null) {
                    dialogValue = (String) dialogState.getValue();
                } else {
                    dialogValue = null;
                }
                // The visibility flag is true for any non-null dialog text, an empty string
                // included.
                visible2 = dialogValue != null;
            } else {
                dialogValue = null;
                visible2 = false;
            }
            if ((flags & 50) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow queryState;
                if (tableState != null) {
                    queryState = tableState.query;
                } else {
                    queryState = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, queryState);
                if (queryState != null) {
                    queryValue = (String) queryState.getValue();
                } else {
                    queryValue = null;
                }
            } else {
                queryValue = null;
            }
            if ((flags & 52) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow pageState;
                if (tableState != null) {
                    pageState = tableState.page;
                } else {
                    pageState = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, pageState);
                // A null flow or a null value unboxes to 0, which the check further down treats as
                // nothing to set.
                Integer value = pageState != null ? (Integer) pageState.getValue() : null;
                size3 = safeUnbox(value);
            } else {
                size3 = 0;
            }
            if ((flags & 56) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow pageSizeState;
                if (tableState != null) {
                    pageSizeState = tableState.pageSize;
                } else {
                    pageSizeState = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, pageSizeState);
                Integer pageSizeValue = pageSizeState != null ? (Integer) pageSizeState.getValue() : null;
                pageSize = safeUnbox(pageSizeValue);
            } else {
                pageSize = 0;
            }
        } else {
            queryValue = null;
            dialogValue = null;
            visible2 = false;
            pageSize = 0;
            size3 = 0;
        }
        if ((flags & 56) != 0 && pageSize != 0) {
            // The int is passed to setText, so it is used as a string resource id, not shown as a
            // number; 0 (no model yet) leaves the text as it is.
            primaryButton.setText(pageSize);
        }
        // Worked case: a page change sets only bit 4, so flags of 4 pass the 63 and 52 tests and
        // only the page flow is re-read. secondaryButton gets the new id unless it is 0, and the
        // other three views are untouched.
        if ((flags & 52) != 0 && size3 != 0) {
            secondaryButton.setText(size3);
        }
        if ((flags & 50) != 0) {
            TextViewBindingAdapter.setText(titleView, queryValue);
        }
        if ((flags & 49) != 0) {
            ViewExtensions.setVisibleIf(subtitleView, visible2);
            TextViewBindingAdapter.setText(subtitleView, dialogValue);
        }
    }
}
