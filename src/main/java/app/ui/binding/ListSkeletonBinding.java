/*
 * Binds a club pager screen to a MainClubsViewModel. The constructor maps the views and the
 * included layout, and setPagerModel or invalidateAll then mark dirty bits and request a rebind.
 * executeBindings reads the model's StateFlows to set the visibility of the two menu buttons, the
 * panels container, rootLayout and the included layout, and to build the page counter text. Each
 * flow read is registered in a numbered slot, so a later emission calls onFieldChange, which sets
 * the matching dirty bit for the next pass. Clicks on five views reach onItemClick through
 * ClickListener ids 1 to 5 and call into the same model.
 */
package app.ui.binding;

import io.brivalia.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import app.clubs.MainClubsViewModel;
import app.lobby2.Area;
import app.poker.ui.ViewExtensions;

import binding.ClickListener;
import androidx.navigation.ActionOnlyNavDirections;

import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class ListSkeletonBinding extends PagerBinding2 implements ClickListener.ClickHandler {

  public static final IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0, the root, includes the skeleton_club layout, whose binding is placed at index 9 of
    // the 13-slot array.
    sIncludes = new IncludedLayouts(13);
    sIncludes.setIncludes(0, new String[] {"skeleton_club"}, new int[] {9}, new int[] {R.layout.skeleton_club});
    // Lists views that have ids but no bound expressions, mapped to slots 10 to 12 so mapBindings
    // can still collect them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewPager2, 10);
    sViewsWithIds.put(R.id.placeholder, 11);
    sViewsWithIds.put(R.id.flagFrame3, 12);
  }

  public final ConstraintLayout container;

  public final LinearLayout leftPanel;

  public final LinearLayout rightPanel;

  public final AppCompatImageButton menuButton2;

  public final ClickListener rightPanelCallback;

  public final ClickListener menuCallback;

  public final ClickListener primaryCallback;

  public final ClickListener firstCallback;

  public final ClickListener leftPanelCallback;

  /**
   * Bits 0x1 to 0x10 mark the five StateFlow slots, 0x20 slot 5, 0x40 a new pagerModel and 0x80 a
   * full invalidation; it starts with every bit set, and all access is under synchronized(this).
   */
  public long mDirtyFlags = -1;

  public ListSkeletonBinding(DataBindingComponent component, View rootView) {
    // Collects 13 slots: tagged views at 0 to 8, the included binding at 9, and the id-only views
    // from sViewsWithIds.
    final Object[] bindings = BindingUtils.mapBindings(component, rootView, 13, sIncludes, sViewsWithIds);
    super(component, rootView, (AppCompatImageButton) bindings[8],
        (AppCompatImageView) bindings[4], (ViewPager2) bindings[12], (ConstraintLayout) bindings[5],
        (SpacerBinding) bindings[9], (TextView) bindings[6]);
    // The tags mapBindings used to locate these views are cleared once each view has been
    // captured.
    this.menuButton.setTag(null);
    this.iconView.setTag(null);
    this.rootLayout.setTag(null);
    final ConstraintLayout rootConstraint = (ConstraintLayout) bindings[0];
    rootConstraint.setTag(null);
    this.container = (ConstraintLayout) bindings[1];
    this.container.setTag(null);
    this.leftPanel = (LinearLayout) bindings[2];
    this.leftPanel.setTag(null);
    this.rightPanel = (LinearLayout) bindings[3];
    this.rightPanel.setTag(null);
    this.menuButton2 = (AppCompatImageButton) bindings[7];
    this.menuButton2.setTag(null);
    BindingUtils tabsBinding = this.tabs;
    // Only a non-null included binding is attached as a contained binding.
    if (tabsBinding != null) {
      this.setContainedBinding(tabsBinding);
    }
    this.titleView.setTag(null);
    setRootTag(rootView);
    // listeners
    this.rightPanelCallback = new ClickListener(this, 2);
    // These ids are the case labels in onItemClick; executeBindings wires leftPanel to 1,
    // rightPanel to 2, iconView to 3, menuButton2 to 4 and menuButton to 5.
    this.menuCallback = new ClickListener(this, 4);
    this.primaryCallback = new ClickListener(this, 3);
    this.firstCallback = new ClickListener(this, 5);
    this.leftPanelCallback = new ClickListener(this, 1);
    // Sets bit 0x80, so the first executeBindings pass wires the listeners and reads every flow.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x80 is part of every view-update mask and already forces
      // every view to be recomputed.
      mDirtyFlags = 0x80L;
    }
    // Invalidates the included binding too, so its views refresh in the same rebind.
    tabs.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Pending bindings exist if this binding has dirty bits or if the included binding reports
      // its own.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (tabs.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // localFieldId is the slot passed to updateStateFlowRegistration; fieldId 0 means the flow
    // emitted a new value, and only that case sets a bit and returns true.
    switch (localFieldId) {
      case 0 :
        return onChangeShowLoading(fieldId);
      case 1 :
        return onChangeClubCount(fieldId);
      case 2 :
        return onChangeHint(fieldId);
      case 3 :
        return onChangeStatus(fieldId);
      case 4 :
        return onChangeIsEnabled(fieldId);
      case 5 : {
        boolean changed = true;
        if (fieldId == 0) {
          synchronized(this) {
            this.mDirtyFlags |= 0x20L;
          }
        } else {
          changed = false;
        }
        return changed;
      }
    }
    return false;
  }

  /**
   * Slot 0 holds the flow from getArrowsVisibleState; its bit 0x1 reruns the included layout's
   * visibility and the container check.
   */
  public final boolean onChangeShowLoading(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 4 holds hasClubsState; its bit 0x10 feeds the 0xd0 and 0xd1 masks that drive rootLayout
   * and the container.
   */
  public final boolean onChangeIsEnabled(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 1 holds clubCount; its bit 0x2 rebuilds the page counter text.
   */
  public final boolean onChangeClubCount(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 3 holds displayedPage; its bit 0x8 rebuilds the page counter text.
   */
  public final boolean onChangeStatus(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 2 holds the getArrowsVisible flow; its bit 0x4 reruns only the two menu buttons'
   * visibility.
   */
  public final boolean onChangeHint(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on, so the included binding's flows are collected under the same lifecycle.
    tabs.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void setPagerModel(final MainClubsViewModel pagerModel) {
    this.pagerModel = pagerModel;
    synchronized(this) {
      // Bit 0x40 is in every model-reading mask, so the next pass re-reads and re-registers every
      // flow from the new model.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(126);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot is taken and cleared under the lock, so a flow that emits during the pass
      // sets fresh bits for the next rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean hint = null;
    StateFlow<Boolean> hintVisibleState1 = null;
    MainClubsViewModel pagerModel = this.pagerModel;
    boolean menuVisibleSafeUnbox = false;
    String status = null;
    boolean pagerModelHasClubsInverse = false;
    boolean hintVisibleSafeUnbox = false;
    boolean hintVisibleInverse = false;
    boolean pagerModelHasClubs = false;
    boolean pagerModelHasClubsInverseHintVisibleInverse = false;
    // Mask 0xdf covers every source bit except 0x20, so reads happen only when a flow, the model
    // or a full invalidation changed.
    if ((dirtyFlags & 0xdfL) != 0) {
      if ((dirtyFlags & 0xc1L) != 0) {
        if (pagerModel != null) {
          // read pagerModel.hintVisibleState
          hintVisibleState1 = pagerModel.getArrowsVisibleState();
        }
        // Re-registers slot 0 with the current flow, or with null when there is no model, which
        // moves the observer off any previous flow.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, hintVisibleState1);
        if (hintVisibleState1 != null) {
          // read pagerModel.hintVisibleState.getValue()
          hint = hintVisibleState1.getValue();
        }
        // read safeUnbox(pagerModel.hintVisibleState.getValue())
        hintVisibleSafeUnbox = safeUnbox(hint);
      }
      if ((dirtyFlags & 0xcaL) != 0) {
        StateFlow<Integer> clubCount = null;
        StateFlow<Integer> pagerModelDisplayedPage = null;
        if (pagerModel != null) {
          // read pagerModel.clubCount
          clubCount = pagerModel.getClubCount();
          // read pagerModel.displayedPage
          pagerModelDisplayedPage = pagerModel.getDisplayedPage();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, clubCount);
        ViewDataBindingKtx.updateStateFlowRegistration(this, 3, pagerModelDisplayedPage);
        Integer pagerModelClubCountValue = null;
        if (clubCount != null) {
          // read pagerModel.clubCount.getValue()
          pagerModelClubCountValue = clubCount.getValue();
        }
        Integer pagerModelDisplayedPageValue = null;
        if (pagerModelDisplayedPage != null) {
          // read pagerModel.displayedPage.getValue()
          pagerModelDisplayedPageValue = pagerModelDisplayedPage.getValue();
        }
        // The format arguments are the displayed page and then the club count, e.g. page 2 and 5
        // clubs in that order; both are null while no model is set.
        status = this.titleView.getResources().getString(2132017623, pagerModelDisplayedPageValue, pagerModelClubCountValue);
      }
      if ((dirtyFlags & 0xc4L) != 0) {
        StateFlow<Boolean> pagerModelArrowsVisible = null;
        if (pagerModel != null) {
          // read pagerModel.arrowsVisible
          pagerModelArrowsVisible = pagerModel.getArrowsVisible();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, pagerModelArrowsVisible);
        Boolean pagerModelArrowsVisibleValue = null;
        if (pagerModelArrowsVisible != null) {
          // read pagerModel.arrowsVisible.getValue()
          pagerModelArrowsVisibleValue = pagerModelArrowsVisible.getValue();
        }
        // read safeUnbox(pagerModel.arrowsVisible.getValue())
        menuVisibleSafeUnbox = safeUnbox(pagerModelArrowsVisibleValue);
      }
      if ((dirtyFlags & 0xd1L) != 0) {
        Boolean pagerModelHasClubsSafeBox = null;
        MutableStateFlow<Boolean> pagerModelHasClubsState = null;
        if (pagerModel != null) {
          // read pagerModel.hasClubsState
          pagerModelHasClubsState = pagerModel.getHasClubsState();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 4, pagerModelHasClubsState);
        if (pagerModelHasClubsState != null) {
          // read pagerModel.hasClubsState.getValue()
          pagerModelHasClubsSafeBox = pagerModelHasClubsState.getValue();
        }
        // read safeUnbox(pagerModel.hasClubsState.getValue())
        pagerModelHasClubs = safeUnbox(pagerModelHasClubsSafeBox);
        // read !(safeUnbox(pagerModel.hasClubsState.getValue()))
        pagerModelHasClubsInverse = !pagerModelHasClubs;
        // Picks the branch the container result depends on: 0x200 when there are no clubs, which
        // forces the slot-0 flow to be read below, and 0x100 otherwise.
        if ((dirtyFlags & 0xd1L) != 0) {
          if (pagerModelHasClubsInverse) {
            // the hint visibility is only needed when there are no clubs
            dirtyFlags |= 0x200L;
          } else {
            dirtyFlags |= 0x100L;
          }
        }
      }
    }
    // Runs only when hasClubs is false, and re-reads slot 0 because the 0xc1 block may have been
    // skipped, e.g. when only bit 0x10 changed.
    if ((dirtyFlags & 0x200L) != 0) {
      if (pagerModel != null) {
        // read pagerModel.hintVisibleState
        hintVisibleState1 = pagerModel.getArrowsVisibleState();
      }
      ViewDataBindingKtx.updateStateFlowRegistration(this, 0, hintVisibleState1);
      if (hintVisibleState1 != null) {
        // read pagerModel.hintVisibleState.getValue()
        hint = hintVisibleState1.getValue();
      }
      // read safeUnbox(pagerModel.hintVisibleState.getValue())
      hintVisibleSafeUnbox = safeUnbox(hint);
      // read !(safeUnbox(pagerModel.hintVisibleState.getValue()))
      hintVisibleInverse = !hintVisibleSafeUnbox;
    }
    // The container shows only with no clubs and a false slot-0 value: hasClubs false with a false
    // value gives true, while hasClubs true leaves it false.
    if ((dirtyFlags & 0xd1L) != 0 && pagerModelHasClubsInverse) {
      // read !(safeUnbox(pagerModel.hasClubsState.getValue())) && !(safeUnbox(pagerModel.hintVisibleState.getValue()))
      pagerModelHasClubsInverseHintVisibleInverse = hintVisibleInverse;
    }
    if ((dirtyFlags & 0xc4L) != 0) {
      ViewExtensions.setVisibleOrHidden(this.menuButton, menuVisibleSafeUnbox);
      ViewExtensions.setVisibleOrHidden(this.menuButton2, menuVisibleSafeUnbox);
    }
    // Listeners are set only on full invalidation, because the callback objects never change.
    if ((dirtyFlags & 0x80L) != 0) {
      this.menuButton.setOnClickListener(firstCallback);
      this.iconView.setOnClickListener(primaryCallback);
      this.leftPanel.setOnClickListener(leftPanelCallback);
      this.rightPanel.setOnClickListener(rightPanelCallback);
      this.menuButton2.setOnClickListener(menuCallback);
    }
    // rootLayout is shown exactly when hasClubsState is true, while the container can appear only
    // when it is false.
    if ((dirtyFlags & 0xd0L) != 0) {
      ViewExtensions.setVisibleOrHidden(this.rootLayout, pagerModelHasClubs);
    }
    if ((dirtyFlags & 0xd1L) != 0) {
      ViewExtensions.setVisibleOrHidden(this.container, pagerModelHasClubsInverseHintVisibleInverse);
    }
    // The included layout's visibility follows the slot-0 value directly.
    if ((dirtyFlags & 0xc1L) != 0) {
      ViewExtensions.setVisibleOrHidden(this.tabs.getRoot(), hintVisibleSafeUnbox);
    }
    if ((dirtyFlags & 0xcaL) != 0) {
      TextViewBindingAdapter.setText(this.titleView, status);
    }
    // batch finished
    executeBindingsOn(tabs);
  }

  @Override
  public final void onItemClick(int id) {
    // Each case first checks pagerModel, so clicks that arrive before setPagerModel do nothing.
    switch(id) {
      case 1: {
        MainClubsViewModel pagerModel = this.pagerModel;
        if (pagerModel != null) {
          pagerModel.onClickJoinClub();
        }
        break;
      }
      case 2: {
        MainClubsViewModel pagerModel = this.pagerModel;
        if (pagerModel != null) {
          pagerModel.onClickCreateClub();
        }
        break;
      }
      case 3: {
        MainClubsViewModel pagerModel = this.pagerModel;
        if (pagerModel != null) {
          // Selects the area keyed by the global area's club id, then asks the model to show a
          // dialog through a navigation action.
          String key = Area.globalArea.getClubId();
          pagerModel.getAreaRepo().selectArea(key);
          ActionOnlyNavDirections message = new ActionOnlyNavDirections(2131361948);
          pagerModel.setDialogRequest(message);
        }
        break;
      }
      case 4: {
        MainClubsViewModel pagerModel = this.pagerModel;
        if (pagerModel != null) {
          // read pagerModel.currentPageState
          MutableStateFlow<Integer> pagerModelCurrentPageState = pagerModel.getCurrentPageState();
          // read pagerModel.currentPageState.getValue()
          int pagerModelCurrentPage = pagerModelCurrentPageState.getValue();
          // Decrements whenever the page is zero or more, e.g. page 3 becomes 2.
          if (pagerModelCurrentPage >= 0) {
            pagerModelCurrentPageState.setValue(pagerModelCurrentPage - 1);
          }
        }
        break;
      }
      case 5: {
        MainClubsViewModel pagerModel = this.pagerModel;
        if (pagerModel != null) {
          // read pagerModel.currentPageState
          MutableStateFlow<Integer> pagerModelCurrentPageState = pagerModel.getCurrentPageState();
          // read pagerModel.currentPageState.getValue()
          int pagerModelCurrentPage = pagerModelCurrentPageState.getValue();
          // read pagerModel.clubCount.getValue()
          if (pagerModelCurrentPage <= pagerModel.getClubCount().getValue()) {
            // Increments while the page is at most the club count, e.g. with 3 clubs page 2
            // becomes 3.
            pagerModelCurrentPageState.setValue(pagerModelCurrentPage + 1);
          }
        }
        break;
      }
    }
  }
}
