/*
 * Binds a cashier member-transaction panel to a CashierTransactionViewModel. It observes the view
 * model's LiveData and StateFlow values, records each change as a bit in mDirtyFlags, and redraws
 * only the views tied to those bits when executeBindings runs. Change callbacks, setPresenter and
 * invalidateAll only set bits and ask for a rebind; executeBindings takes and clears the bits
 * under a lock, re-registers observers against the current view model and writes the views. Clicks
 * and text edits travel the other way, through listener ids into onItemClick and onTextEntered,
 * which update the view model or launch its tasks. Two included skeleton bindings share this
 * binding's lifecycle owner, pending state, invalidation and rebind pass.
 */
package app.ui.binding

import adapter.TextBindings
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.Space
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingComponent
import app.binding.BindingUtils
import app.binding.StateFlowBinding
import app.poker.ui.setBackgroundRes
import app.poker.ui.setDisabledWithAlpha
import app.poker.ui.setStartDrawable
import app.poker.ui.setVisibleIf
import app.poker.ui.setVisibleOrHidden
import binding.ClickListener
import binding.ValueChangeHandler
import cashier.ActionClickTask
import cashier.CashierTransactionViewModel
import cashier.SubmitClickTask
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import coroutine.CoroutineLauncher
import font.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Acts as its own click and text-change handler, so every listener built in the constructor calls
 * back into this instance with its id.
 */
class MemberTransactionBinding : ChatPanelBinding, ClickListener.ClickHandler, ValueChangeHandler.TextChangeHandler {
	
	/**
	 * Binding of the included layout in slot 12. Its skeleton view is shown while loading is true,
	 * and transactionList is shown otherwise.
	 */
	@JvmField
	val placeholder: SkeletonCashierMemberTransactionBinding?
	
	@JvmField
	val submitClickListener: ClickListener
	
	/**
	 * Id 2 sets the first option as selected.
	 */
	@JvmField
	val sendClickListener: ClickListener
	
	/**
	 * Id 3 clears the first-option selection.
	 */
	@JvmField
	val cancelClickListener: ClickListener
	
	/**
	 * Id 4 sends edits to onTextEntered. It is attached only on a full invalidate (bit 2048).
	 */
	@JvmField
	val inputTextWatcher: ValueChangeHandler
	
	@JvmField
	val actionClickListener: ClickListener
	
	@JvmField
	val avatarClickListener: ClickListener
	
	/**
	 * Bit layout: 1 submit enabled, 2 status message, 4 selection visible, 8 first option
	 * selected, 16 loading, 32 action enabled, 64 input value, 128 slot 7, 256 alternate title,
	 * 512 status loading, 1024 view model replaced, 2048 full invalidate. Bits from 4096 up are
	 * set only inside executeBindings, where they pick resources.
	 */
	@JvmField
	var mDirtyFlags: Long
	
	/**
	 * i is the registration slot used in executeBindings. Only i1 == 0, meaning the observed value
	 * itself changed, marks a bit. Returns true when a bit was set, and false for unknown slots.
	 */
	override fun onFieldChange(i: Int, obj: Any?, i1: Int): Boolean {
		return when (i) {
			0 -> {
				(obj as LiveData<*>?)
				onChangeViewModelBusy(i1)
			}
			1 -> {
				(obj as LiveData<*>?)
				onChangeViewModelSourceText(i1)
			}
			2 -> {
				(obj as StateFlow<*>?)
				onChangeViewModelInput(i1)
			}
			3 -> {
				(obj as MutableStateFlow<*>?)
				onChangeViewModelSelection(i1)
			}
			4 -> {
				(obj as LiveData<*>?)
				onChangeViewModelSubtitle(i1)
			}
			5 -> {
				(obj as LiveData<*>?)
				onChangeViewModelEnabled(i1)
			}
			6 -> {
				(obj as LiveData<*>?)
				onChangeViewModelLoading(i1)
			}
			7 -> {
				(obj as SkeletonDefaultBinding?)
				onChangeViewModelAmount(i1)
			}
			8 -> {
				(obj as StateFlow<*>?)
				onChangeViewModelError(i1)
			}
			9 -> {
				(obj as LiveData<*>?)
				var changed = false
				// Slot 9 (isStatusLoading) is handled inline. It sets bit 512 under the same lock
				// the other handlers use.
				if (i1 == 0) {
					synchronized(this) {
						mDirtyFlags = mDirtyFlags or 512
						changed = true
					}
				}
				changed
			}
			else -> false
		}
	}
	
