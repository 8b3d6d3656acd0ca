/*
 * Binds a title, a subtitle and an enabled flag to a ConstraintLayout holding two text views and
 * an included skeleton layout. Each setter stores its value, sets a dirty bit, reports a property
 * change and requests a rebind. executeBindings then updates only the views whose bits are set,
 * and on every pass it also runs the skeleton's own bindings. The skeleton shares this binding's
 * lifecycle owner, its invalidation and its pending state.
 */
package app.ui.binding;

import io.brivalia.client.R;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import app.poker.ui.ViewExtensions;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ClubAdminStatsBinding5 extends TextPairBinding4
{
  /**
   * There are four bound slots, and slot 0 owns one include: the club_admin_stats_skeleton layout
   * placed at binding index 3.
   */
  public static final IncludedLayouts sIncludes = new IncludedLayouts(4);
  static {
    String[] layouts = {"club_admin_stats_skeleton"};
    sIncludes.setIncludes(0, layouts, new int[] {3}, new int[] {R.layout.club_admin_stats_skeleton});
  }

  /**
   * Bit 0x2 is the title, 0x4 the enabled flag and 0x8 a full invalidation; the constructor
   * replaces this initial all-ones value with 0x8.
   */
  public long mDirtyFlags = -1L;

  public final StateFlagBinding mStatsSkeleton;
  private String subtitleText;

  public ClubAdminStatsBinding5(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
  }

  private ClubAdminStatsBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Index 3 is the included skeleton binding, which mapBindings creates from sIncludes.
    this.mStatsSkeleton = (StateFlagBinding) bindings[3];
    if (this.mStatsSkeleton != null) {
      setContainedBinding(this.mStatsSkeleton);
    }
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable local fields are used, so a field change never dirties this binding.
    return false;
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The skeleton gets the same owner, so any lifecycle-bound observation inside it follows this
    // binding's lifecycle.
    mStatsSkeleton.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void setEnabled(boolean enabled) {
    this.enabled = enabled;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(67);
    requestRebind();
  }

  @Override
  public final void setTitle(String titleText) {
    this.titleText = titleText;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(82);
    requestRebind();
  }

  /**
   * Stores the subtitle and marks it as changed.
   */
  @Override
  public final void setSubtitle(String subtitleText) {
    this.subtitleText = subtitleText;
    synchronized (this) {
      // Bit 0x1 is the subtitle.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(123);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    String info_title = this.titleText;
    String info_subtitle = this.subtitleText;
    boolean info_enabled = this.enabled;
    // Each mask pairs a value bit with 0x8: 0x9 for the subtitle, 0xa for the title and 0xc for
    // the enabled flag, so invalidateAll refreshes all three.
    long subtitleFlags = 0x9L & dirtyFlags;
    long titleFlags = 0xaL & dirtyFlags;
    long enabledFlags = dirtyFlags & 0xcL;
    // For example, setEnabled(false) sets 0x4, so enabledFlags is 0x4 and info_showSubtitle is
    // true; without 0x4 or 0x8 the value is false and is never used.
    boolean info_showSubtitle = enabledFlags != 0L ? !info_enabled : false;

    if (enabledFlags != 0L) {
      // the skeleton is shown while enabled, the subtitle otherwise
      ViewExtensions.setVisibleOrHidden(this.mStatsSkeleton.getRoot(), info_enabled);
      ViewExtensions.setVisibleOrHidden(this.subtitleView, info_showSubtitle);
    }
    if (titleFlags != 0L) {
      TextViewBindingAdapter.setText(this.titleView, info_title);
    }
    if (subtitleFlags != 0L) {
      TextViewBindingAdapter.setText(this.subtitleView, info_subtitle);
    }
    // This runs on every pass, even with no bits set here, so pending changes inside the skeleton
    // are applied too.
    executeBindingsOn(mStatsSkeleton);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // Pending work in the included skeleton also counts as pending for this binding.
    if (mStatsSkeleton.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    // The skeleton is invalidated as well, so both bindings rebind fully.
    mStatsSkeleton.invalidateAll();
    requestRebind();
  }
}
