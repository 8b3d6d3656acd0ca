/*
 * Binds a login form layout: it maps the inflated views, wires click and text listeners once, and
 * on each pass updates enabled state, spinner visibility, error resources and input text from
 * observed sources. Each observed source reports through onFieldChange, which sets one bit per
 * source in mDirtyFlags. executeBindings takes and clears those bits under the lock, then writes
 * only the views whose masks intersect them. The included network-error binding shares this
 * binding's lifecycle owner, invalidation and pending check, and its own pass runs at the end of
 * every pass.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import binding.ClickListener;
import binding.ValueChangeHandler;
import app.poker.ui.ViewExtensions;
import io.brivalia.client.ui.widget.ErrorAwareEditText;
import io.brivalia.client.ui.widget.ErrorAwareTextInputLayout;

public final class AccountFormBinding extends LoginFormBinding2 implements ValueChangeHandler.TextChangeHandler, ClickListener.ClickHandler {
  /**
   * Slot count 15 matches the mapBindings call below; slot 10 holds the included network-error
   * layout declared in the static block.
   */
  public static final BindingUtils.IncludedLayouts sIncludes = new BindingUtils.IncludedLayouts(15);
  /**
   * Views that have ids but no binding expressions, keyed by view id and mapped to slots 11 to 14
   * of the bindings array.
   */
  public static final SparseIntArray sViewsWithIds;
  // Reads the user input text back when it changes
  public final androidx.databinding.InverseBindingListener userInputAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public final void onChange() {
      androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
    }
  };
  // Reads the password input text back when it changes
  public final androidx.databinding.InverseBindingListener passwordProviderAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public final void onChange() {
      androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
    }
  };
  /**
   * Bits 0x1 to 0x80 stand for local field ids 0 to 7, 0x200 marks a full refresh, and 0x400 to
   * 0x2000 are branch bits added only to the local copy inside executeBindings. The -1 start value
   * is replaced by 0x200 when the constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1L;
  public final ToggleBinding networkError;
  public final ProgressBar spinner;
  /**
   * Listener ids as attached in executeBindings: 1 and 2 are the email and password text watchers;
   * 3, 4 and 5 are the login, register and forgot button clicks.
   */
  public final ValueChangeHandler mCallback1;
  public final ClickListener mCallback5;
  public final ValueChangeHandler mCallback2;
  public final ClickListener mCallback3;
  public final ClickListener mCallback4;

  static {
    String[] layouts = {"layout_network_error_new"};
    // Slot 10 under the root (index 0) receives the included layout, which is why the constructor
    // can cast that slot to ToggleBinding.
    sIncludes.setIncludes(0, layouts, new int[]{10}, new int[]{2131558668});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363063, 11);
    sViewsWithIds.put(2131362786, 12);
    sViewsWithIds.put(2131363813, 13);
    sViewsWithIds.put(2131362165, 14);
  }

  public AccountFormBinding(@NonNull DataBindingComponent dataBindingComponent,
      @NonNull View root) {
    this(dataBindingComponent, root, BindingUtils.mapBindings(dataBindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private AccountFormBinding(@NonNull DataBindingComponent dataBindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // The root layout is slot 0, the two input layouts 1 and 3, the two inputs 2 and 4, the three
    // buttons 5, 6 and 9, and the error text 8; the spinner at slot 7 is kept by this class.
    super(dataBindingComponent, root, (Button)bindings[5]
        , (MaterialButton)bindings[6]
        , (Button)bindings[9]
        , (ConstraintLayout)bindings[0]
        , (ErrorAwareTextInputLayout)bindings[1]
        , (ErrorAwareTextInputLayout)bindings[3]
        , (ErrorAwareEditText)bindings[2]
        , (ErrorAwareEditText)bindings[4]
        , (TextView)bindings[8]
        );
    this.loginButton.setTag(null);
    this.registerButton.setTag(null);
    this.forgotButton.setTag(null);
    this.formLayout.setTag(null);
    this.networkError = (ToggleBinding) bindings[10];
    // The include slot may be null in the bindings array, so it is registered as a contained
    // binding only when present.
    if (this.networkError != null) {
      setContainedBinding(this.networkError);
    }
    this.spinner = (ProgressBar) bindings[7];
    this.spinner.setTag(null);
    this.emailLayout.setTag(null);
    this.passwordLayout.setTag(null);
    this.passwordInput.setTag(null);
    this.emailInput.setTag(null);
    this.errorText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ValueChangeHandler(this, 1);
    mCallback5 = new ClickListener(this, 5);
    mCallback2 = new ValueChangeHandler(this, 2);
    mCallback3 = new ClickListener(this, 3);
    mCallback4 = new ClickListener(this, 4);
    // Sets 0x200, so the first executeBindings attaches the listeners and the end icon and also
    // runs every block whose mask includes 0x200.
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    boolean changed = false;
    switch (localFieldId) {
      case 0 :
        return onEmailChanged(fieldId);
      case 1 :
        return onUserChanged(fieldId);
      case 2 :
        return onPasswordChanged(fieldId);
      case 3 :
        return onCodeChanged(fieldId);
      case 4 :
        return onPhoneChanged(fieldId);
      case 5 :
        return onPasswordInputChanged(fieldId);
      case 6 :
        return onErrorChanged(fieldId);
      case 7 :
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x80L;
            changed = true;
          }
        }
        return changed;
      default :
        return false;
    }
  }

  @Override
  public final void setLifecycleOwner(@Nullable final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Forwarded so the included network-error binding observes with the same owner as this one.
    super.setLifecycleOwner(lifecycleOwner);
    this.networkError.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Same pattern as the other handlers below: under the lock, fieldId 0 sets this source's bit
   * (0x10 for local id 4) and returns true.
   */
  public final boolean onPhoneChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
          return true;
      }
    }
    return false;
  }

  public final boolean onEmailChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }

  public final boolean onPasswordChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
          return true;
      }
    }
    return false;
  }

  public final boolean onPasswordInputChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
          return true;
      }
    }
    return false;
  }

  public final boolean onUserChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
          return true;
      }
    }
    return false;
  }

  public final boolean onErrorChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
          return true;
      }
    }
    return false;
  }

  public final boolean onCodeChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
          return true;
      }
    }
    return false;
  }

  @Override
  public final void onTextEntered(int sourceId, CharSequence text) {}

  @Override
  public final void onItemClick(int sourceId) {}

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Taking and clearing the flags in one locked step means a change that arrives during the pass
    // sets bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    boolean registerDisabled = false;
    boolean viewModelIsBusy;
    // 0x3ff covers every source bit plus 0x100 and 0x200. When none of them is set, the whole
    // registration and busy step is skipped and busy reads false.
    if ((dirtyFlags & 0x3ffL) != 0) {
      // Each source is re-registered when its own bit or a refresh bit (0x100, 0x200) is set; for
      // example, 0x301 covers source 0 and 0x320 covers source 5.
      if ((dirtyFlags & 0x301L) != 0) {
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, null);
      }
      if ((dirtyFlags & 0x302L) != 0) {
        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, null);
      }
      if ((dirtyFlags & 0x304L) != 0) {
        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, null);
      }
      if ((dirtyFlags & 0x308L) != 0) {
        ViewDataBindingKtx.updateStateFlowRegistration(this, 3, null);
      }
      if ((dirtyFlags & 0x320L) != 0) {
        ViewDataBindingKtx.updateStateFlowRegistration(this, 5, null);
      }
      // 0x3d0 groups the sources that feed the busy, pending and register logic (0x10, 0x40, 0x80)
      // with the refresh bits.
      long busyMask = dirtyFlags & 0x3d0L;
      if (busyMask != 0) {
        updateLiveDataRegistration(6, null);
        viewModelIsBusy = BindingUtils.safeUnbox((Boolean) null);
        if (busyMask != 0) {
          if (viewModelIsBusy) {
            // The branch bit decides the next step: 0x2000 (busy) skips source 7 entirely, while
            // 0x1000 (not busy) registers and reads it.
            dirtyFlags |= 0x2000L;
          } else {
            dirtyFlags |= 0x1000L;
          }
        }
      } else {
        viewModelIsBusy = false;
      }
    } else {
      viewModelIsBusy = false;
    }
    boolean busyOrPending;
    // Source 7 is registered and read only when busy was false, which behaves like a short-circuit
    // OR.
    if ((dirtyFlags & 0x1000L) != 0) {
      ViewDataBindingKtx.updateStateFlowRegistration(this, 7, null);
      busyOrPending = BindingUtils.safeUnbox((Boolean) null);
    } else {
      busyOrPending = false;
    }
    long pendingMask = dirtyFlags & 0x3d0L;
    if (pendingMask != 0) {
      // For example, busy true gives busyOrPending true and bit 0x800, so source 4 is never read.
      // Busy false with source 7 false gives 0x400, so source 4 decides.
      if (viewModelIsBusy) {
        busyOrPending = true;
      }
      if (pendingMask != 0) {
        if (busyOrPending) {
          dirtyFlags |= 0x800L;
        } else {
          dirtyFlags |= 0x400L;
        }
      }
    } else {
      busyOrPending = false;
    }
    boolean inputPending;
    if ((dirtyFlags & 0x400L) != 0) {
      ViewDataBindingKtx.updateStateFlowRegistration(this, 4, null);
      inputPending = BindingUtils.safeUnbox((Boolean) null);
    } else {
      inputPending = false;
    }
    long registerMask = dirtyFlags & 0x3d0L;
    if (registerMask != 0) {
      // registerDisabled is busy OR source 7 OR source 4, evaluated left to right. It stays false
      // when registerMask is 0, but then the register button is not written.
      registerDisabled = busyOrPending ? true : inputPending;
    }
    // Runs only on a full refresh: click listeners, the password end icon and both text watchers
    // are attached once rather than on every change.
    if ((dirtyFlags & 0x200L) != 0) {
      this.loginButton.setOnClickListener(mCallback3);
      this.registerButton.setOnClickListener(mCallback4);
      this.forgotButton.setOnClickListener(mCallback5);
      ErrorAwareTextInputLayout layout = this.passwordLayout;
      layout.setEndIconDrawable(androidx.core.content.ContextCompat.getDrawable(layout.getContext(), 2131166066));
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, null, mCallback1, null, userInputAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, mCallback2, null, passwordProviderAttrChanged);
    }
    // The busy value (source 6, bit 0x40, or a refresh) disables login, forgot, both input layouts
    // and the error text, and drives the spinner's visibility.
    if ((dirtyFlags & 0x340L) != 0) {
      ViewExtensions.setDisabledWithAlpha(this.loginButton, viewModelIsBusy);
      ViewExtensions.setDisabledWithAlpha(this.forgotButton, viewModelIsBusy);
      ViewExtensions.setVisibleIf(this.spinner, viewModelIsBusy);
      ViewExtensions.setDisabledWithAlpha(this.emailLayout, viewModelIsBusy);
      ViewExtensions.setDisabledWithAlpha(this.passwordLayout, viewModelIsBusy);
      ViewExtensions.setDisabledWithAlpha(this.errorText, viewModelIsBusy);
    }
    if (registerMask != 0) {
      ViewExtensions.setDisabledWithAlpha(this.registerButton, registerDisabled);
    }
    // Each remaining block uses the same mask as its source's registration above, so a view is
    // written exactly when that source was re-registered.
    if ((dirtyFlags & 0x304L) != 0) {
      this.networkError.setEnabled(null);
    }
    if ((dirtyFlags & 0x301L) != 0) {
      ViewExtensions.setErrorRes(this.emailLayout, null);
    }
    if ((dirtyFlags & 0x302L) != 0) {
      ViewExtensions.setErrorRes(this.passwordLayout, null);
    }
    if ((dirtyFlags & 0x308L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, null);
    }
    if ((dirtyFlags & 0x320L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, null);
    }
    // The included binding runs its own pass after this binding's views are set.
    executeBindingsOn(this.networkError);
  }

  @Override
  public final boolean hasPendingBindings() {
    // Pending if this binding has any bit set or the included network-error binding reports
    // pending work.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (networkError.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any pending source bits are replaced by the full-refresh
        // bit; the include is then invalidated and a rebind requested.
        mDirtyFlags = 0x200L;
    }
    networkError.invalidateAll();
    super.requestRebind();
  }
}