	override fun setLifecycleOwner(owner: LifecycleOwner?) {
		super.setLifecycleOwner(owner)
		// Both included bindings observe LiveData through the same owner, so both must be non-null
		// here.
		chipStack!!.setLifecycleOwner(owner)
		placeholder!!.setLifecycleOwner(owner)
	}
	
	override fun setPresenter(viewModel: CashierTransactionViewModel?) {
		this.viewModel = viewModel
		// Bit 1024 is part of every value mask in executeBindings, so a new view model recomputes
		// and re-registers every value. It does not rewire the listeners.
		synchronized(this) { mDirtyFlags = mDirtyFlags or 1024 }
		notifyPropertyChanged(126)
		requestRebind()
	}
	
	/**
	 * Each onChangeViewModel method ignores sub-property changes (i != 0). Otherwise it sets its
	 * single bit and leaves the redraw to the next executeBindings.
	 */
	fun onChangeViewModelAmount(i: Int): Boolean {
		if (i != 0) {
			return false
		}
		synchronized(this) { mDirtyFlags = mDirtyFlags or 128 }
		return true
	}
	
	fun onChangeViewModelBusy(i: Int): Boolean {
		if (i != 0) {
			return false
		}
		synchronized(this) { mDirtyFlags = mDirtyFlags or 1 }
		return true
	}
	
	fun onChangeViewModelEnabled(i: Int): Boolean {
		if (i != 0) {
			return false
		}
		synchronized(this) { mDirtyFlags = mDirtyFlags or 32 }
		return true
	}
	
	/**
	 * Bit 256 belongs to mask 0xd00, so this change redraws the title text and the status
	 * drawable.
	 */
	fun onChangeViewModelError(i: Int): Boolean {
		if (i != 0) {
			return false
		}
		synchronized(this) { mDirtyFlags = mDirtyFlags or 256 }
		return true
	}
	
	fun onChangeViewModelInput(i: Int): Boolean {
		if (i != 0) {
			return false
		}
		synchronized(this) { mDirtyFlags = mDirtyFlags or 4 }
		return true
	}
	
	fun onChangeViewModelLoading(i: Int): Boolean {
		if (i != 0) {
			return false
		}
		synchronized(this) { mDirtyFlags = mDirtyFlags or 64 }
		return true
	}
	
	/**
	 * Bit 8 drives both option backgrounds through mask 0xc08.
	 */
	fun onChangeViewModelSelection(i: Int): Boolean {
		if (i != 0) {
			return false
		}
		synchronized(this) { mDirtyFlags = mDirtyFlags or 8 }
		return true
	}
	
	/**
	 * Bit 2 redraws statusText through mask 0xc02.
	 */
	fun onChangeViewModelSourceText(i: Int): Boolean {
		if (i != 0) {
			return false
		}
		synchronized(this) { mDirtyFlags = mDirtyFlags or 2 }
		return true
	}
	
	fun onChangeViewModelSubtitle(i: Int): Boolean {
		if (i != 0) {
			return false
		}
		synchronized(this) { mDirtyFlags = mDirtyFlags or 16 }
		return true
	}
	
	/**
	 * Writes user input into inputText, and does nothing when the text or the view model is null.
	 * The field is redrawn from inputValue (slot 6), a different property, so this write marks no
	 * bit here.
	 */
	override fun onTextEntered(i: Int, text: CharSequence?) {
		val viewModel = this.viewModel
		if (viewModel != null && text != null) {
			text.toString()
			viewModel.inputText.value = text.toString()
		}
	}
	
	/**
	 * These ids match the ClickListener ids assigned in the constructor: 1 avatar, 2 send, 3
	 * cancel, 5 action, 6 submit. Id 4 belongs to the text watcher, so it is never handled here.
	 */
	override fun onItemClick(i: Int) {
		if (i == 1) {
			viewModel?.close()
		} else if (i == 2) {
			// This updates the StateFlow watched at slot 3. Its change sets bit 8, which swaps the
			// two option backgrounds on the next rebind.
			viewModel?.let { it.isFirstOptionSelected.value = true }
		} else if (i == 3) {
			viewModel?.let { it.isFirstOptionSelected.value = false }
		} else if (i == 5) {
			// Ids 5 and 6 launch ActionClickTask or SubmitClickTask in the view model's scope, on
			// the dispatcher taken from its dispatcherProvider.
			viewModel?.let {
				CoroutineLauncher.launch(
					it.viewModelScope,
					CoroutineDispatchers.dispatcherOf(it.dispatcherProvider),
					null,
					ActionClickTask(it, null),
					2
				)
			}
		} else if (i == 6) {
			viewModel?.let {
				CoroutineLauncher.launch(
					it.viewModelScope,
					CoroutineDispatchers.dispatcherOf(it.dispatcherProvider),
					null,
					SubmitClickTask(it, null),
					2
				)
			}
		}
	}
	
