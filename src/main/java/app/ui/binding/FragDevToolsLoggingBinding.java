package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingUtils;
import io.brivalia.client.R;

/**
 * The developer tools' logging page (frag_dev_tools_logging, mapper case 116). No file had it: written from the
 * mapper's case and the page's callers (`binding.recyclerView`); no variables, the page sets the level and count texts.
 */
public final class FragDevToolsLoggingBinding extends BindingUtils {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags;
  public final RecyclerView recyclerView;
  public final ConstraintLayout rootLayout;
  public final TextView secondaryText;
  public final TextView primaryText;
  public final Toolbar toolbar;

  static {
    sViewsWithIds.put(R.id.devToolsLogsToolbar, 3);
    sViewsWithIds.put(R.id.devToolsLogList, 4);
  }

  public FragDevToolsLoggingBinding(DataBindingComponent bindingComponent, View root, RecyclerView logList,
      ConstraintLayout layout, TextView secondText, TextView firstText, Toolbar toolbar) {
    super(bindingComponent, root, 0);
    this.recyclerView = logList;
    this.rootLayout = layout;
    this.secondaryText = secondText;
    this.primaryText = firstText;
    this.toolbar = toolbar;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
