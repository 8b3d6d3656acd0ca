/*
 * Binds a form layout to a RestorePasswordViewModel. Five state flows and one LiveData each own a
 * dirty bit set by onFieldChange, while setViewModel sets 64 and invalidateAll sets 128.
 * executeBindings takes and clears the mask under the lock, re-registers the flows whose bits
 * overlap and updates only the matching views. Two text fields are two-way: inverse listeners
 * write edits into messageFlow and loadingFlow, and the next pass writes those flows back into the
 * same fields. Clicks on the icon and the submit button reach onItemClick by id and call into the
 * model.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.viewModelScope
import app.poker.ui.FocusStateBackgroundListener
import app.poker.ui.setDisabledWithAlpha
import app.poker.ui.setVisibleIf
import app.poker.ui.setVisibleOrHidden
import app.poker.ui.setVisibleOrInvisibleDetached
import restorepassword.DoneClickedJob
import restorepassword.RestorePasswordViewModel
import binding.ClickListener
import binding.ValueChangeHandler
import com.google.android.material.button.MaterialButton
import errors.asCoroutineHandler
import kotlinx.coroutines.launch
import io.brivalia.client.ui.widget.ErrorAwareEditText
import io.brivalia.client.ui.widget.ErrorAwareTextInputLayout

/**
 * Ten views go to FormBinding4 from extras slots 10, 1, 0, 3, 6, 5, 9, 8, 2 and 7. Slots 11 and 4
 * are kept here as progressBar and messageView.
 */