	override fun executeBindings() {
		var dirtyFlags = 0L
		// Snapshot and clear happen under the lock. A change that arrives during this pass sets
		// fresh bits, and the next pass draws it instead of losing it.
		synchronized(this) {
			dirtyFlags = mDirtyFlags
			mDirtyFlags = 0
		}
		
		val viewModel = this.viewModel
		
		val submitDisabled: Boolean
		val statusMessage: String?
		val selectionVisible: Boolean
		val firstSelected: Boolean
		val secondSelected: Boolean
		val loading: Boolean
		val notLoading: Boolean
		val actionDisabled: Boolean
		val inputValue: String?
		val alternateTitle: Boolean
		val titleString: String?
		val statusLoading: Boolean
		val notStatusLoading: Boolean
		
		// 0xf7f is every value bit except 128. Each block recomputes its value only when its own
		// bit or bit 1024/2048 is set, and re-registers its observer so it follows the current
		// view model. The defaults in the else branches never reach the views, because each view
		// write is guarded by the same mask.
		if (dirtyFlags and 0xf7fL != 0L) {
			if (dirtyFlags and 0xc01L != 0L) {
				val submitEnabled = viewModel?.isSubmitEnabled
				updateLiveDataRegistration(0, submitEnabled)
				// safeUnbox turns a null view model or a null value into false, so a missing value
				// leaves submit disabled.
				submitDisabled = !BindingUtils.safeUnbox(submitEnabled?.value)
			} else {
				submitDisabled = false
			}
			
			if (dirtyFlags and 0xc02L != 0L) {
				val message = viewModel?.statusMessage
				updateLiveDataRegistration(1, message)
				statusMessage = message?.value
			} else {
				statusMessage = null
			}
			
			if (dirtyFlags and 0xc04L != 0L) {
				val selectionVisibility = viewModel?.isSelectionVisible
				StateFlowBinding.updateStateFlowRegistration(this, 2, selectionVisibility)
				selectionVisible = BindingUtils.safeUnbox(selectionVisibility?.value)
			} else {
				selectionVisible = false
			}
			
			val selectionChanged = dirtyFlags and 0xc08L
			if (selectionChanged != 0L) {
				val selection = viewModel?.isFirstOptionSelected
				StateFlowBinding.updateStateFlowRegistration(this, 3, selection)
				firstSelected = BindingUtils.safeUnbox(selection?.value)
				// Example: firstSelected true adds 0x20000 and 0x40000, and false adds 0x10000 and
				// 0x80000. Either way, both the selected and unselected background resources below
				// get resolved.
				if (selectionChanged != 0L) {
					dirtyFlags = dirtyFlags or (if (firstSelected) 131072L else 65536L)
				}
				secondSelected = !firstSelected
				if (dirtyFlags and 0xc08L != 0L) {
					dirtyFlags = dirtyFlags or (if (!firstSelected) 524288L else 262144L)
				}
			} else {
				firstSelected = false
				secondSelected = false
			}
			
			if (dirtyFlags and 0xc10L != 0L) {
				val loadingData = viewModel?.isLoading
				updateLiveDataRegistration(4, loadingData)
				loading = BindingUtils.safeUnbox(loadingData?.value)
				notLoading = !loading
			} else {
				loading = false
				notLoading = false
			}
			
			if (dirtyFlags and 0xc20L != 0L) {
				val actionEnabled = viewModel?.isActionEnabled
				updateLiveDataRegistration(5, actionEnabled)
				actionDisabled = !BindingUtils.safeUnbox(actionEnabled?.value)
			} else {
				actionDisabled = false
			}
			
			if (dirtyFlags and 0xc40L != 0L) {
				val input = viewModel?.inputValue
				updateLiveDataRegistration(6, input)
				inputValue = input?.value
			} else {
				inputValue = null
			}
			
			val titleChanged = dirtyFlags and 0xd00L
			if (titleChanged != 0L) {
				val titleMode = viewModel?.isAlternateTitle
				StateFlowBinding.updateStateFlowRegistration(this, 8, titleMode)
				alternateTitle = BindingUtils.safeUnbox(titleMode?.value)
				if (titleChanged != 0L) {
					// alternateTitle true adds 0x8000 and 0x2000, which pick the alternate
					// drawable. False adds 0x4000 and 0x1000, which pick the default status
					// drawable.
					dirtyFlags = dirtyFlags or (if (alternateTitle) 40960L else 20480L)
				}
				// The same flag picks the title string resource, read from titleText's resources.
				titleString = titleText.resources.getString(if (alternateTitle) 2132017359 else 2132017366)
			} else {
				alternateTitle = false
				titleString = null
			}
			
			if (dirtyFlags and 0xe00L != 0L) {
				val statusLoadingData = viewModel?.isStatusLoading
				updateLiveDataRegistration(9, statusLoadingData)
				statusLoading = BindingUtils.safeUnbox(statusLoadingData?.value)
				notStatusLoading = !statusLoading
			} else {
				statusLoading = false
				notStatusLoading = false
			}
		} else {
			statusLoading = false
			alternateTitle = false
			titleString = null
			submitDisabled = false
			statusMessage = null
			selectionVisible = false
			actionDisabled = false
			firstSelected = false
			secondSelected = false
			loading = false
			notLoading = false
			inputValue = null
			notStatusLoading = false
		}
		
		// The flag bits set above pick the background and drawable resources
		val unselectedBackground = if (dirtyFlags and 0x50000L != 0L) 2131165476 else 0
		var statusDrawable = if (dirtyFlags and 0x1000L != 0L) 2131165938 else 0
		val alternateDrawable = if (dirtyFlags and 0x2000L != 0L) 2131165935 else 0
		val selectedBackground = if (dirtyFlags and 0xa0000L != 0L) 2131165477 else 0
		
		val titleDirty = dirtyFlags and 0xd00L
		// The status drawable is applied only when the title mask is dirty. Alternate mode
		// replaces the default drawable from bit 0x1000 with the one from bit 0x2000.
		if (titleDirty != 0L) {
			if (alternateTitle) {
				statusDrawable = alternateDrawable
			}
		} else {
			statusDrawable = 0
		}
		
		val selectionDirty = dirtyFlags and 0xc08L
		val sendBackground: Int
		val cancelBackground: Int
		if (selectionDirty != 0L) {
			// secondSelected is always !firstSelected, so exactly one of send and cancel gets the
			// selected background.
			sendBackground = if (firstSelected) selectedBackground else unselectedBackground
			cancelBackground = if (secondSelected) selectedBackground else unselectedBackground
		} else {
			sendBackground = 0
			cancelBackground = 0
		}
		
		if (dirtyFlags and 0xc40L != 0L) {
			TextBindings.setText(inputField, inputValue)
		}
		// Listener and watcher wiring runs only on bit 2048, that is, in the constructor or
		// invalidateAll. A view model swap does not rewire them, because they call into this
		// binding rather than the view model.
		if (dirtyFlags and 0x800L != 0L) {
			TextBindings.setTextWatcher(inputField, inputTextWatcher, null, null)
			sendButton.setOnClickListener(sendClickListener)
			avatarImage.setOnClickListener(avatarClickListener)
			cancelButton.setOnClickListener(cancelClickListener)
			actionButton.setOnClickListener(actionClickListener)
			submitButton.setOnClickListener(submitClickListener)
		}
		if (titleDirty != 0L) {
			TextBindings.setText(titleText, titleString)
			statusText.setStartDrawable(statusDrawable)
		}
		if (selectionDirty != 0L) {
			sendButton.setBackgroundRes(sendBackground)
			cancelButton.setBackgroundRes(cancelBackground)
		}
		if (dirtyFlags and 0xc04L != 0L) {
			sendButton.setVisibleIf(selectionVisible)
			cancelButton.setVisibleIf(selectionVisible)
		}
		if (0xc20L and dirtyFlags != 0L) {
			actionButton.setDisabledWithAlpha(actionDisabled)
		}
		if (dirtyFlags and 0xc10L != 0L) {
			// The two views toggle opposite each other: loading true shows the skeleton and hides
			// the list.
			placeholder!!.skeletonLayout.setVisibleOrHidden(loading)
			transactionList.setVisibleOrHidden(notLoading)
		}
		if (dirtyFlags and 0xc01L != 0L) {
			submitButton.setDisabledWithAlpha(submitDisabled)
		}
		if (0xe00L and dirtyFlags != 0L) {
			// The same opposite toggle applies to the chipStack skeleton and statusText, driven by
			// status loading.
			chipStack!!.skeletonLayout.setVisibleOrHidden(statusLoading)
			statusText.setVisibleOrHidden(notStatusLoading)
		}
		if (dirtyFlags and 0xc02L != 0L) {
			TextBindings.setText(statusText, statusMessage)
		}
		
		// The included bindings are flushed after this binding's own views, in the same pass.
		chipStack!!.executePendingBindings()
		placeholder!!.executePendingBindings()
	}
	
