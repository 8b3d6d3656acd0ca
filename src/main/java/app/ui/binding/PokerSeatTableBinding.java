/*
 * Binds a table layout made of included seat, bet and dealer-overlay layouts inside a
 * ConstraintLayout. The constructor maps 14 view slots, hands the nine included bindings to the
 * superclass, then adopts each one as a child. Nine observed local fields each set one bit of
 * mDirtyFlags, but executeBindings only clears the flags and runs the children, so here the bits
 * matter only to hasPendingBindings. Lifecycle owner, pending checks and invalidation are
 * forwarded to all nine children.
 */
package app.ui.binding;

import io.brivalia.client.R;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class PokerSeatTableBinding extends PlayerSeatBinding3 {
  /**
   * Slot 0, the root ConstraintLayout, includes nine layouts in slots 1 to 9: seat, bet, seat,
   * bet, seat, bet, then three dealer overlays.
   */
  public static final BindingUtils.IncludedLayouts INCLUDES;

  /**
   * Gives slots 10 to 13 to the cardtwo_container view and the stat_1 to stat_3 views, which are
   * found by id rather than through the includes.
   */
  public static final SparseIntArray VIEW_IDS;

  /**
   * Begins with every bit set. The constructor's invalidateAll then replaces that value with 512.
   */
  public long mDirtyFlags = -1L;

  static {
    INCLUDES = new BindingUtils.IncludedLayouts(14);
    String[] layouts = new String[]{"seat", "bet", "seat", "bet", "seat", "bet", "seat_dealer_overlay", "seat_dealer_overlay", "seat_dealer_overlay"};
    INCLUDES.setIncludes(0, layouts, new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9}, new int[]{R.layout.seat, R.layout.bet, R.layout.seat, R.layout.bet, R.layout.seat, R.layout.bet, R.layout.seat_dealer_overlay, R.layout.seat_dealer_overlay, R.layout.seat_dealer_overlay});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.cardtwo_container, 10);
    VIEW_IDS.put(R.id.stat_1, 11);
    VIEW_IDS.put(R.id.stat_2, 12);
    VIEW_IDS.put(R.id.stat_3, 13);
  }

  public PokerSeatTableBinding(DataBindingComponent component, View root) {
    // The count of 14 matches the slots: 1 root, 9 includes and 4 views mapped by id.
    this(component, root, BindingUtils.mapBindings(component, root, 14, INCLUDES, VIEW_IDS));
  }

  private PokerSeatTableBinding(DataBindingComponent component, View root, Object[] view) {
    // The slots are cast in the order the superclass constructor expects. The bets (slots 2, 4, 6)
    // go in as AbstractRowBinding, the overlays (7 to 9) as BooleanBindingBase, the seats (1, 3,
    // 5) as PlayerSeatBinding2, and the root comes last. Moving a slot into another type's
    // position would fail the cast, and swapping two slots of the same type would bind the wrong
    // layout without any error.
    super(component, root, (AbstractRowBinding) view[2], (AbstractRowBinding) view[4], (AbstractRowBinding) view[6], (BooleanBindingBase) view[7], (BooleanBindingBase) view[8], (BooleanBindingBase) view[9], (PlayerSeatBinding2) view[1], (PlayerSeatBinding2) view[3], (PlayerSeatBinding2) view[5], (ConstraintLayout) view[0]);
    Space statOneSpace = (Space) view[11];
    Space statTwoSpace = (Space) view[12];
    Space statThreeSpace = (Space) view[13];
    Space cardTwoContainer = (Space) view[10];
    // Each included binding is adopted only if its slot produced one, so its bindings run as part
    // of this binding's own.
    if (this.slotOne != null) {
      setContainedBinding(this.slotOne);
    }

    if (this.slotTwo != null) {
      setContainedBinding(this.slotTwo);
    }

    if (this.slotThree != null) {
      setContainedBinding(this.slotThree);
    }

    if (this.chipOne != null) {
      setContainedBinding(this.chipOne);
    }

    if (this.chipTwo != null) {
      setContainedBinding(this.chipTwo);
    }

    if (this.chipThree != null) {
      setContainedBinding(this.chipThree);
    }

    if (this.statOne != null) {
      setContainedBinding(this.statOne);
    }

    if (this.statTwo != null) {
      setContainedBinding(this.statTwo);
    }

    if (this.statThree != null) {
      setContainedBinding(this.statThree);
    }

    // seatContainer and the slot fields are inherited. invalidateAll runs last so that this
    // binding and every child start fully dirty.
    this.seatContainer.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local fields 0 to 8 map to bits 1, 2, 4 and so on up to 256. For example, field 4 goes to
    // onChangeBetAmount and sets 16. Only fieldId 0 marks a bit.
    switch (localFieldId) {
      case 0:
        return this.onChangeSeatStatus(fieldId);
      case 1:
        return this.onChangeSeatName(fieldId);
      case 2:
        return this.onChangeSeatBalance(fieldId);
      case 3:
        return this.onChangeDealerOverlay(fieldId);
      case 4:
        return this.onChangeBetAmount(fieldId);
      case 5:
        return this.onChangeBetLabel(fieldId);
      case 6:
        return this.onChangeTableState(fieldId);
      case 7:
        return this.onChangeTableCards(fieldId);
      case 8:
        // Field 8 has no named handler and sets bit 256 inline.
        if (fieldId == 0) {
          synchronized(this) {
            this.mDirtyFlags |= 256L;
            return true;
          }
        } else {
          return false;
        }
      default:
        return false;
    }
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Forwarded to all nine children so they observe with the same owner as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    this.statOne.setLifecycleOwner(lifecycleOwner);
    this.slotOne.setLifecycleOwner(lifecycleOwner);
    this.statTwo.setLifecycleOwner(lifecycleOwner);
    this.slotTwo.setLifecycleOwner(lifecycleOwner);
    this.statThree.setLifecycleOwner(lifecycleOwner);
    this.slotThree.setLifecycleOwner(lifecycleOwner);
    this.chipOne.setLifecycleOwner(lifecycleOwner);
    this.chipTwo.setLifecycleOwner(lifecycleOwner);
    this.chipThree.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Each onChange handler below follows the same pattern. Under the lock it ORs in its own bit and
   * returns true for fieldId 0, otherwise it returns false. Using OR keeps bits set by other
   * fields until executeBindings clears them.
   */
  public final boolean onChangeBetAmount(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 16L;
        return true;
      }
    } else {
      return false;
    }
  }

  public final boolean onChangeDealerOverlay(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 8L;
        return true;
      }
    } else {
      return false;
    }
  }

  public final boolean onChangeBetLabel(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 32L;
        return true;
      }
    } else {
      return false;
    }
  }

  public final boolean onChangeSeatName(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 2L;
        return true;
      }
    } else {
      return false;
    }
  }

  public final boolean onChangeSeatStatus(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 1L;
        return true;
      }
    } else {
      return false;
    }
  }

  public final boolean onChangeSeatBalance(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 4L;
        return true;
      }
    } else {
      return false;
    }
  }

  public final boolean onChangeTableCards(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 128L;
        return true;
      }
    } else {
      return false;
    }
  }

  public final boolean onChangeTableState(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 64L;
        return true;
      }
    } else {
      return false;
    }
  }

  @Override
  public final void executeBindings() {
    // The flags are cleared without being read, because no view here depends on them. Until this
    // runs, their only effect is through hasPendingBindings.
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }

    // Each child is run whatever this binding's flags say, in stat-then-slot pairs followed by the
    // three chips.
    executeBindingsOn(this.statOne);
    executeBindingsOn(this.slotOne);
    executeBindingsOn(this.statTwo);
    executeBindingsOn(this.slotTwo);
    executeBindingsOn(this.statThree);
    executeBindingsOn(this.slotThree);
    executeBindingsOn(this.chipOne);
    executeBindingsOn(this.chipTwo);
    executeBindingsOn(this.chipThree);
  }

  @Override
  public final boolean hasPendingBindings() {
    // Checks its own flags first, then each child in the same order as executeBindings, and stops
    // at the first one with pending work.
    synchronized(this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }

    if (this.statOne.hasPendingBindings()) {
      return true;
    } else if (this.slotOne.hasPendingBindings()) {
      return true;
    } else if (this.statTwo.hasPendingBindings()) {
      return true;
    } else if (this.slotTwo.hasPendingBindings()) {
      return true;
    } else if (this.statThree.hasPendingBindings()) {
      return true;
    } else if (this.slotThree.hasPendingBindings()) {
      return true;
    } else if (this.chipOne.hasPendingBindings()) {
      return true;
    } else if (this.chipTwo.hasPendingBindings()) {
      return true;
    } else if (this.chipThree.hasPendingBindings()) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 512 lies above all nine field bits, so it marks a full invalidation without looking
      // like any field change.
      this.mDirtyFlags = 512L;
    }

    this.statOne.invalidateAll();
    this.slotOne.invalidateAll();
    this.statTwo.invalidateAll();
    this.slotTwo.invalidateAll();
    this.statThree.invalidateAll();
    this.slotThree.invalidateAll();
    this.chipOne.invalidateAll();
    this.chipTwo.invalidateAll();
    this.chipThree.invalidateAll();
    this.requestRebind();
  }
}
