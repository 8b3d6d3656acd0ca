package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import app.adapters.ViewAdapters;
import welcome.SelectionState;
import binding.ClickListener;
import binding.ClickListener.ClickHandler;
import app.nav.actions.NavigationActions;
import app.repo.FirebaseAnalyticsTracker;

import io.brivalia.client.entities.FirebaseEventType;

import java.util.Map;

/**
 * Binding with three buttons, two included layouts and click dispatch through ClickListener ids.
 * Dirty bits: 0x1 isLoading changed, 0x2 supportInfo changed, 0x4 local field 2 changed, 0x8
 * selection replaced, 0x10 full rebind.
 */
public final class TableSettingsBinding2
    extends ThreeButtonBinding
    implements ClickHandler {

  /**
   * Slot 0 includes support_info_view at slot 7. Slot 5 includes layout_social_networks at slot 6.
   * Each included binding is cast from that slot in the constructor.
   */
  public static final BindingUtils.IncludedLayouts includedLayouts;

  public static final SparseIntArray indexByViewId;

  public final ClickListener cardButtonHolder;

  public final ClickListener timeButtonHolder;

  public final ClickListener loginButtonHolder;

  public final ClickListener registerButtonHolder;

  public final ClickListener guestButtonHolder;

  public final ClickListener backButtonHolder;

  /**
   * Starts with every bit set, so w() reports pending work until the first o() runs.
   */
  public long dirtyFlags = -1L;

  public final FrameLayout rootFrame;

  static {
    includedLayouts = new BindingUtils.IncludedLayouts(14);
    includedLayouts.setIncludes(0, new String[] {"support_info_view"}, new int[] {7}, new int[] {2131558884});
    includedLayouts.setIncludes(5, new String[] {"layout_social_networks"}, new int[] {6}, new int[] {2131558682});
    indexByViewId = new SparseIntArray();
    indexByViewId.put(2131363063,8);
    indexByViewId.put(2131362786,9);
    indexByViewId.put(2131363813,10);
    indexByViewId.put(2131363508,11);
    indexByViewId.put(2131363629,12);
    indexByViewId.put(2131362673,13);
  }

  public TableSettingsBinding2(final DataBindingComponent bindingComponent, final View root) {
    // 14 must match the largest slot used (13) plus one, or indexing mappedBindings goes out of
    // range.
    this(bindingComponent, root, BindingUtils.mapBindings(bindingComponent, root, 14, includedLayouts, indexByViewId));
  }

  private TableSettingsBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] mappedBindings) {
    // The slot order passed here must match the super constructor's parameter order, or a cast
    // fails at runtime.
    super(bindingComponent, root, (MaterialButton) mappedBindings[2], (MaterialButton) mappedBindings[4],
        (MaterialButton) mappedBindings[3], (ConstraintLayout) mappedBindings[0],
        (BaseRowBinding) mappedBindings[6], (SelectableItemBinding) mappedBindings[7]);
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    this.tertiaryButton.setTag(null);
    this.contentLayout.setTag(null);
    this.rootFrame = (FrameLayout) mappedBindings[1];
    this.rootFrame.setTag(null);
    final FrameLayout toolbarLayout = (FrameLayout) mappedBindings[5];
    toolbarLayout.setTag(null);
    // Children get this as their K parent so their changes can reach this binding.
    if (socialNetworks != null) {
      this.setContainedBinding(socialNetworks);
    }
    if (supportInfo != null) {
      this.setContainedBinding(supportInfo);
    }
    // The listeners must exist before invalidateAll(), because o() attaches them when bit 0x10 is set.
    setRootTag(root);
    // listeners
    cardButtonHolder = new ClickListener(this, 2);
    timeButtonHolder = new ClickListener(this, 5);
    loginButtonHolder = new ClickListener(this, 3);
    registerButtonHolder = new ClickListener(this, 1);
    guestButtonHolder = new ClickListener(this, 6);
    backButtonHolder = new ClickListener(this, 4);
    // invalidate all flags to apply to a view
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // Flags are copied and cleared under the lock, so a change arriving during the apply is kept
    // for the next pass.
    long dirtyFlags = 0L;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    final SelectionState viewModel = this.selection;
    Boolean isLoading = null;
    // 0x19 covers isLoading (0x1), a new selection (0x8) and a full rebind (0x10).
    boolean isLoadingViewModel = ((dirtyFlags & 0x19L) != 0);
    if (isLoadingViewModel) {
      androidx.lifecycle.LiveData isLoading1 = null;
      if (viewModel != null) {
        // read viewModel.isLoading
        isLoading1 = viewModel.isLoading();
      }
      // Registers the current isLoading object (null included) as local field 0, so later changes
      // come back through C with id 0.
      updateLiveDataRegistration(0, isLoading1);
      if (isLoading1 != null) {
        isLoading = (Boolean) isLoading1.getValue();
      }
    }
    // Listeners and fixed states are set only on a full rebind, because they never depend on data.
    if ((dirtyFlags & 0x10L) != 0) {
      this.primaryButton.setOnClickListener(cardButtonHolder);
      ViewAdapters.setHighlighted(this.secondaryButton, true);
      this.tertiaryButton.setOnClickListener(loginButtonHolder);
      this.rootFrame.setOnClickListener(registerButtonHolder);
      this.socialNetworks.bindData();
      this.socialNetworks.updateViews();
      this.socialNetworks.bindPrimary(backButtonHolder);
      this.socialNetworks.bindSecondary(timeButtonHolder);
      this.supportInfo.setSelected(Boolean.TRUE);
      this.supportInfo.setViewModel(guestButtonHolder);
    }
    // A null viewModel or null isLoading passes null to setLoading.
    if (isLoadingViewModel) {
      this.supportInfo.setEnabled(isLoading);
    }
    // The children are always asked to apply their own changes, even when this binding had no
    // dirty bits.
    this.socialNetworks.executePendingBindings();
    this.supportInfo.executePendingBindings();
  }

  /**
   * Reports pending work if this binding or either included binding has flags set.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (socialNetworks.hasPendingBindings()) {
      return true;
    }
    if (supportInfo.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigning rather than OR-ing replaces any earlier bits. 0x10 implies 0x19 in o(), so
      // everything is recomputed.
      dirtyFlags = 0x10L;
    }
    // Children are invalidated before requestRebind() so one pass covers them all.
    socialNetworks.invalidateAll();
    supportInfo.invalidateAll();
    requestRebind();
  }

  /**
   * Passes the same lifecycle owner to the included bindings so their observers share it.
   */
  @Override
  public final void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    socialNetworks.setLifecycleOwner(lifecycleOwner);
    supportInfo.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * localFieldId picks the observed field and fieldId 0 means the whole object changed. Other ids
   * are ignored and return false.
   */
  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIsLoading(fieldId);
      case 1 :
        return onChangeSupportInfo(fieldId);
      case 2 :
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x4L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  public final boolean onChangeIsLoading(final int fieldId) {
    switch (fieldId) {
      case 0 :
        {
          synchronized(this) {
            dirtyFlags |= 0x1L;
          }
          return true;
        }
    }
    return false;
  }

  public final boolean onChangeSupportInfo(final int fieldId) {
    switch (fieldId) {
      case 0 :
        {
          synchronized(this) {
            dirtyFlags |= 0x2L;
          }
          return true;
        }
    }
    return false;
  }

  @Override
  public final void setSelection(final SelectionState selection) {
    this.selection = selection;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(126);
    requestRebind();
  }

  @Override
  public final void onItemClick(final int sourceId) {
    switch(sourceId) {
      case 2: {
        final SelectionState viewModel = this.selection;
        // viewModel null check
        if (viewModel != null) {
          FirebaseAnalyticsTracker firebaseAnalyticsTracker = viewModel.analyticsTracker;
          final FirebaseEventType firebaseEventType = FirebaseEventType.RegistrationTapButtonFirst;
          // The analytics event is logged before the navigation request, so it is recorded even if
          // navigation is not acted on.
          firebaseAnalyticsTracker.logEvent(new kotlin.Pair<>(firebaseEventType, null), null);
          final androidx.navigation.NavDirections navAction = new androidx.navigation.ActionOnlyNavDirections(2131362011);
          viewModel.getDialogRequests().setValue(navAction);
        }
        break;
      }
      case 5: {
        final SelectionState viewModel = this.selection;
        // viewModel null check
        if (viewModel != null) {
          FirebaseAnalyticsTracker firebaseAnalyticsTracker = viewModel.analyticsTracker;
          final FirebaseEventType firebaseEventType = FirebaseEventType.SignupStart;
          final Map<String, Object> params = java.util.Collections.singletonMap("method", "google");
          firebaseAnalyticsTracker.logEvent(new kotlin.Pair<>(firebaseEventType, params), null);
          // The request carries a null value with TRUE as the second argument.
          viewModel.googleSignUpRequests.compareAndSet(null, Boolean.TRUE);
        }
        break;
      }
      case 3: {
        final SelectionState viewModel = this.selection;
        // viewModel null check
        if (viewModel != null) {
          FirebaseAnalyticsTracker firebaseAnalyticsTracker = viewModel.analyticsTracker;
          final FirebaseEventType firebaseEventType = FirebaseEventType.LoginTapButtonFirst;
          firebaseAnalyticsTracker.logEvent(new kotlin.Pair<>(firebaseEventType, null), null);
          final androidx.navigation.NavDirections navAction = new androidx.navigation.ActionOnlyNavDirections(2131362008);
          viewModel.getDialogRequests().setValue(navAction);
        }
        break;
      }
      case 1: {
        final SelectionState viewModel = this.selection;
        // viewModel null check
        if (viewModel != null) {
          final androidx.navigation.NavDirections navAction = NavigationActions.Companion.actionFor(2131361930);
          viewModel.getDialogRequests().setValue(navAction);
        }
        break;
      }
      case 6: {
        final SelectionState viewModel = this.selection;
        // viewModel null check
        if (viewModel != null) {
          viewModel.supportRequests.compareAndSet(null, Boolean.TRUE);
        }
        break;
      }
      default:
        break;
    }
  }
}
