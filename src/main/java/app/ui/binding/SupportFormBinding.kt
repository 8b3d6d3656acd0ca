/*
 * Binds a nickname entry form to a NicknameEntryViewModel and keeps the two in step in both
 * directions. The model's displayedError, hasError and nicknameState flows and its isLoading
 * LiveData are registered under local ids 0–3. onFieldChange turns a change on each id into one
 * bit of dirtyFlags, and executeBindings then refreshes only the views behind the set bits. User
 * input flows back the other way: textCallback writes edited text into nicknameState, the text
 * watcher's ValidationListener runs onSelect to set serverError, and clicks reach onItemClick
 * keyed by the listener ids chosen in init. Until setFormModel is called, model-derived reads fall
 * back to null or false.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.button.MaterialButton
import io.brivalia.client.ui.widget.ErrorAwareEditText
import io.brivalia.client.ui.widget.ErrorAwareTextInputLayout
import ui.auth.nicknameentry.NicknameEntryViewModel
import androidx.databinding.DataBindingComponent
import app.binding.BindingUtils
import androidx.databinding.ViewDataBinding
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.adapters.TextViewBindingAdapter
import app.poker.ui.setVisibleIf
import app.poker.ui.setDisabled
import binding.ClickListener
import binding.ValidationListener
import io.brivalia.client.R

class SupportFormBinding private constructor(
    bindingComponent: DataBindingComponent?, view: View,
    bindings: Array<Any?>
) : ErrorFormBinding2(bindingComponent, view, bindings[5] as MaterialButton, bindings[2] as TextView, bindings[0] as ConstraintLayout, bindings[7] as SelectableItemBinding, bindings[3] as ErrorAwareTextInputLayout, bindings[4] as ErrorAwareEditText),
    ClickListener.ClickHandler, ValidationListener.Listener {

  // pushes the edited text back into the view model
  val textCallback: InverseBindingListener = object : InverseBindingListener {
      // Reads the edit text's current string and stores it in nicknameState. With no model set,
      // the edit is not recorded anywhere.
      override fun onChange() {
          var txt = TextViewBindingAdapter.getTextString(editText)
          var fm = formModel
          if (fm != null) {
              fm.nicknameState.value = txt
          }
      }
  }

  /**
   * Starts with every bit set, but init's invalidateAll replaces this with 0x40. Bits: 0x1
   * displayedError, 0x2 hasError, 0x4 nicknameState, 0x8 isLoading, 0x10 local id 4, 0x20 model
   * swap, 0x40 full invalidation. Every read and write happens under synchronized(this).
   */
  var dirtyFlags: Long = -1

  val frameContainer: FrameLayout

  val progressBar: ProgressBar

  val submitClickListener: ClickListener

  val containerClickListener: ClickListener

  val retryClickListener: ClickListener

  val changeListener: ValidationListener
  /**
   * Maps 11 views from the inflated layout using sIncludes and sViewsWithIds. The primary
   * constructor and init pick views out of the resulting array by index.
   */
  constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view,
      BindingUtils.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds)) {
  }
  init {
    this.actionButton.setTag(null)
    this.messageText.setTag(null)
    this.formLayout.setTag(null)
    this.frameContainer = bindings[1] as FrameLayout
    this.frameContainer.setTag(null)
    this.progressBar = bindings[6] as ProgressBar
    this.progressBar.setTag(null)
    // Registers the included layout's binding as a child, so it rebinds and observes the lifecycle
    // together with this one.
    setContainedBinding(this.selectableItem)
    this.inputLayout.setTag(null)
    this.editText.setTag(null)
    setRootTag(view)
    // listeners
    submitClickListener = ClickListener(this, 3)
    // The numbers passed here are the sourceId values onItemClick switches on: 1 container, 3
    // submit, 4 retry. Id 2 belongs to the validation listener.
    containerClickListener = ClickListener(this, 1)
    retryClickListener = ClickListener(this, 4)
    changeListener = ValidationListener(this, 2)
    // Schedules the first full bind, which also attaches the listeners below.
    invalidateAll()
  }

  /**
   * Sets only 0x40, which is included in every mask that executeBindings tests. A full
   * invalidation therefore refreshes every view and repeats the one-time listener setup. The
   * included binding is invalidated too.
   */
  override fun invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x40
    }
    selectableItem.invalidateAll()
    requestRebind()
  }

  /**
   * Reports work pending if either this binding or the included one has dirty bits.
   */
  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
        if (dirtyFlags != 0L) {
            return true
        }
    }
    if (selectableItem.hasPendingBindings()) {
        return true
    }
    return false
  }

  /**
   * fieldId 0 means the whole observed object changed. That case sets the matching dirty bit and
   * returns true to request a rebind. Any other fieldId, or an unknown local id, returns false and
   * nothing is redrawn.
   */
  override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
    when (localFieldId) {
      0 -> {
        return onChangeStatisticsData(fieldId)
      }
      1 -> {
        return onFlow2Changed(fieldId)
      }
      2 -> {
        return onFlow4Changed(fieldId)
      }
      3 -> {
        return onLifecycleFlowChanged(fieldId)
      }
      4 -> {
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10
          }
          return true
        }
        return false
      }
    }
    return false
  }

  override fun setLifecycleOwner(owner: LifecycleOwner?) {
    super.setLifecycleOwner(owner)
    selectableItem.setLifecycleOwner(owner)
  }

  /**
   * Sets 0x20, which also sits in every model-derived mask, so swapping the model refreshes all
   * model-driven views. It does not set 0x40, so the listener setup is not repeated.
   */
  override fun setFormModel(model: NicknameEntryViewModel?) {
    this.formModel = model
    synchronized(this) {
        dirtyFlags = dirtyFlags or 0x20
    }
    notifyPropertyChanged(126)
    requestRebind()
  }

  fun onFlow2Changed(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x2
      }
      return true
    }
    return false
  }

  fun onFlow4Changed(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x4
      }
      return true
    }
    return false
  }

  fun onChangeStatisticsData(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x1
      }
      return true
    }
    return false
  }

  fun onLifecycleFlowChanged(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x8
      }
      return true
    }
    return false
  }

  /**
   * Checks run in a fixed order and the first failure wins: empty, then length within
   * LENGTH_RANGE, then a space, then any character in U+0400..U+04FF, then nicknamePattern.
   * Example: for "ab cd", if 5 is in range, the space check sets its message and returns before
   * the pattern is tried. A null value leaves serverError untouched.
   */
  override fun onSelect(sourceId: Int) {
    val viewModel = formModel
    if (viewModel != null) {
      val value: String? = viewModel.nicknameState.value
      val error = viewModel.serverError
      val resources = editText.resources
      // Empty text is tested before the range, so "" always gets its own message whatever
      // LENGTH_RANGE covers.
      if (value != null && value.length == 0) {
        error.value = resources.getString(2132018024)
      } else {
        val length: Int? = value?.length
        if (length != null) {
          val intValue: Int = length
          if (NicknameEntryViewModel.LENGTH_RANGE.contains(intValue)) {
            if (value != null && value.contains(" ")) {
              error.value = resources.getString(2132018026)
              return
            }
            if (value != null) {
              for (index in 0 until value.length) {
                val charAt = value[index]
                // Cyrillic block
                if ('\u0400' <= charAt && charAt < '\u0500') {
                  error.value = resources.getString(2132018025)
                  return
                }
              }
            }
            if (!viewModel.nicknamePattern.matcher(value).matches()) {
              error.value = resources.getString(2132017729)
              return
            }
            // serverError is cleared only after every check has passed.
            error.value = null
            return
          }
        }
        // Reached when the length is outside LENGTH_RANGE.
        if (value != null) {
          error.value = resources.getString(2132018027)
        }
      }
    }
  }

  /**
   * Copies the flags and clears them inside the lock. A change that arrives mid-bind sets fresh
   * bits and is picked up on the next pass instead of being lost.
   */
  override fun executeBindings() {
    var flagsLocal: Long = 0
    synchronized(this) {
        flagsLocal = dirtyFlags
        dirtyFlags = 0
    }
    val formModelFlow20 = formModel
    var formModelSAndroidTitle: String? = null
    var androidUnboxedFlow4: String? = null
    var AndroidUnboxedStatisticsDataBBoolean: Boolean = false
    var formModelTitleValue: String? = null
    var formModelLoading: Boolean? = null
    var AndroidUnboxedFlow4BBoolean1: Boolean = false
    // 0x6f is the union of all model-derived bits. If none is set, the model is not read at all.
    if ((flagsLocal and 0x6fL) != 0L) {

      if ((flagsLocal and 0x61L) != 0L) {
        val androidUnboxedLifecycleFlow = formModelFlow20?.displayedError
        // Subscribes local id 0 to the current model's flow, or drops the subscription when the
        // model is null. Later emissions come back through onFieldChange as bit 0x1.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, androidUnboxedLifecycleFlow)
        formModelSAndroidTitle = androidUnboxedLifecycleFlow?.value
      }
      val titleFlags = flagsLocal and 0x60L
      if (titleFlags != 0L) {
        val androidUnboxedLifecycleFlowBboolean21: Boolean
        if (formModelFlow20 != null) {
          androidUnboxedLifecycleFlowBboolean21 = formModelFlow20.isGoogleAuth
        } else {
          androidUnboxedLifecycleFlowBboolean21 = false
        }
        if (titleFlags != 0L) {
          flagsLocal = flagsLocal or if (androidUnboxedLifecycleFlowBboolean21) 256L else 128L
        }

        val androidDatabindingSwitchingIntFormModelLTrueVa: Int
        // isGoogleAuth picks which string resource goes into messageText. With no model it is
        // false, so 2132018169 is used.
        if (androidUnboxedLifecycleFlowBboolean21) {
          androidDatabindingSwitchingIntFormModelLTrueVa = 2132018170
        } else {
          androidDatabindingSwitchingIntFormModelLTrueVa = 2132018169
        }

        androidUnboxedFlow4 = messageText.resources.getString(androidDatabindingSwitchingIntFormModelLTrueVa)
      }
      if ((flagsLocal and 0x62L) != 0L) {
        val formState = formModelFlow20?.hasError
        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, formState)
        AndroidUnboxedStatisticsDataBBoolean = ViewDataBinding.safeUnbox(formState?.value)
      }
      if ((flagsLocal and 0x64L) != 0L) {
        val titleFlow = formModelFlow20?.nicknameState
        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, titleFlow)
        formModelTitleValue = titleFlow?.value
      }
      if ((flagsLocal and 0x68L) != 0L) {
        val loadingData = formModelFlow20?.isLoading
        // isLoading is LiveData, so it goes through updateLiveDataRegistration rather than the
        // StateFlow helper used for ids 0–2.
        updateLiveDataRegistration(3, loadingData)
        formModelLoading = loadingData?.value
        AndroidUnboxedFlow4BBoolean1 = ViewDataBinding.safeUnbox(formModelLoading)
      }
    }
    // Only invalidateAll sets 0x40. Click listeners and the text watcher are therefore attached
    // once per full invalidation, not on every model change.
    if ((flagsLocal and 0x40L) != 0L) {
        actionButton.setOnClickListener(submitClickListener)
        frameContainer.setOnClickListener(containerClickListener)
        selectableItem.setSelected(false)
        selectableItem.setViewModel(retryClickListener)
        TextViewBindingAdapter.setTextWatcher(editText, null, null, changeListener, textCallback)
    }
    if ((flagsLocal and 0x62L) != 0L) {

      // A true hasError disables the submit button. With no model, safeUnbox gives false and the
      // button stays enabled.
      actionButton.setDisabled(AndroidUnboxedStatisticsDataBBoolean)
    }
    if ((flagsLocal and 0x60L) != 0L) {

      TextViewBindingAdapter.setText(messageText, androidUnboxedFlow4)
    }
    if ((flagsLocal and 0x68L) != 0L) {

      progressBar.setVisibleIf(AndroidUnboxedFlow4BBoolean1)
      // Receives the boxed loading value, which is null when there is no model or the LiveData
      // holds nothing.
      selectableItem.setEnabled(formModelLoading)
      inputLayout.setDisabled(AndroidUnboxedFlow4BBoolean1)
    }
    if ((flagsLocal and 0x61L) != 0L) {

      // A null displayedError clears the error shown on the input layout.
      inputLayout.setError(formModelSAndroidTitle)
    }
    if ((flagsLocal and 0x64L) != 0L) {

      // Writes nicknameState back into the edit text, the value textCallback just stored. The
      // adapter's setText skips text that has not changed, so echoing a user's edit does not reset
      // the field.
      TextViewBindingAdapter.setText(editText, formModelTitleValue)
    }
    // The included layout is bound last, after this binding's own views are set (executeBindingsOn:
    // its executePendingBindings would hand back to this executing binding, which rebinds without end).
    executeBindingsOn(selectableItem)
  }

  /**
   * A null model makes every click a no-op. Container (1) logs out through the model's
   * logoutBehaviour and then calls onLoggedOut; submit (3) calls changeUserNickname; retry (4)
   * sets openSupportEmail to true.
   */
  override fun onItemClick(sourceId: Int) {
    when (sourceId) {
      1 -> {
        var viewModel = formModel
        viewModel?.let {
          val behaviour = it.logoutBehaviour
          behaviour.logoutService.logout()
          it.onLoggedOut()
        }
      }
      3 -> {
        formModel?.changeUserNickname()
      }
      4 -> {
        var viewModel = formModel
        viewModel?.let {
          it.openSupportEmail.value = true
        }
      }
    }
  }

  /**
   * The support_info_view layout included at root index 0 fills binding slot 7, selectableItem.
   * submitBtn, errorImage and inputTitle take slots 8–10 and are not kept as fields here.
   */
  companion object {
    private val sIncludes: ViewDataBinding.IncludedLayouts
    val sViewsWithIds: SparseIntArray
    init {
        sIncludes = ViewDataBinding.IncludedLayouts(11)
        sIncludes.setIncludes(0, arrayOf("support_info_view"), intArrayOf(7), intArrayOf(R.layout.support_info_view))
        sViewsWithIds = SparseIntArray()
        sViewsWithIds.put(R.id.submitBtn, 8)
        sViewsWithIds.put(R.id.errorImage, 9)
        sViewsWithIds.put(R.id.inputTitle, 10)
    }
  }
}
