/*
 * Binds a loading layout so its progress bar is shown or hidden by the isLoading LiveData of the
 * current state. setState, invalidateAll and changes to that LiveData each set a bit in dirtyFlags
 * under the instance lock and lead to a rebind. executeBindings then takes the bits, registers the
 * LiveData from the state again and updates the progress bar if any of the three bits was set.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.lobby2.SplashViewModel;
import app.poker.ui.ViewExtensions;
import app.viewmodel.CommonViewModel;
import io.brivalia.client.R;

public final class LoadingBinding extends LayoutStateBinding {

  /**
   * Holds the ids for slots 2 and 3 of the array mapBindings returns; slot 0 is the root layout
   * and slot 1 the progress bar.
   */
  public static final SparseIntArray VIEW_INDEXES;

  static {
    VIEW_INDEXES = new SparseIntArray();
    VIEW_INDEXES.put(R.id.loadinImage, 2);
    VIEW_INDEXES.put(R.id.loadingText, 3);
  }

  public long dirtyFlags = -1L;
  public final ProgressBar progressBar;

  public LoadingBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, BindingUtils.mapBindings(bindingComponent, root, 4, null, VIEW_INDEXES));
  }

  // Receives the views mapped once from the layout so they are looked up a single time.
  private LoadingBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout) bindings[0]);
    final ImageView loadingImage = (ImageView) bindings[2];
    final TextView loadingText = (TextView) bindings[3];
    this.rootLayout.setTag(null);
    this.progressBar = (ProgressBar) bindings[1];
    this.progressBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object binderObject, final int binderIndex) {
    boolean dirtyBindingFlag = false;
    switch ( localFieldId) {
      case 0 -> {
        final androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) binderObject;

        // Field id 0 is the LiveData registered by updateLiveDataRegistration(0, ...); only binder
        // index 0 sets bit 1 and reports a change.
        if ( binderIndex == 0) {
          synchronized (this) {
            dirtyFlags |= 1;
          }
          dirtyBindingFlag = true;
        }
        return dirtyBindingFlag;
      }

      default -> {
        return false;
      }
    }
  }

  @Override
  public final void setState(final SplashViewModel state) {
    this.state = state;
    synchronized (this) {
      // Bit 2 marks the state as changed; bit 4 is the full-rebind bit from invalidateAll().
      dirtyFlags |= 2;
    }
    notifyPropertyChanged(126);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlagsTemp = 0L;
    synchronized (this) {
      // Copying and clearing in one locked step means a change that arrives during binding sets
      // fresh bits for the next pass instead of being wiped out.
      dirtyFlagsTemp = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    final CommonViewModel state = this.state;
    androidx.lifecycle.LiveData liveDataIsLoading = null;
    Boolean stateIsLoadingAndroidGet = null;
    boolean stateIsLoadingAndroidGetSafeUnboxBoolean = false;
    // Mask 7 covers bit 1 (LiveData), bit 2 (state) and bit 4 (full rebind); after setState the
    // flags are 2, and 2 & 7 = 2 runs the update.
    long androidCompare = dirtyFlagsTemp & 7L;

    if (androidCompare != 0L) {
      do {
        if ( state != null) {
          liveDataIsLoading = state.isLoading();
        }
        // Registering on every pass moves observation to the current state's LiveData; a null
        // state registers null.
        updateLiveDataRegistration(0, liveDataIsLoading);
        if ( liveDataIsLoading != null) {
          stateIsLoadingAndroidGet = (Boolean) liveDataIsLoading.getValue();
        }
        // A null state, null LiveData or null value leaves the Boolean null when it reaches
        // safeUnbox.
        stateIsLoadingAndroidGetSafeUnboxBoolean =
            BindingUtils.safeUnbox(stateIsLoadingAndroidGet);
      } while (false);
    }
    if (androidCompare != 0L) {
      {
        ViewExtensions.setVisibleIf(this.progressBar,
            stateIsLoadingAndroidGetSafeUnboxBoolean);
      }
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assignment rather than OR leaves only bit 4 pending.
      dirtyFlags = 4;
    }
    requestRebind();
  }

  public static LoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, 2131558587, root, attachToRoot);
  }
}
