/*
 * Binds a SeatViewModel to a row made of a title text, an icon image and a LinearLayout root,
 * using the data binding pattern of dirty bits and a deferred executeBindings pass. setItem and
 * the two StateFlows registered during binding set bits in mDirtyFlags and request a rebind.
 * executeBindings then clears those bits under the lock and updates only the views whose bits were
 * set. The seat show-cards flow drives root visibility, the seat bet text flow fills the title,
 * and the seat-selected value picks the icon drawable.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import app.poker.ui.ViewExtensions;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.lobby2.SeatViewModel;
import androidx.appcompat.content.res.AppCompatResources;

public final class AvatarBinding3 extends AbstractRowBinding
{
  /**
   * Bit 0x1 is a change in local field 0, 0x2 a change in local field 1, 0x4 a new model and 0x8 a
   * full invalidation; the constructor's invalidateAll replaces this initial all-ones value with
   * 0x8.
   */
  public long mDirtyFlags = -1L;

  public final LinearLayout mRoot;

  public AvatarBinding3(DataBindingComponent bindingComponent, View root) {
    // mapBindings collects three views from the layout, which the private constructor casts as
    // index 0 the root, 1 the icon and 2 the title.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private AvatarBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root, (TextView) bindings[2], (AppCompatImageView) bindings[1], bindingComponent);
    this.title.setTag(null);
    this.vipIcon.setTag(null);
    this.mRoot = (LinearLayout) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    // Starts with every group dirty, so the first executeBindings pass fills all three views.
    invalidateAll();
  }

  /**
   * Local field 0 is the occupant flow, local field 1 the title flow.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object fieldObj, int fieldId) {
    // In executeBindings, field 0 is registered with the model's getSeatShowCards flow and field 1
    // with its seatBetText flow. Only fieldId 0 marks a bit; any other id, or an unknown local
    // field, returns false, so the change is reported as not affecting this binding.
    if (localFieldId != 0) {
        boolean changed = false;
        if (localFieldId != 1) {
            return false;
        }
        kotlinx.coroutines.flow.StateFlow showCardsFlow = (kotlinx.coroutines.flow.StateFlow) fieldObj;
        if (fieldId == 0) {
            synchronized (this) {
                // A new bet text touches only the title, because 0x2 lies outside the 0xd and 0xc
                // masks.
                mDirtyFlags |= 0x2L;
                changed = true;
            }
        }
        return changed;
    }
    kotlinx.coroutines.flow.StateFlow enabledFlow = (kotlinx.coroutines.flow.StateFlow) fieldObj;
    return onChangeModelEnabled(fieldId);
  }

  @Override
  public final void setItem(SeatViewModel item) {
    this.model = item;
    synchronized (this) {
      // 0x4 lies in all three masks, so a new model rebinds visibility, title and icon and
      // re-registers both flows on the next pass.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(126);
    requestRebind();
  }

  public final boolean onChangeModelEnabled(int fieldId) {
    if (fieldId == 0) {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // The bits are copied and cleared under the lock, so a change arriving while views are updated
    // sets fresh bits for another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    SeatViewModel model = this.model;
    Drawable iconDrawable = null;
    String modelShowCards = null;
    boolean modelEnabled;
    // 0xf is any of the four bits; with none set, nothing is read from the model.
    if ((dirtyFlags & 0xfL) != 0L) {
        // 0xd covers the show-cards flow, a new model and invalidation; registration is redone
        // here so the slot follows the current model's flow, and a null model registers null.
        if ((dirtyFlags & 0xdL) != 0L) {
            kotlinx.coroutines.flow.StateFlow modelEnabledLive;
            if (model != null) {
                modelEnabledLive = model.getSeatShowCards();
            } else {
                modelEnabledLive = null;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, modelEnabledLive);
            modelEnabled = BindingUtils.safeUnbox(modelEnabledLive != null ? (Boolean) modelEnabledLive.getValue() : null);
        } else {
            modelEnabled = false;
        }
        // 0xe covers the bet text flow, a new model and invalidation; a null model or flow leaves
        // the title text null.
        if ((dirtyFlags & 0xeL) != 0L) {
            kotlinx.coroutines.flow.StateFlow modelShowCardsLive;
            if (model != null) {
                modelShowCardsLive = model.seatBetText;
            } else {
                modelShowCardsLive = null;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, modelShowCardsLive);
            if (modelShowCardsLive != null) {
                modelShowCards = (String) modelShowCardsLive.getValue();
            } else {
                modelShowCards = null;
            }
        } else {
            modelShowCards = null;
        }
        // The icon depends only on the model, not on either flow, so only 0x4 and 0x8 reselect it;
        // for example dirtyFlags 0x2 gives 0x2 & 0xc = 0 and the icon is left alone.
        long iconFlags = dirtyFlags & 0xcL;
        if (iconFlags != 0L) {
            boolean selected;
            if (model != null) {
                selected = model.isSeatSelected().getValue();
            } else {
                selected = false;
            }
            if (iconFlags != 0L) {
                dirtyFlags |= selected ? 0x20L : 0x10L;
            }
            Context context;
            int drawableId;
            // Selected and unselected states each pick their own drawable resource, both resolved
            // against the icon view's context.
            if (selected) {
                context = vipIcon.getContext();
                drawableId = 2131165801;
            } else {
                context = vipIcon.getContext();
                drawableId = 2131165800;
            }
            iconDrawable = AppCompatResources.getDrawable(context, drawableId);
        }
    } else {
        iconDrawable = null;
        modelEnabled = false;
    }
    if ((dirtyFlags & 0xeL) != 0L) {
        TextViewBindingAdapter.setText(this.title, modelShowCards);
    }
    if ((dirtyFlags & 0xcL) != 0L) {
        this.vipIcon.setImageDrawable(iconDrawable);
    }
    if ((dirtyFlags & 0xdL) != 0L) {
        // Root visibility follows the show-cards value read above.
        ViewExtensions.setVisibleOrHidden(this.mRoot, modelEnabled);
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
        // Assigning instead of OR-ing is enough, because 0x8 alone lies inside every mask.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }
}
