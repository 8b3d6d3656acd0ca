/*
 * Binds a TableStateViewModel to a row of two MaterialButtons, a title and a subtitle, observing
 * four of the model's MutableStateFlows through local fields. setProfile and flow emissions set
 * dirty bits and request a rebind. executeBindings copies the bits, re-registers and reads only
 * the affected flows, and updates the matching views. The page and page size flows hold string
 * resource ids for the secondary and primary button labels, and the query flow fills the title.
 * The dialog state string both fills the subtitle and decides whether it is shown.
 */
package app.ui.binding;

import io.brivalia.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import app.poker.ui.ViewExtensions;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.table.flow.TableStateViewModel;

public final class ScoreRowBinding extends ButtonRowBinding
{
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Marks the primary_button view as binding slot 5.
    sViewsWithIds.put(R.id.primary_button, 5);
  }

  /**
   * Bit 0x1 is the dialog state flow, 0x2 the query, 0x4 the page, 0x8 the page size, 0x10 a new
   * model and 0x20 a full invalidation; the value starts at 0, so nothing is pending until a
   * setter, a flow emission or invalidateAll sets a bit.
   */
  public long mDirtyFlags;

  /**
   * Local fields 0 to 3 are the dialog state, query, page and page size flows.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field 0 goes through onChangeQuery to bit 0x1, field 1 through onChangeTitle to 0x2, field 2
    // through onChangeSubtitle to 0x4, and field 3 sets 0x8 inline; only fieldId 0 counts as a
    // change, and any other local field returns false.
    if (localFieldId != 0) {
        boolean changed = true;
        if (localFieldId != 1) {
            if (localFieldId != 2) {
                if (localFieldId != 3) {
                    return false;
                }
                kotlinx.coroutines.flow.Flow pageSizeFlow = (kotlinx.coroutines.flow.Flow) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            kotlinx.coroutines.flow.Flow pageFlow = (kotlinx.coroutines.flow.Flow) object;
            return onChangeSubtitle(fieldId);
        }
        kotlinx.coroutines.flow.Flow queryFlow = (kotlinx.coroutines.flow.Flow) object;
        return onChangeTitle(fieldId);
    }
    kotlinx.coroutines.flow.Flow dialogStateFlow = (kotlinx.coroutines.flow.Flow) object;
    return onChangeQuery(fieldId);
  }

  @Override
  public final void setProfile(TableStateViewModel profile) {
    this.model = profile;
    synchronized(this) {
        // 0x10 lies in every group mask, so a new model re-reads and re-registers all four flows
        // on the next pass.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(126);
    requestRebind();
  }

  public final boolean onChangeTitle(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
            return true;
        }
    }
    return false;
  }

  public final boolean onChangeSubtitle(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
            return true;
        }
    }
    return false;
  }

  public final boolean onChangeQuery(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The bits are copied and cleared under the lock, so an emission during the pass sets fresh
      // bits for another pass instead of being lost.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    TableStateViewModel viewModel = this.model;
    String subtitleValue;
    boolean subtitleVisible;
    int pageTextRes;
    int pageSizeTextRes;
    String queryValue;
    // 0x3f is any bit; each group mask below is one flow bit plus 0x10 and 0x20.
    if ((dirtyFlags & 0x3fL) != 0L) {
        if ((dirtyFlags & 0x31L) != 0L) {
            kotlinx.coroutines.flow.MutableStateFlow dialogState;
            if (viewModel != null) {
                dialogState = viewModel.dialogState;
            } else {
                dialogState = null;
            }
            // Registering again moves observation of slot 0 to the current model's flow; a null
            // model registers null.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, dialogState);
            if (dialogState != null) {
                subtitleValue = (String) dialogState.getValue();
            } else {
                subtitleValue = null;
            }
            // A null dialog state hides the subtitle and sets null text, while any string value
            // shows it.
            if (subtitleValue != null) {
                subtitleVisible = true;
            } else {
                subtitleVisible = false;
            }
        } else {
            subtitleValue = null;
            subtitleVisible = false;
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            kotlinx.coroutines.flow.MutableStateFlow query;
            if (viewModel != null) {
                query = viewModel.query;
            } else {
                query = null;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, query);
            if (query != null) {
                queryValue = (String) query.getValue();
            } else {
                queryValue = null;
            }
        } else {
            queryValue = null;
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            kotlinx.coroutines.flow.MutableStateFlow page;
            if (viewModel != null) {
                page = viewModel.page;
            } else {
                page = null;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, page);
            // The page value is unboxed to an int that is used as a string resource id for the
            // secondary button.
            pageTextRes = BindingUtils.safeUnbox(page != null ? (Integer) page.getValue() : null);
        } else {
            pageTextRes = 0;
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            kotlinx.coroutines.flow.MutableStateFlow pageSize;
            if (viewModel != null) {
                pageSize = viewModel.pageSize;
            } else {
                pageSize = null;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 3, pageSize);
            pageSizeTextRes = BindingUtils.safeUnbox(pageSize != null ? (Integer) pageSize.getValue() : null);
        } else {
            pageSizeTextRes = 0;
        }
    } else {
        queryValue = null;
        subtitleValue = null;
        subtitleVisible = false;
        pageSizeTextRes = 0;
        pageTextRes = 0;
    }
    // A zero id is skipped, because TextView.setText(int) would look it up as a resource and fail,
    // so the button keeps its previous label; for example page size 0 with dirtyFlags 0x8 leaves
    // the primary text untouched.
    if ((dirtyFlags & 0x38L) != 0L && pageSizeTextRes != 0) {
      this.primaryButton.setText(pageSizeTextRes);
    }
    if ((dirtyFlags & 0x34L) != 0L && pageTextRes != 0) {
      this.secondaryButton.setText(pageTextRes);
    }
    if ((dirtyFlags & 0x32L) != 0L) {
      // The query text goes to titleText; a null model or flow sets null text.
      TextViewBindingAdapter.setText(this.titleText, queryValue);
    }
    if ((dirtyFlags & 0x31L) != 0L) {
      // Visibility and text both come from the same dialog state read.
      ViewExtensions.setVisibleIf(this.subtitleText, subtitleVisible);
      TextViewBindingAdapter.setText(this.subtitleText, subtitleValue);
    }
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags == 0L) {
            return false;
        }
    }
    return true;
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x20 alone lies in all four group masks, so one pass reloads everything.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }
  public ScoreRowBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView icon, MaterialButton primary, MaterialButton secondary, TextView title, TextView subtitle) {
    // The view arguments pass straight to ButtonRowBinding, and the inherited button and text
    // fields are the ones executeBindings writes.
    super(bindingComponent, root, icon, primary, secondary, title, subtitle);
  }
}