internal class LoginFormBinding4 private constructor(
	component: DataBindingComponent?, root: View, extras: Array<Any?>
) : FormBinding4(
	component,
	root,
	extras[10] as MaterialButton,
	extras[1] as ImageView,
	extras[0] as ConstraintLayout,
	extras[3] as AppCompatEditText,
	extras[6] as ErrorAwareEditText,
	extras[5] as ErrorAwareTextInputLayout,
	extras[9] as ErrorAwareEditText,
	extras[8] as ErrorAwareTextInputLayout,
	extras[2] as TextView,
	extras[7] as TextView
), ClickListener.ClickHandler, ValueChangeHandler.TextChangeHandler {
	
	private val progressBar: ProgressBar
	private val messageView: TextView
	private val iconClick: ClickListener
	/**
	 * When emailInput's text changes, its string is written into messageFlow, which
	 * executeBindings later writes back into emailInput under mask 208. With a null viewModel the
	 * edit is dropped.
	 */
	val emailInputListener = object : InverseBindingListener {
		override fun onChange() {
			val value = TextViewBindingAdapter.getTextString(emailInput)
			viewModel?.messageFlow?.value = value
		}
	}
	
	/**
	 * Same round trip for phoneInput through loadingFlow, which is written back into phoneInput
	 * under mask 196.
	 */
	val phoneInputListener = object : InverseBindingListener {
		override fun onChange() {
			val value = TextViewBindingAdapter.getTextString(phoneInput)
			viewModel?.loadingFlow?.value = value
		}
	}
	private val emailWatcher: ValueChangeHandler
	private val phoneWatcher: ValueChangeHandler
	private val submitClick: ClickListener
	// Bit mask of the bindings that still have to be re-evaluated
	private var dirtyFlags: Long = -1L
	
	/**
	 * The listener objects are built after the views are tagged and before invalidateAll, because
	 * the 128 branch of executeBindings installs them on the views.
	 */
	init {
		submitButton.setTag(null)
		iconView.setTag(null)
		rootLayout.setTag(null)
		progressBar = extras[11] as ProgressBar
		progressBar.setTag(null)
		messageView = extras[4] as TextView
		messageView.setTag(null)
		passwordInput.setTag(null)
		emailInput.setTag(null)
		emailLayout.setTag(null)
		phoneInput.setTag(null)
		phoneLayout.setTag(null)
		titleView.setTag(null)
		subtitleView.setTag(null)
		setRootTag(root)
		// These ids are the ones onItemClick switches on: 1 for the icon and 4 for submit. Ids 2
		// and 3 belong to the text watchers, whose callback onTextEntered does nothing.
		iconClick = ClickListener(this, 1)
		emailWatcher = ValueChangeHandler(this, 2)
		phoneWatcher = ValueChangeHandler(this, 3)
		submitClick = ClickListener(this, 4)
		invalidateAll()
	}
	
	/**
	 * Fifteen slots: 0 to 11 are found by tag, and viewIdMap places three more views in 12 to 14.
	 */
	constructor(component: DataBindingComponent?, root: View) : this(
		component,
		root,
		ViewDataBinding.mapBindings(component, root, 15, null as ViewDataBinding.IncludedLayouts?, viewIdMap)
	)
	
	override fun invalidateAll() {
		synchronized(this) {
			dirtyFlags = 128L
		}
		requestRebind()
	}
	
	override fun hasPendingBindings(): Boolean {
		synchronized(this) {
			if (dirtyFlags != 0L) return true
		}
		return false
	}
	
	/**
	 * Indexes match the registration slots in executeBindings: 0 hasEmailErrorState to bit 1, 1
	 * emailErrorState to 2, 2 loadingFlow to 4, 3 isDoneEnabled to 8, 4 messageFlow to 16 and 5
	 * isLoading to 32. Only propertyId 0 counts as a change, and returning true makes data binding
	 * schedule a rebind.
	 */
	override fun onFieldChange(index: Int, target: Any?, propertyId: Int): Boolean = when (index) {
		0 -> onHasEmailErrorChanged(propertyId)
		1 -> onErrorChanged(propertyId)
		2 -> onLoadingChanged(propertyId)
		3 -> onPasswordChanged(propertyId)
		4 -> onEmailChanged(propertyId)
		5 -> {
			if (propertyId == 0) {
				synchronized(this) {
					dirtyFlags = dirtyFlags or 32L
				}
				true
			} else false
		}
		else -> false
	}
	
	private fun onHasEmailErrorChanged(propertyId: Int): Boolean {
		if (propertyId == 0) {
			synchronized(this) {
				dirtyFlags = dirtyFlags or 1L
			}
			return true
		}
		return false
	}
	
	private fun onErrorChanged(propertyId: Int): Boolean {
		if (propertyId == 0) {
			synchronized(this) {
				dirtyFlags = dirtyFlags or 2L
			}
			return true
		}
		return false
	}
	
	private fun onPasswordChanged(propertyId: Int): Boolean {
		if (propertyId == 0) {
			synchronized(this) {
				dirtyFlags = dirtyFlags or 8L
			}
			return true
		}
		return false
	}
	
	private fun onEmailChanged(propertyId: Int): Boolean {
		if (propertyId == 0) {
			synchronized(this) {
				dirtyFlags = dirtyFlags or 16L
			}
			return true
		}
		return false
	}
	
	private fun onLoadingChanged(propertyId: Int): Boolean {
		if (propertyId == 0) {
			synchronized(this) {
				dirtyFlags = dirtyFlags or 4L
			}
			return true
		}
		return false
	}
	
	/**
	 * Bit 64 is part of every view-model mask (192, 193, 194, 196, 200, 208, 224), so replacing
	 * the model re-reads and re-registers all of its flows.
	 */
	override fun setViewModel(viewModel: RestorePasswordViewModel?) {
		this.viewModel = viewModel
		synchronized(this) {
			dirtyFlags = dirtyFlags or 64L
		}
		notifyPropertyChanged(126)
		requestRebind()
	}
	
	override fun onTextEntered(id: Int, text: CharSequence?) {
		// No-op
	}
	
	/**
	 * Submit launches DoneClickedJob only when the model is not in reset mode and validateEmail
	 * returns true. Errors thrown in that coroutine go to errorHandler through asCoroutineHandler.
	 */
	override fun onItemClick(id: Int) {
		when (id) {
			1 -> viewModel?.navigateBack()
			4 -> {
				val vm = viewModel ?: return
				if (!vm.isResetPassword && vm.validateEmail()) {
					vm.viewModelScope.launch(vm.errorHandler.asCoroutineHandler()) { DoneClickedJob(vm)() }
				}
			}
		}
	}
	
	override fun executeBindings() {
		val snapshot: Long
		var hasEmailError: Boolean
		var passwordFlow: Boolean
		var errorResId: Int? = null
		var emailValue: Boolean? = null
		var isResetPassword: Boolean
		var passwordText: String? = null
		var emailText: String? = null
		var isLoading: String? = null
		var submitEnabled = false
		var passwordVisible = false

		synchronized(this) {
			snapshot = dirtyFlags
			dirtyFlags = 0L
		}

		// With a null model every flow below is null, so safeUnbox yields false and the texts
		// become null.
		val vm = viewModel

		// 255 covers all eight bits. With a zero snapshot nothing is read, and the else branch
		// sets the three booleans to false.
		if (snapshot and 255L != 0L) {
			val hasEmailErrorFlow = if (snapshot and 193L != 0L) vm?.hasEmailErrorState else null
			hasEmailError = if (snapshot and 193L != 0L) {
				// Each registration ties a flow to the index that onFieldChange later receives,
				// replacing whatever was registered at that index before.
				ViewDataBindingKtx.updateStateFlowRegistration(this, 0, hasEmailErrorFlow)
				ViewDataBinding.safeUnbox(hasEmailErrorFlow?.value as Boolean?)
			} else false

			val emailErrorFlow = if (snapshot and 194L != 0L) vm?.emailErrorState else null
			errorResId = if (snapshot and 194L != 0L) {
				ViewDataBindingKtx.updateStateFlowRegistration(this, 1, emailErrorFlow)
				emailErrorFlow?.value as Int?
			} else null

			// isResetPassword and title are plain properties, so they are re-read only when bit 64
			// or 128 is set. Example: isResetPassword true gives passwordFlow false and
			// isResetPassword true, so passwordInput is hidden while phoneLayout and subtitleView
			// are shown.
			passwordFlow = snapshot and 192L != 0L
			isResetPassword = if (passwordFlow) {
				val resetFlag = vm?.isResetPassword ?: false
				isLoading = vm?.title
				passwordFlow = !resetFlag
				resetFlag
			} else false

			val phoneFlow = if (snapshot and 196L != 0L) vm?.loadingFlow else null
			if (snapshot and 196L != 0L) {
				ViewDataBindingKtx.updateStateFlowRegistration(this, 2, phoneFlow)
				passwordText = phoneFlow?.value as String?
			}

			val doneFlow = if (snapshot and 200L != 0L) vm?.isDoneEnabled else null
			if (snapshot and 200L != 0L) {
				ViewDataBindingKtx.updateStateFlowRegistration(this, 3, doneFlow)
				// The inverted value goes to setDisabledWithAlpha, so a false or null
				// isDoneEnabled passes true.
				submitEnabled = !ViewDataBinding.safeUnbox(doneFlow?.value as Boolean?)
			}

			val messageFlow = if (snapshot and 208L != 0L) vm?.messageFlow else null
			if (snapshot and 208L != 0L) {
				ViewDataBindingKtx.updateStateFlowRegistration(this, 4, messageFlow)
				emailText = messageFlow?.value as String?
			}

			val loadingFlow = if (snapshot and 224L != 0L) vm?.isLoading else null
			if (snapshot and 224L != 0L) {
				// isLoading is LiveData, so it uses updateLiveDataRegistration instead of the
				// state-flow variant.
				updateLiveDataRegistration(5, loadingFlow)
				emailValue = ViewDataBinding.safeUnbox(loadingFlow?.value as Boolean?)
			}
		} else {
			hasEmailError = false
			passwordFlow = false
			isResetPassword = false
		}

		// Wiring that does not depend on data runs only on full invalidation: the click listeners,
		// the text watchers with their inverse listeners, and the same end-icon drawable on both
		// layouts.
		if (snapshot and 128L != 0L) {
			submitButton.setOnClickListener(submitClick)
			iconView.setOnClickListener(iconClick)
			val passwordField = emailInput
			TextViewBindingAdapter.setTextWatcher(passwordField, null, emailWatcher, null, emailInputListener)
			val passwordLayoutView = emailLayout
			passwordLayoutView.setEndIconDrawable(
				androidx.core.content.ContextCompat.getDrawable(passwordLayoutView.getContext(), 2131166068)
			)
			val forgotAction = phoneInput
			TextViewBindingAdapter.setTextWatcher(forgotAction, null, phoneWatcher, null, phoneInputListener)
			val forgotLayout = phoneLayout
			forgotLayout.setEndIconDrawable(
				androidx.core.content.ContextCompat.getDrawable(forgotLayout.getContext(), 2131166068)
			)
		}

		if (snapshot and 200L != 0L) {
			submitButton.setDisabledWithAlpha(submitEnabled)
		}

		if (snapshot and 224L != 0L) {
			passwordVisible = ViewDataBinding.safeUnbox(emailValue)
			progressBar.setVisibleIf(passwordVisible)
			passwordInput.setDisabledWithAlpha(passwordVisible)
			emailLayout.setDisabledWithAlpha(passwordVisible)
			phoneLayout.setDisabledWithAlpha(passwordVisible)
		}

		if (snapshot and 193L != 0L) {
			// messageView is shared: its visibility follows hasEmailError here, and its text
			// follows emailErrorState under mask 194.
			messageView.setVisibleOrInvisibleDetached(hasEmailError)
			val loginInput = passwordInput
			loginInput.setBackgroundResource(
				if (hasEmailError) 2131165481 else 2131165482
			)
			// Each time this mask fires, a new FocusStateBackgroundListener carrying the current
			// flag replaces the previous one.
			loginInput.setOnFocusChangeListener(FocusStateBackgroundListener(hasEmailError))
		}

		if (snapshot and 194L != 0L) {
			val errorView = messageView
			// A null resource id clears the text without calling getString.
			val formatted = if (errorResId != null) errorView.getContext().getString(errorResId) else null
			errorView.setText(formatted)
		}

		if (snapshot and 192L != 0L) {
			passwordInput.setVisibleIf(passwordFlow)
			emailLayout.setVisibleOrHidden(isResetPassword)
			phoneLayout.setVisibleIf(isResetPassword)
			TextViewBindingAdapter.setText(titleView, isLoading)
			subtitleView.setVisibleIf(isResetPassword)
		}

		if (snapshot and 208L != 0L) {
			TextViewBindingAdapter.setText(emailInput, emailText)
		}

		if (snapshot and 196L != 0L) {
			val ppField = phoneInput
			TextViewBindingAdapter.setText(ppField, passwordText)
		}
	}
	
	companion object {
		/**
		 * Places three views found by id in slots 12 to 14 of the array that mapBindings fills.
		 */
		private val viewIdMap: SparseIntArray = SparseIntArray().apply {
			put(2131363823, 12)
			put(2131363818, 13)
			put(2131362679, 14)
		}
	}
}
