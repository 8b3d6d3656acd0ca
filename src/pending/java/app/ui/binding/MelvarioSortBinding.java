/*
 * Binds checked state to three AppCompatCheckedTextView sort options (hands, rake and rating) and
 * a SwitchMaterial toggle, with no observed local fields. Dirty bits gate two groups in
 * executeBindings: bits 0x2 and 0x4 update the three options, and bits 0x1 and 0x4 update the
 * switch. invalidateAll sets 0x4, which reaches both groups.
 */
package app.ui.binding;

import io.brivalia.client.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import io.brivalia.client.ui.clubs.melvario.members.MelvarioMembersListSorting;

public final class MelvarioSortBinding extends CheckRowBinding
{
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Marks the sort_row view as binding slot 5.
    sViewsWithIds.put(R.id.sort_row, 5);
  }

  /**
   * It starts at 0, and the only bit this class sets is 0x4 from invalidateAll.
   */
  public long mDirtyFlags;

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed through local fields, so a field change never marks this binding dirty.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    long switchFlags = 5L & dirtyFlags;
    boolean switchChecked = switchFlags != 0L ? BindingUtils.safeUnbox(null) : false;
    long sortingFlags = dirtyFlags & 6L;
    boolean handsChecked;
    boolean rakeChecked;
    boolean ratingChecked;
    if (sortingFlags != 0L) {
      handsChecked = MelvarioMembersListSorting.HANDS == null;
      rakeChecked = MelvarioMembersListSorting.RAKE == null;
      ratingChecked = MelvarioMembersListSorting.RATING == null;
    } else {
      handsChecked = false;
      rakeChecked = false;
      ratingChecked = false;
    }
    // The options are written only when their group is dirty, so a pass with only bit 0x1 leaves
    // their checked state as it was.
    if (sortingFlags != 0L) {
      ((AppCompatCheckedTextView) handsOption).setChecked(handsChecked);
      ((AppCompatCheckedTextView) rakeOption).setChecked(rakeChecked);
      ((AppCompatCheckedTextView) ratingOption).setChecked(ratingChecked);
    }
    if (switchFlags != 0L) {
      // CompoundButtonBindingAdapter.setChecked calls setChecked only when the value differs,
      // which avoids redundant change callbacks.
      CompoundButtonBindingAdapter.setChecked((SwitchMaterial) toggle, switchChecked);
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
        // For example, after invalidateAll both 0x4 & 6 and 0x4 & 5 are nonzero, so the next pass
        // writes all four views.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
  public MelvarioSortBinding(DataBindingComponent bindingComponent, View root, AppCompatCheckedTextView handsOption, AppCompatCheckedTextView rakeOption, AppCompatCheckedTextView ratingOption, SwitchMaterial toggle) {
    // The views pass straight to CheckRowBinding, and the inherited handsOption, rakeOption,
    // ratingOption and toggle fields are the ones executeBindings writes.
    super(bindingComponent, root, handsOption, rakeOption, ratingOption, toggle);
  }
}
