/*
 * Two-way binds four settings switches to the four MutableLiveData<Boolean> of a
 * SettingsViewModel. Each LiveData is observed in its own slot, and a change sets one dirty bit;
 * executeBindings then re-reads only the changed values, unboxes null as false and sets the
 * matching switch. In the other direction, the four inverse-binding listeners, attached on a full
 * invalidation, write a switch's new checked state back into its LiveData.
 */
package app.ui.binding;

import io.brivalia.client.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.model.switches.SettingsViewModel;

public final class SwitchesBinding extends SwitchGroupBinding {

  /**
   * View ids placed at binding indices 5 to 7, looked up by id rather than through binding
   * expressions.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toggles, 5);
    sViewsWithIds.put(R.id.colorIndicatorIcon, 6);
    sViewsWithIds.put(R.id.dimensionIndicatorIcon, 7);
  }
  public FourthSwitchListener mFourthSwitchListener;
  public FirstSwitchListener mFirstSwitchListener;
  public SecondSwitchListener mSecondSwitchListener;
  public ThirdSwitchListener mThirdSwitchListener;

  /**
   * Bits 0x1, 0x2, 0x4 and 0x8 mark the sound, deck-sorting, four-color and vibration LiveData;
   * 0x10 comes from setViewModel and 0x20 from invalidateAll.
   */
  public long mDirtyFlags;
  public SwitchesBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView iconView,
      SwitchMaterial fourColorSwitch, SwitchMaterial deckSortingSwitch, SwitchMaterial soundSwitch,
      SwitchMaterial vibrationSwitch) {
    super(bindingComponent, root, iconView, fourColorSwitch, deckSortingSwitch, soundSwitch, vibrationSwitch);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration; a LiveData change arrives
    // with fieldId 0, the only id that marks a bit.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel0(fieldId);
      case 1 :
        return onChangeViewModel1(fieldId);
      case 2 :
        return onChangeViewModel2(fieldId);
      case 3 :
        return onChangeViewModel3(fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModel0(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModel1(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModel2(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel3(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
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
    boolean viewModelFourColorDeckState1 = false;
    boolean viewModelVibrationOnState1 = false;
    MutableLiveData<Boolean> viewModelSoundOnState = null;
    MutableLiveData<Boolean> viewModelFourColorDeckState = null;
    boolean viewModelSoundOnState1 = false;
    MutableLiveData<Boolean> viewModelVibrationOnState = null;
    MutableLiveData<Boolean> viewModelDeckForSortingState = null;
    boolean viewModelDeckForSortingState1 = false;
    app.model.switches.SettingsViewModel viewModel = mViewModel;

    // Each inner mask joins one LiveData's bit with 0x10 and 0x20, so a new view model or a full
    // invalidation re-reads all four values.
    if ((dirtyFlags & 0x3f) != 0) {


      if ((dirtyFlags & 0x31) != 0) {

        if (viewModel != null) {
          // read viewModel.soundOnState
          viewModelSoundOnState = viewModel.getSoundOnState();
        }
        // Re-registering slot 0 follows the current view model's LiveData and drops the observer
        // on a replaced one; a missing view model, missing LiveData or null value all unbox to
        // false.
        updateLiveDataRegistration(0, viewModelSoundOnState);


        // read viewModel.soundOnState.getValue()
        viewModelSoundOnState1 = BindingUtils.safeUnbox(viewModelSoundOnState != null ? viewModelSoundOnState.getValue() : null);
      }
      if ((dirtyFlags & 0x32) != 0) {

        if (viewModel != null) {
          // read viewModel.deckForSortingState
          viewModelDeckForSortingState = viewModel.getDeckForSortingState();
        }
        updateLiveDataRegistration(1, viewModelDeckForSortingState);


        // read viewModel.deckForSortingState.getValue()
        viewModelDeckForSortingState1 = BindingUtils.safeUnbox(viewModelDeckForSortingState != null ? viewModelDeckForSortingState.getValue() : null);
      }
      if ((dirtyFlags & 0x34) != 0) {

        if (viewModel != null) {
          // read viewModel.fourColorDeckState
          viewModelFourColorDeckState = viewModel.getFourColorDeckState();
        }
        updateLiveDataRegistration(2, viewModelFourColorDeckState);


        // read viewModel.fourColorDeckState.getValue()
        viewModelFourColorDeckState1 = BindingUtils.safeUnbox(viewModelFourColorDeckState != null ? viewModelFourColorDeckState.getValue() : null);
      }
      if ((dirtyFlags & 0x38) != 0) {

        if (viewModel != null) {
          // read viewModel.vibrationOnState
          viewModelVibrationOnState = viewModel.getVibrationOnState();
        }
        updateLiveDataRegistration(3, viewModelVibrationOnState);


        // read viewModel.vibrationOnState.getValue()
        viewModelVibrationOnState1 = BindingUtils.safeUnbox(viewModelVibrationOnState != null ? viewModelVibrationOnState.getValue() : null);
      }
    }
    if ((dirtyFlags & 0x34) != 0) {

      // The androidx setChecked adapter changes the switch only when the value differs, so a value
      // just written back by a listener does not start a loop.
      CompoundButtonBindingAdapter.setChecked(this.fourColorSwitch, viewModelFourColorDeckState1);
    }
    if ((dirtyFlags & 0x20) != 0) {

      // Listeners are attached only when bit 0x20 is set and stay across ordinary rebinds; the
      // first, second, third and fourth listeners serve the four-color, deck-sorting, sound and
      // vibration switches.
      CompoundButtonBindingAdapter.setListeners(this.fourColorSwitch, null, mFirstSwitchListener);
      CompoundButtonBindingAdapter.setListeners(this.deckSortingSwitch, null, mSecondSwitchListener);
      CompoundButtonBindingAdapter.setListeners(this.soundSwitch, null, mThirdSwitchListener);
      CompoundButtonBindingAdapter.setListeners(this.vibrationSwitch, null, mFourthSwitchListener);
    }
    if ((dirtyFlags & 0x32) != 0) {

      CompoundButtonBindingAdapter.setChecked(this.deckSortingSwitch, viewModelDeckForSortingState1);
    }
    if ((dirtyFlags & 0x31) != 0) {

      // For example, turning sound on makes ThirdSwitchListener set soundOnState to true, the
      // observer sets bit 0x1, and the next pass calls setChecked with true on an already checked
      // switch, which does nothing.
      CompoundButtonBindingAdapter.setChecked(this.soundSwitch, viewModelSoundOnState1);
    }
    if ((dirtyFlags & 0x38) != 0) {

      CompoundButtonBindingAdapter.setChecked(this.vibrationSwitch, viewModelVibrationOnState1);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces pending bits with 0x20, which lies inside every mask, so all switches and
        // listeners are set on the next pass.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public final void setViewModel(app.model.switches.SettingsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x10 makes the next pass read and observe the new view model's four LiveData.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(126);
    requestRebind();
  }
}
