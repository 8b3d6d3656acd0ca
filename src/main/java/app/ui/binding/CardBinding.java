/*
 * Binds a CardItem onto a card view made of a container, an icon and a selection overlay.
 * setViewModel and invalidateAll record dirty bits under the object's lock and request a rebind.
 * executeBindings takes and clears those bits and, when either of the two low bits is set, reads
 * visible, faceDown, card and dimmed from the item and pushes them to the views through
 * ViewExtensions. The item is not observed, so only a new item or a full invalidation causes a
 * refresh.
 */
package app.ui.binding;

import io.brivalia.client.R;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.poker.results.CardItem;
import app.poker.ui.ViewExtensions;

import com.gazeborpc.gazebo.tables.poker.Card;

public final class CardBinding extends AbstractIconBinding {
  /**
   * Bit 0x1 means a new item was set and 0x2 means a full invalidation. executeBindings sets
   * higher bits only in its local copy.
   */
  public long mDirtyFlags;
  @NonNull
  public final FrameLayout cardContainer;
  @NonNull
  public final View selectionOverlay;

  public CardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Resolves three views into an array: the container at 0, the overlay at 1 and the icon at 2.
    // The private constructor casts them in that order.
    this(bindingComponent, root, BindingUtils.mapBindings(bindingComponent, root, 3, null, null));
  }

  private CardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (AppCompatImageView) bindings[2]
        );
    // Starts with every bit set. invalidateAll at the end replaces this with 0x2, which still
    // passes the 0x3 mask, so the first pass binds everything.
    mDirtyFlags = -1L;
    this.icon.setTag(null);
    this.cardContainer = (FrameLayout) bindings[0];
    this.cardContainer.setTag(null);
    this.selectionOverlay = (View) bindings[1];
    this.selectionOverlay.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Only this object's own bits count, because no child bindings are registered here.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setViewModel(@Nullable CardItem ViewModel) {
    // Storing the item, setting bit 0x1 and notifying property 16 only schedules work. The views
    // change on the next executeBindings, not inside this call.
    this.viewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    // The flags are copied and reset in one locked step. A change recorded while this pass runs
    // therefore sets fresh bits for another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelDimmed = false;
    boolean viewModelVisible = false;
    boolean viewModelVisibleNot = false;
    boolean viewModelJavaLangObjectNull = false;
    Card viewModelCard = null;
    float androidxDatabindingViewDataBindingSafeUnboxViewModelDimmedViewAlpha05F10F = 0f;
    CardItem viewModel = this.viewModel;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleViewIconVisibleViewIconInvisible = false;
    int viewModelVisibleViewSelectionOverlayBackgroundR_drawableSeatMeBackgroundViewSelectionOverlayBackgroundJavaLangObjectNull = 0;
    boolean viewModelFaceDown = false;

    // Reached for a new item (0x1) or a full invalidation (0x2). A null item leaves every read at
    // its default false or null.
    if ((dirtyFlags & 0x3L) != 0) {

      if (viewModel != null) {
        // read viewModel.visible
        viewModelVisible = viewModel.visible;
        // read viewModel.faceDown
        viewModelFaceDown = viewModel.faceDown;
        // read viewModel.card
        viewModelCard = viewModel.card;
        // read viewModel.dimmed
        viewModelDimmed = viewModel.dimmed;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (viewModelDimmed) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }


      // read (viewModel) != (null)
      viewModelJavaLangObjectNull = (viewModel) != (null);

      if((dirtyFlags & 0x3L) != 0) {
        if(viewModelJavaLangObjectNull) {
                dirtyFlags |= 0x80L;
        }
        else {
                dirtyFlags |= 0x40L;
        }
      }

      // read !viewModel.visible
      viewModelVisibleNot = !viewModelVisible;
      // read viewModel.dimmed ? 0.5F : 1.0F
      androidxDatabindingViewDataBindingSafeUnboxViewModelDimmedViewAlpha05F10F = (viewModelDimmed) ? (0.5F) : (1.0F);

      if((dirtyFlags & 0x3L) != 0) {
        if(viewModelVisibleNot) {
                // Bit 0x20 records that the card is not visible, and it is what selects the
                // overlay drawable below.
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
      }
    }
    // the overlay gets its background only while the card is not visible
    int hiddenCardBackground = ((dirtyFlags & 0x20L) != 0) ? R.drawable.seat_me_background : 0;
    if ((dirtyFlags & 0x3L) != 0) {
      // The icon shows only when an item is present and its visible is true, so a null item hides
      // it.
      androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleViewIconVisibleViewIconInvisible = viewModelJavaLangObjectNull && viewModelVisible;
      if (viewModelVisibleNot) {
        // When the card is visible the value stays 0 and setBackgroundRes gets 0. A null item also
        // lands here: visible reads false, visibleNot is true, 0x20 is set, and the overlay
        // receives seat_me_background.
        viewModelVisibleViewSelectionOverlayBackgroundR_drawableSeatMeBackgroundViewSelectionOverlayBackgroundJavaLangObjectNull = hiddenCardBackground;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      ViewExtensions.setVisibleOrHidden(this.icon, androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleViewIconVisibleViewIconInvisible);
      ViewExtensions.setCardImage(this.icon, viewModelCard, viewModelFaceDown);
      ViewExtensions.setVisibleIf(this.cardContainer, viewModelJavaLangObjectNull);
      ViewExtensions.setBackgroundRes(this.selectionOverlay, viewModelVisibleViewSelectionOverlayBackgroundR_drawableSeatMeBackgroundViewSelectionOverlayBackgroundJavaLangObjectNull);
      // The alpha write runs only when BindingUtils reports build SDK level 11 or higher.
      if ((BindingUtils.getBuildSdkInt() >= 11)) {
          this.icon.setAlpha(androidxDatabindingViewDataBindingSafeUnboxViewModelDimmedViewAlpha05F10F);
      }
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigned rather than OR-ed, which drops a pending 0x1. That bit is not needed, because 0x2
      // alone passes the 0x3 mask and rebinds every value.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