	override fun hasPendingBindings(): Boolean {
		synchronized(this) {
			if (mDirtyFlags != 0L) {
				return true
			}
		}
		// Checks this binding's own bits first, under the lock. Otherwise the binding is pending
		// if either included binding has work.
		return chipStack!!.hasPendingBindings() || placeholder!!.hasPendingBindings()
	}
	
	override fun invalidateAll() {
		// Assigns rather than ORs, because bit 2048 alone is in every mask executeBindings tests.
		synchronized(this) { mDirtyFlags = 2048 }
		chipStack!!.invalidateAll()
		placeholder!!.invalidateAll()
		requestRebind()
	}
	
	
	/**
	 * objArr is the 16-slot array from mapBindings. Slots 0–12 hold views and included bindings
	 * used here, and slots 13–15 hold views that are only cast.
	 */
	private constructor(
		viewDataBinding: BindingComponent,
		view: View,
		objArr: Array<Any?>,
	) : super(
		viewDataBinding,
		view,
		objArr[8] as TextInputEditText,
		objArr[4] as MaterialTextView,
		objArr[5] as AppCompatButton,
		objArr[1] as ImageView,
		objArr[6] as AppCompatButton,
		objArr[9] as MaterialButton,
		objArr[7] as RecyclerView,
		objArr[10] as MaterialButton,
		objArr[11] as SkeletonDefaultBinding?,
		objArr[3] as MaterialTextView
	) {
		mDirtyFlags = -1
		objArr[14] as TextInputLayout?
		objArr[15] as Space?
		objArr[13] as AppCompatTextView?
		inputField.tag = null
		titleText.tag = null
		sendButton.tag = null
		avatarImage.tag = null
		cancelButton.tag = null
		actionButton.tag = null
		(objArr[0] as ConstraintLayout).tag = null
		(objArr[2] as ConstraintLayout).tag = null
		placeholder = objArr[12] as SkeletonCashierMemberTransactionBinding?
		if (placeholder != null) {
			// Links each included binding back to this one as its container.
			placeholder!!.containingBinding = this
		}
		transactionList.tag = null
		submitButton.tag = null
		if (chipStack != null) {
			chipStack!!.containingBinding = this
		}
		statusText.tag = null
		setRootTag(view)
		// These ids must match the branches in onItemClick and the id given to onTextEntered.
		submitClickListener = ClickListener(this, 6)
		sendClickListener = ClickListener(this, 2)
		cancelClickListener = ClickListener(this, 3)
		inputTextWatcher = ValueChangeHandler(this, 4)
		actionClickListener = ClickListener(this, 5)
		avatarClickListener = ClickListener(this, 1)
		// Replaces the -1 set above with bit 2048 and requests the first full bind.
		invalidateAll()
	}
	
	companion object {
		@JvmField
		val includes: BindingUtils.IncludedLayouts = BindingUtils.IncludedLayouts(16)
		
		@JvmField
		val viewsWithIds: SparseIntArray
		
		init {
			val layoutNames = arrayOf("skeleton_default", "skeleton_cashier_member_transaction")
			// The two included layouts go into slots 11 and 12, inside the view in slot 2.
			includes.setIncludes(2, layoutNames, intArrayOf(11, 12), intArrayOf(2131558865, 2131558858))
			viewsWithIds = SparseIntArray()
			// Views found by id land in slots 13–15.
			viewsWithIds.put(2131363813, 13)
			viewsWithIds.put(2131362053, 14)
			viewsWithIds.put(2131362330, 15)
		}
	}
	
	/**
	 * Maps the view tree into 16 slots, then hands the array to the private constructor.
	 */
	constructor(viewDataBinding: BindingComponent, view: View) : this(
		viewDataBinding,
		view,
		BindingUtils.mapBindings(viewDataBinding, view, 16, includes, viewsWithIds)
	) {
	}
}
