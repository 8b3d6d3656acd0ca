/*
 * Binds a row of nine included preview_seat layouts to the seat list in a ListItemTableViewModel's
 * rows LiveData. The list is observed in slot 1, and a change there, setModel or invalidateAll
 * sets a dirty bit. executeBindings then re-reads the list, hands element i to the (i+1)th seat
 * binding and runs each seat's own bindings in the same pass. Lifecycle owner, invalidation and
 * the pending check are passed on to all nine child bindings.
 */
package app.ui.binding;

import io.brivalia.client.R;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import app.lobby3.ListItemTableViewModel;
import app.lobby3.SeatPreview;

public final class SeatPreviewBinding2 extends SeatsRowBinding {

  /**
   * Ten binding slots: the view at index 0 includes nine preview_seat layouts whose bindings go to
   * indices 1 to 9.
   */
  public static final BindingUtils.IncludedLayouts sIncludes = new BindingUtils.IncludedLayouts(10);
  static {
    final String[] tmpInclude0 = new String[]{"preview_seat", "preview_seat", "preview_seat", "preview_seat", "preview_seat", "preview_seat", "preview_seat", "preview_seat", "preview_seat"};
    sIncludes.setIncludes(0, tmpInclude0, new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9}, new int[]{R.layout.preview_seat, R.layout.preview_seat, R.layout.preview_seat, R.layout.preview_seat, R.layout.preview_seat, R.layout.preview_seat, R.layout.preview_seat, R.layout.preview_seat, R.layout.preview_seat});
  }

  /**
   * Bits 0x1 to 0x200 come from onFieldChange slots 0 to 9, 0x400 from setModel and 0x800 from
   * invalidateAll.
   */
  public long mDirtyFlags;
  public SeatPreviewBinding2(DataBindingComponent bindingComponent,
      View root, AvatarBindingBase seat0, AvatarBindingBase seat1,
      AvatarBindingBase seat2, AvatarBindingBase seat3, AvatarBindingBase seat4,
      AvatarBindingBase seat5, AvatarBindingBase seat6, AvatarBindingBase seat7,
      AvatarBindingBase seat8, final ConstraintLayout constraintLayout) {
    super(bindingComponent, root, seat0, seat1, seat2, seat3, seat4, seat5, seat6, seat7, seat8, constraintLayout);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // executeBindings registers slot 1 on the rows LiveData; a change there arrives with fieldId 0
    // and sets bit 0x2.
    switch (localFieldId) {
      case 0 :
        return onChangeItem0(fieldId);
      case 1 :
        return onChangeItem1(fieldId);
      case 2 :
        return onChangeItem2(fieldId);
      case 3 :
        return onChangeItem3(fieldId);
      case 4 :
        return onChangeItem4(fieldId);
      case 5 :
        return onChangeItem5(fieldId);
      case 6 :
        return onChangeItem6(fieldId);
      case 7 :
        return onChangeItem7(fieldId);
      case 8 :
        return onChangeItem8(fieldId);
      case 9 :
        return onChangeItem9(fieldId);
    }
    return false;
  }
  public final boolean onChangeItem0(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeItem1(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeItem2(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeItem3(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeItem4(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeItem5(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeItem6(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeItem7(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeItem8(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItem9(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ListItemTableViewModel model = this.model;
    SeatPreview seat0Model = null;
    androidx.lifecycle.LiveData<List<SeatPreview>> rowsCollection = null;
    SeatPreview seat1Model = null;
    SeatPreview seat2Model = null;
    SeatPreview seat3Model = null;
    SeatPreview seat4Model = null;
    List<SeatPreview> rowsModel = null;
    SeatPreview seat5Model = null;
    SeatPreview seat6Model = null;
    SeatPreview seat7Model = null;
    SeatPreview seat8Model = null;

    // 0xC02 is 0x800, 0x400 and 0x2: a full invalidation, a new model or a change to the rows
    // list. For example, rows emitting a new list sets 0x2, passes this test, and all nine seats
    // get models from that list.
    if ((dirtyFlags & 0xC02L) != 0) {
      if (model != null) {
        rowsCollection = model.getRows();
      }
      // Re-registering slot 1 follows the model's current rows LiveData and drops the observer on
      // a replaced model's one; with no model the slot is registered on null.
      updateLiveDataRegistration(1, rowsCollection);

      if (rowsCollection != null) {
        rowsModel = rowsCollection.getValue();
      }

      // With no model, no LiveData or a null list, every seat model stays null and each seat is
      // given null below.
      if (rowsModel != null) {
        // Indices 0 to 8 are each read into their own local, so the order of these reads has no
        // effect.
        seat7Model = BindingUtils.getFromList(rowsModel, 7);

        seat5Model = BindingUtils.getFromList(rowsModel, 5);

        seat2Model = BindingUtils.getFromList(rowsModel, 2);

        seat0Model = BindingUtils.getFromList(rowsModel, 0);

        seat8Model = BindingUtils.getFromList(rowsModel, 8);

        seat4Model = BindingUtils.getFromList(rowsModel, 4);

        seat6Model = BindingUtils.getFromList(rowsModel, 6);

        seat3Model = BindingUtils.getFromList(rowsModel, 3);

        seat1Model = BindingUtils.getFromList(rowsModel, 1);
      }
    }

    if((dirtyFlags & 0xC02L) != 0) {

        // Seat views are numbered from 1, so list index 0 goes to seat1 and index 8 to seat9.
        this.seat1.setModel(seat0Model);

        this.seat2.setModel(seat1Model);

        this.seat3.setModel(seat2Model);

        this.seat4.setModel(seat3Model);

        this.seat5.setModel(seat4Model);

        this.seat6.setModel(seat5Model);

        this.seat7.setModel(seat6Model);

        this.seat8.setModel(seat7Model);

        this.seat9.setModel(seat8Model);

    }
    // Runs each seat's pending bindings after its model was set above, so the row and its seats
    // update in one pass; this happens on every executeBindings, whatever bits were set.
    executeBindingsOn(seat1);
    executeBindingsOn(seat2);
    executeBindingsOn(seat3);
    executeBindingsOn(seat4);
    executeBindingsOn(seat5);
    executeBindingsOn(seat6);
    executeBindingsOn(seat7);
    executeBindingsOn(seat8);
    executeBindingsOn(seat9);
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Passing the owner on lets each seat binding's LiveData observers follow the same lifecycle
    // as the row.
    super.setLifecycleOwner(lifecycleOwner);
    this.seat1.setLifecycleOwner(lifecycleOwner);
    this.seat2.setLifecycleOwner(lifecycleOwner);
    this.seat3.setLifecycleOwner(lifecycleOwner);
    this.seat4.setLifecycleOwner(lifecycleOwner);
    this.seat5.setLifecycleOwner(lifecycleOwner);
    this.seat6.setLifecycleOwner(lifecycleOwner);
    this.seat7.setLifecycleOwner(lifecycleOwner);
    this.seat8.setLifecycleOwner(lifecycleOwner);
    this.seat9.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The row counts as pending while any seat binding still has work, checked in seat order.
    if (seat1.hasPendingBindings()) {
      return true;
    }
    if (seat2.hasPendingBindings()) {
      return true;
    }
    if (seat3.hasPendingBindings()) {
      return true;
    }
    if (seat4.hasPendingBindings()) {
      return true;
    }
    if (seat5.hasPendingBindings()) {
      return true;
    }
    if (seat6.hasPendingBindings()) {
      return true;
    }
    if (seat7.hasPendingBindings()) {
      return true;
    }
    if (seat8.hasPendingBindings()) {
      return true;
    }
    if (seat9.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with 0x800, which lies inside the 0xC02 mask, then invalidates
        // every seat so all nine rebind too.
        mDirtyFlags = 0x800L;
    }
    seat1.invalidateAll();
    seat2.invalidateAll();
    seat3.invalidateAll();
    seat4.invalidateAll();
    seat5.invalidateAll();
    seat6.invalidateAll();
    seat7.invalidateAll();
    seat8.invalidateAll();
    seat9.invalidateAll();
    requestRebind();
  }

  @Override
  public final void setModel(ListItemTableViewModel Model) {
    this.model = Model;
    synchronized(this) {
      // Bit 0x400 makes the next executeBindings read and observe the new model's rows before the
      // property change is announced and a rebind scheduled.
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(126);
    requestRebind();
  }

}
