/*
 * Binds a nickname-change form to ChangeUserNicknameViewModel. Seven view-model values are pushed
 * into the title, hint, input layout, input field, submit button and progress bar, and clicks and
 * text edits are routed back to the view model. All shared state lives in the dirtyFlags word.
 * Observer callbacks and setInputModel each OR in one bit under a lock. executeBindings takes and
 * clears the word in one step, then refreshes only the views whose mask intersects it.
 * invalidateAll must run once, as the constructor does, so that bit 256 installs the listeners;
 * onSelect validates the nickname into nicknameError and onItemClick handles the icon and submit
 * button.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.viewModelScope
import app.poker.ui.setDisabled
import app.poker.ui.setVisible
import binding.ClickListener
import binding.ValidationListener
import ui.auth.nicknameentry.OnChangeNicknameClicked
import com.google.android.material.button.MaterialButton
import io.brivalia.client.R
import io.brivalia.client.ui.widget.ErrorAwareEditText
import io.brivalia.client.ui.widget.ErrorAwareTextInputLayout
import kotlinx.coroutines.launch
import ui.auth.nicknameentry.ChangeUserNicknameViewModel

internal class PasswordFormBinding : InputFormBinding3, ValidationListener.Listener, ClickListener.ClickHandler {
  // Writes the edited text back into the view model's nickname
  public val nicknameTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
    override fun onChange() {
      val text: String = TextViewBindingAdapter.getTextString(inputField)
      // If there is no view model, or its nickname holder is null, the edited text is dropped and
      // nothing is stored.
      val viewModel: ChangeUserNicknameViewModel? = mInputModel
      if (viewModel != null) {
        val nickname = viewModel.nickname
        if (nickname != null) {
          nickname.value = text
        }
      }
    }
  }

  /**
   * Bits 1 to 64 are local fields 0 to 6, the registrations made in executeBindings; 128 marks a
   * new view model and 256 a full refresh that also sets up the listeners. The all-ones start is
   * replaced by the constructor's invalidateAll.
   */
  public var dirtyFlags: Long = -1L

  public val progressBar: ProgressBar

  public val valueCallback: ValidationListener

  public val submitClickCallback: ClickListener

  public val toggleClickCallback: ClickListener

  /**
   * Maps the root's views into a 12-slot array, with sIdsMap supplying slots 8 to 11, then passes
   * it to the private constructor.
   */
  public constructor(component: DataBindingComponent?, root: View) : this(component, root, mapBindings(component, root, 12, null, sIdsMap)) {
  }

  /**
   * Slots 0 to 7 are cast to the expected view types; a layout whose views differ fails here with
   * a ClassCastException.
   */
  private constructor(component: DataBindingComponent?, root: View, `bindings`: Array<Any?>) : super(component, root, `bindings`[1] as AppCompatImageView, `bindings`[6] as MaterialButton, `bindings`[3] as TextView, `bindings`[2] as TextView, `bindings`[4] as ErrorAwareTextInputLayout, `bindings`[5] as ErrorAwareEditText) {
    iconView.setTag(null)
    submitButton.setTag(null)
    (`bindings`[0] as ConstraintLayout).setTag(null)
    progressBar = `bindings`[7] as ProgressBar
    progressBar.setTag(null)
    hintView.setTag(null)
    titleView.setTag(null)
    inputLayout.setTag(null)
    inputField.setTag(null)
    this.setRootTag(root)
    // The icon click uses source id 1, the text watcher 2 and the submit button 3; onItemClick
    // branches only on 1 and 3.
    valueCallback = ValidationListener(this, 2)
    submitClickCallback = ClickListener(this, 3)
    toggleClickCallback = ClickListener(this, 1)
    // Sets bit 256, so the first executeBindings installs the listeners and reads every value.
    invalidateAll()
  }

  /**
   * Maps a change in local field N to bit 1 shl N. Only fieldId 0, the whole-value change, marks
   * anything, and returning true schedules a rebind. As registered in executeBindings, field 0 is
   * nicknameErrorState, 1 hasError, 2 nicknameState, 3 nickname, 4 isLoading, 5 nicknameHintState
   * and 6 currentDisplayName.
   */
  public override fun onFieldChange(
    localFieldId: Int,
    `object`: Any?,
    fieldId: Int
  ): Boolean = when(localFieldId) {
    0 -> onChangeViewModelInput(fieldId)
    1 -> onChangeViewModelError(fieldId)
    2 -> onChangeViewModelSubmitting(fieldId)
    3 -> onChangeViewModelLoading(fieldId)
    4 -> onChangeViewModelEnabled(fieldId)
    5 -> onChangeViewModelVisible(fieldId)
    6 -> {
      var changed = false
      if (fieldId == 0) {
        synchronized(this) {
          dirtyFlags = dirtyFlags or 64
          changed = true
        }
      }
      changed
    }
    else -> false
  }

  public override fun setInputModel(viewModel: ChangeUserNicknameViewModel?) {
    mInputModel = viewModel
    // Bit 128 is in every value mask (385 to 448) but not in the listener mask 256. A new view
    // model therefore re-reads and re-registers all seven values without reinstalling the
    // listeners.
    synchronized(this) {
      dirtyFlags = dirtyFlags or 128
    }
    notifyPropertyChanged(126)
    super.requestRebind()
  }

  /**
   * Local field 2, nicknameState: bit 4 feeds mask 388, which sets the title text.
   */
  public fun onChangeViewModelSubmitting(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 4
      }
      return true
    }
    return false
  }

  /**
   * Local field 1, hasError: bit 2 feeds mask 386, which drives the submit button's disabled
   * state.
   */
  public fun onChangeViewModelError(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 2
      }
      return true
    }
    return false
  }

  /**
   * Local field 3, nickname: bit 8 feeds mask 392, which sets the input field text.
   */
  public fun onChangeViewModelLoading(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 8
      }
      return true
    }
    return false
  }

  /**
   * Local field 0, nicknameErrorState: bit 1 feeds mask 385, which sets the input layout's error.
   */
  public fun onChangeViewModelInput(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 1
      }
      return true
    }
    return false
  }

  /**
   * Local field 5, nicknameHintState: bit 32 feeds mask 416, which sets the input layout's hint.
   */
  public fun onChangeViewModelVisible(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 32
      }
      return true
    }
    return false
  }

  /**
   * Local field 4, isLoading: bit 16 feeds mask 400, which drives the progress bar and the input
   * layout.
   */
  public fun onChangeViewModelEnabled(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 16
      }
      return true
    }
    return false
  }

  /**
   * Writes exactly one outcome into nicknameError. The checks run in this order: empty, a length
   * outside ChangeUserNicknameViewModel.minVersion (both ends inclusive), a space, a character in
   * U+0400 to U+04FF, then nicknamePattern. The first failure sets its message and skips the rest,
   * and passing every check clears the error to null. Example: "ab cd" with a length inside the
   * range fails on the space, so the pattern is never tried. sourceId is ignored, and nothing
   * happens without a view model.
   */
  public override fun onSelect(sourceId: Int) {
    val it: ChangeUserNicknameViewModel? = mInputModel
    if (it != null) {
      val str: String = it.nickname.value
      if (str.length == 0) {
        val errorString: String = it.resourceProvider.getString2(2132018024)
        it.nicknameError.value = errorString
      } else {
        val lengthValidRange: IntRange = ChangeUserNicknameViewModel.minVersion
        if (lengthValidRange.first <= str.length && str.length <= lengthValidRange.last) {
          if (str.contains(" ", false)) {
            val errorString: String = it.resourceProvider.getString2(2132018026)
            it.nicknameError.value = errorString
          } else {
            // Cyrillic letters are rejected
            for (char in str) {
              if ('\u0400' <= char && char < '\u0500') {
                val errorString: String = it.resourceProvider.getString2(2132018025)
                it.nicknameError.value = errorString
                // Returns at the first such character so the pattern check below cannot overwrite
                // this message.
                return
              }
            }
            if (it.nicknamePattern.matcher(str).matches()) {
              it.nicknameError.value = null
            } else {
              val errorString: String = it.resourceProvider.getString2(2132017729)
              it.nicknameError.value = errorString
            }
          }
        } else {
          val errorString: String = it.resourceProvider.getString2(2132018027)
          it.nicknameError.value = errorString
        }
      }
    }
  }

  /**
   * Source 1 is the icon and navigates back, and source 3 is the submit button. Any other id, or
   * any click while no view model is set, does nothing.
   */
  public override fun onItemClick(sourceId: Int) {
    when (sourceId) {
      1 -> {
        val it: ChangeUserNicknameViewModel? = mInputModel
        if (it != null) {
          it.navigateBack()
        }
      }

      3 -> {
        val it: ChangeUserNicknameViewModel? = mInputModel
        if (it != null) {
          // A nickname equal to nicknameState shows an error instead of starting the change.
          // Otherwise OnChangeNicknameClicked runs in a coroutine on viewModelScope, and this
          // method returns without waiting for it.
          if (it.nickname.value == it.nicknameState.value) {
            it.showError(2132017304)
          } else {
            it.viewModelScope.launch { OnChangeNicknameClicked(it).run() }
          }
        }
      }
    }
  }

  public override fun executeBindings() {
    // Taking and clearing the flags under the lock means a change that arrives mid-pass sets a
    // fresh bit for the next pass instead of being lost. Example: only hasError changed, so flags
    // are 2. Mask 386 matches and 385 does not, so only the submit button's disabled state is
    // refreshed.
    var dirtyFlags: Long = 0
    synchronized(this) {
      dirtyFlags = this.dirtyFlags
      this.dirtyFlags = 0
    }
    var nicknameOutputNicknameErrorNicknameErrorStateValue: String? = null
    var nicknameOutputHasErrorLiveDataValueBoolean: Boolean = false
    var nicknameOutputNicknameStateLiveDataValue: String? = null
    var nicknameOutputNicknameValue: String? = null
    var booleanViewModelIsLoadingValueBoolean: Boolean = false
    var nicknameOutputNicknameHintStateLiveDataValue: String? = null
    var nicknameOutputCurrentDisplayNameLiveDataValue: String? = null
    val viewModel: ChangeUserNicknameViewModel? = mInputModel
    // With no view model, every registration receives null and the defaults (null or false) are
    // bound.
    if ((dirtyFlags and 511) != 0L) {
      if ((dirtyFlags and 385) != 0L) {
        val nicknameErrorState = viewModel?.nicknameErrorState
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, nicknameErrorState)
        nicknameOutputNicknameErrorNicknameErrorStateValue = nicknameErrorState?.value
      }
      if ((dirtyFlags and 386) != 0L) {
        val hasError = viewModel?.hasError
        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, hasError)
        // safeUnbox turns a null value into false, so a missing hasError passes false to
        // setDisabled.
        nicknameOutputHasErrorLiveDataValueBoolean = ViewDataBinding.safeUnbox(hasError?.value)
      }
      if ((dirtyFlags and 388) != 0L) {
        val nicknameState = viewModel?.nicknameState
        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, nicknameState)
        nicknameOutputNicknameStateLiveDataValue = nicknameState?.value
      }
      if ((dirtyFlags and 392) != 0L) {
        val nickname = viewModel?.nickname
        ViewDataBindingKtx.updateStateFlowRegistration(this, 3, nickname)
        nicknameOutputNicknameValue = nickname?.value
      }
      if ((dirtyFlags and 400) != 0L) {
        val isLoading = viewModel?.isLoading
        // isLoading is registered as LiveData, while the other six values are registered as state
        // flows.
        updateLiveDataRegistration(4, isLoading)
        booleanViewModelIsLoadingValueBoolean = ViewDataBinding.safeUnbox(isLoading?.value)
      }
      if ((dirtyFlags and 416) != 0L) {
        val nicknameHintState = viewModel?.nicknameHintState
        ViewDataBindingKtx.updateStateFlowRegistration(this, 5, nicknameHintState)
        nicknameOutputNicknameHintStateLiveDataValue = nicknameHintState?.value
      }
      if ((dirtyFlags and 448) != 0L) {
        val currentDisplayName = viewModel?.currentDisplayName
        ViewDataBindingKtx.updateStateFlowRegistration(this, 6, currentDisplayName)
        nicknameOutputCurrentDisplayNameLiveDataValue = currentDisplayName?.value
      }
    }
    // Runs only on bit 256, which comes from invalidateAll. The text watcher gets no before-change
    // or on-change hook, valueCallback as its after-change hook, and nicknameTextAttrChanged for
    // the two-way nickname.
    if ((dirtyFlags and 256) != 0L) {
      this.iconView.setOnClickListener(toggleClickCallback)
      this.submitButton.setOnClickListener(submitClickCallback)
      TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, valueCallback, nicknameTextAttrChanged)
    }
    if ((dirtyFlags and 386) != 0L) {
      submitButton.setDisabled(nicknameOutputHasErrorLiveDataValueBoolean)
    }
    if ((dirtyFlags and 400) != 0L) {
      // A single isLoading value drives both views: the progress bar shows and the input layout is
      // disabled while loading.
      progressBar.setVisible(booleanViewModelIsLoadingValueBoolean)
      inputLayout.setDisabled(booleanViewModelIsLoadingValueBoolean)
    }
    if ((dirtyFlags and 448) != 0L) {
      TextViewBindingAdapter.setText(hintView, nicknameOutputCurrentDisplayNameLiveDataValue)
    }
    if ((dirtyFlags and 388) != 0L) {
      TextViewBindingAdapter.setText(titleView, nicknameOutputNicknameStateLiveDataValue)
    }
    if ((dirtyFlags and 385) != 0L) {
      this.inputLayout.setError(nicknameOutputNicknameErrorNicknameErrorStateValue)
    }
    if ((dirtyFlags and 416) != 0L) {
      this.inputLayout.setHint(nicknameOutputNicknameHintStateLiveDataValue)
    }
    if ((dirtyFlags and 392) != 0L) {
      // TextViewBindingAdapter.setText leaves the field untouched when the text already matches,
      // so a value that just came from the inverse listener does not reset the caret.
      TextViewBindingAdapter.setText(this.inputField, nicknameOutputNicknameValue)
    }
  }

  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      // Any set bit means a pass is due, including the initial all-ones value.
      if (dirtyFlags != 0L) {
        return true
      }
    }
    return false
  }

  public override fun invalidateAll() {
    synchronized(this) {
      // Replaces the flags rather than ORing into them; 256 alone is enough because every mask in
      // executeBindings contains it.
      dirtyFlags = 256L
    }
    super.requestRebind()
  }

  public companion object {
    @JvmField
    public val sIdsMap: SparseIntArray

    init {
      // Views with these ids go into binding slots 8 to 11, while the constructor reads only slots
      // 0 to 7.
      sIdsMap = SparseIntArray()
      sIdsMap.put(R.id.divider, 8)
      sIdsMap.put(R.id.InvestorView, 9)
      sIdsMap.put(R.id.investorsTitle, 10)
      sIdsMap.put(R.id.investorsInfo, 11)
    }
  }
}
