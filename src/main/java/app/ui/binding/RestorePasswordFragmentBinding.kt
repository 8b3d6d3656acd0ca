/*
 * Binds a password-restore screen layout to a LoginViewModel. It maps the inflated views into
 * slots, observes the view model's StateFlow and LiveData values, and writes them into the text
 * inputs, error labels, progress bar and buttons. Each observed value owns one bit of dirtyFlags:
 * onFieldChange, setViewModel and invalidateAll set bits, and executeBindings takes and clears the
 * whole set under the lock, then updates only the views whose masks meet it. Input flows the other
 * way: text edits go through the inverse listeners into email and password, typing reaches
 * onTextEntered, and clicks reach onItemClick by integer id. Two included layouts are kept as
 * child bindings and receive the same lifecycle owner, invalidation and execution.
 */
package app.ui.binding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.auth4.LoginViewModel
import binding.ClickListener
import binding.ValueChangeHandler
import app.clubdetails.ClubLoginHandler
import com.google.android.material.button.MaterialButton
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx as StateFlowBinding
import kotlinx.coroutines.flow.StateFlow
import io.brivalia.client.ui.auth.restore.RestorePasswordAction
import io.brivalia.client.ui.widget.ErrorAwareEditText
import io.brivalia.client.ui.widget.ErrorAwareTextInputLayout
import app.nav.actions.NavigationActions
import app.poker.ui.setDisabled
import app.poker.ui.setErrorRes
import app.poker.ui.setVisible

/**
 * The slots come from mapBindings: slots 0, 3 to 8 and 11 go to the parent form binding, and slots
 * 1, 2, 9 and 10 become fields here. Slots 12 to 14 are filled through sViewsWithIds, but no field
 * reads them.
 */
internal class RestorePasswordFragmentBinding private constructor(component: DataBindingComponent?,
                                     root: View,
                                     bindings: Array<Any?>)
    : TextFormBinding(component, root, bindings[7] as TextView,
        bindings[8] as MaterialButton, bindings[0] as ConstraintLayout,
        bindings[11] as SelectableItemBinding, bindings[3] as ErrorAwareTextInputLayout,
        bindings[5] as ErrorAwareTextInputLayout, bindings[4] as ErrorAwareEditText,
        bindings[6] as ErrorAwareEditText), ClickListener.ClickHandler, ValueChangeHandler.TextChangeHandler {

    /**
     * The array size of 15 matches IncludedLayouts(15) and the highest slot, 14, used in the
     * companion.
     */
    constructor(component: DataBindingComponent?, root: View)
        : this(component, root, ViewDataBinding.mapBindings(component, root, 15, sIncludes, sViewsWithIds))

    // Pushes the edited email text back into the view model.
    @JvmField
    val emailTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        // Reads the first input's current text and stores it in viewModel.email. Nothing is
        // written while the view model or its email holder is null. The listener is attached only
        // in the setup pass of executeBindings.
        public override fun onChange() {
            val codetextInputtextAndroid = TextViewBindingAdapter.getTextString(this@RestorePasswordFragmentBinding.firstInput)
            val viewModelJava = this@RestorePasswordFragmentBinding.viewModel
            if (viewModelJava != null) {
                val email = viewModelJava.email
                if (email != null) {
                    email.value = codetextInputtextAndroid
                }
            }
        }
    }

    // Pushes the edited password text back into the view model.
    @JvmField
    val passwordTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        // Follows the same path as the email listener, from secondInput into viewModel.password,
        // and is attached together with it.
        public override fun onChange() {
            val textString = TextViewBindingAdapter.getTextString(this@RestorePasswordFragmentBinding.secondInput)
            val viewModel = this@RestorePasswordFragmentBinding.viewModel
            if (viewModel != null) {
                val password = viewModel.password
                if (password != null) {
                    password.value = textString
                }
            }
        }
    }

    // Each bit marks a group of binding expressions that has to be evaluated again.
    @JvmField
    var dirtyFlags: Long = -1L

    /**
     * Holds the network-error include from slot 10. It becomes a contained binding only when the
     * slot is filled.
     */
    @JvmField
    val networkErrorLayout: ToggleBinding?
    @JvmField
    val backButtonContainer: FrameLayout
    @JvmField
    val sendButtonContainer: FrameLayout
    @JvmField
    val progressBar: ProgressBar
    /**
     * Each listener carries the id that onItemClick switches on: 5 for messageView, 1 for the back
     * container, 6 for the submit button, 2 for the send container and 7 for the support include.
     */
    @JvmField
    val firstClickListener: ClickListener
    @JvmField
    val backClickListener: ClickListener

    @JvmField
    val secondClickListener: ClickListener
    @JvmField
    val sendClickListener: ClickListener
    @JvmField
    val supportClickListener: ClickListener

    /**
     * These watchers report to onTextEntered with ids 3 (email) and 4 (password). Each is
     * installed together with the matching inverse listener on the same input.
     */
    @JvmField
    val emailTextWatcher: ValueChangeHandler
    @JvmField
    val passwordTextWatcher: ValueChangeHandler

    /**
     * Field initializers run first, so dirtyFlags is -1 on entry. The closing invalidateAll
     * replaces it with 1024, which every value mask includes, so the first pass writes all views
     * and installs the listeners.
     */
    init {
        // Clears the tags that mapBindings read to locate these views.
        this.messageView!!.setTag(null)
        this.submitButton!!.setTag(null)
        this.container.setTag(null)
        this.networkErrorLayout = bindings[10] as ToggleBinding?
        if (this.networkErrorLayout != null) {
            setContainedBinding(this.networkErrorLayout)
        }
        this.backButtonContainer = bindings[1] as FrameLayout
        this.backButtonContainer.setTag(null)
        this.sendButtonContainer = bindings[2] as FrameLayout
        this.sendButtonContainer.setTag(null)
        this.progressBar = bindings[9] as ProgressBar
        this.progressBar.setTag(null)
        // Registers the support include from slot 11 as a contained binding, as is done for the
        // network-error include.
        setContainedBinding(this.includedBinding)
        this.firstLayout.setTag(null)
        this.secondLayout.setTag(null)
        this.firstInput.setTag(null)
        this.secondInput.setTag(null)
        // Ties this binding to the root view's tag so the binding can be found from the view.
        this.setRootTag(root)
        // The integer ids here must match the branches in onClick (1, 2, 5, 6, 7) and
        // onTextEntered (3, 4).
        this.firstClickListener = ClickListener(this, 5)
        this.backClickListener = ClickListener(this, 1)
        this.secondClickListener = ClickListener(this, 6)
        this.sendClickListener = ClickListener(this, 2)
        this.supportClickListener = ClickListener(this, 7)
        this.emailTextWatcher = ValueChangeHandler(this, 3)
        this.passwordTextWatcher = ValueChangeHandler(this, 4)
        this.invalidateAll()
    }

    /**
     * The local id given at registration in executeBindings selects a handler, and handler n sets
     * bit 2^n. For example, email registered as id 3 sets bit 8, and authErrorFlow registered as
     * id 8 sets bit 256. A change counts only for fieldId 0, and a true return marks the binding
     * for a rebind.
     */
    public override fun onFieldChange(localFieldId: Int,
                                      `object`: Any?,
                                      fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return this.onChangeViewModelCode(fieldId)
            1 -> return this.onChangeViewModelEmailError(fieldId)
            2 -> return this.onChangeViewModelPhoneError(fieldId)
            3 -> return this.onChangeViewModelCodeField(fieldId)
            4 -> return this.onChangeViewModelEmail(fieldId)
            5 -> return this.onChangeViewModelSubmitting(fieldId)
            6 -> return this.onChangeViewModelButton(fieldId)
            7 -> return this.onChangeViewModelNetworkError(fieldId)
            // Local id 8 is handled inline by the same rule, marking bit 256, which belongs to the
            // 1872 mask that feeds the loading and submit-button computation.
            8 -> {
                var changed = false
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 256L
                        changed = true
                    }
                }
                return changed
            }
        }
        return false
    }

    /**
     * The child layouts get the same owner, so they observe with the same owner as this binding's
     * own registrations.
     */
    public override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        this.networkErrorLayout!!.setLifecycleOwner(lifecycleOwner)
        this.includedBinding!!.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Bit 512 is part of every value mask (for example 1537 and 1872). The next pass therefore
     * re-reads every value and moves each registration onto the new view model's holders.
     */
    public override fun setViewModel(viewModel: LoginViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 512L
        }
        this.notifyPropertyChanged(126)
        this.requestRebind()
    }

    fun onChangeViewModelNetworkError(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 128L
            }
            return true
        }
        return false
    }

    /**
     * Local id 4 is the hasFieldErrors registration; its bit 16 is in the 1872 mask that decides
     * the submit button state.
     */
    fun onChangeViewModelEmail(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 16L
            }
            return true
        }
        return false
    }

    /**
     * Local id 0 is the emailError registration; its bit 1 selects the first layout's error text
     * through mask 1537.
     */
    fun onChangeViewModelCode(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 1L
            }
            return true
        }
        return false
    }

    /**
     * Local id 2 is the network-error registration; its bit 4 selects the network-error include
     * through mask 1540.
     */
    fun onChangeViewModelPhoneError(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 4L
            }
            return true
        }
        return false
    }

    /**
     * Local id 5 is the password registration; its bit 32 selects the second input's text through
     * mask 1568.
     */
    fun onChangeViewModelSubmitting(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 32L
            }
            return true
        }
        return false
    }

    /**
     * Local id 1 is the passwordError registration; its bit 2 selects the second layout's error
     * text through mask 1538.
     */
    fun onChangeViewModelEmailError(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 2L
            }
            return true
        }
        return false
    }

    /**
     * Local id 6 is the isLoading registration; its bit 64 appears in both mask 1600 (loading
     * views) and mask 1872 (submit button).
     */
    fun onChangeViewModelButton(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 64L
            }
            return true
        }
        return false
    }

    /**
     * Local id 3 is the email registration; its bit 8 selects the first input's text through mask
     * 1544.
     */
    fun onChangeViewModelCodeField(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 8L
            }
            return true
        }
        return false
    }

    /**
     * Typing in a field (callback ids 3 and 4) clears that field's error, as on the sign-up form.
     * Nothing happens while no view model is set.
     */
    public override fun onTextEntered(callbackId: Int, text: CharSequence?) {
        // Only the error holder is cleared here; the typed text itself reaches the view model
        // through the inverse listeners.
        when (callbackId) {
            3 -> this.viewModel?.emailError?.value = null
            4 -> this.viewModel?.passwordError?.value = null
        }
    }

    /**
     * Routes each click by the id its ClickListener was built with. Every branch does nothing
     * while no view model is set.
     */
    public override fun onItemClick(sourceId: Int) {
        when (sourceId) {
            1 -> {
                val viewModelJava = this.viewModel
                viewModelJava?.navigateBack()
            }
            2 -> {
                val viewModelJava = this.viewModel
                if (viewModelJava != null) {
                    // The send container requests a dialog through a NavigationActions action
                    // looked up by a fixed resource id.
                    val viewModelActionJava = NavigationActions.actionFor(2131361930)
                    viewModelJava.setDialogRequest(viewModelActionJava)
                }
            }
            5 -> {
                val viewModelJava = this.viewModel
                if (viewModelJava != null) {
                    val action = RestorePasswordAction.RESTORE_PASSWORD
                    // The messageView click requests the restore-password dialog action.
                    val viewModelActionJava = NavigationActions.RestorePasswordAction2(action)
                    viewModelJava.setDialogRequest(viewModelActionJava)
                }
            }
            6 -> {
                val viewModelJava = this.viewModel
                if (viewModelJava != null) {
                    // Submission goes through whenFieldsValid, which receives the handler to run.
                    viewModelJava.whenFieldsValid(ClubLoginHandler(1, viewModelJava))
                }
            }
            7 -> {
                val viewModelJava = this.viewModel
                if (viewModelJava != null) {
                    val viewModelJavaJava = true
                    // Sets the view model's flag (loadingState) to true.
                    val viewModelJavaBoolean = viewModelJava.loadingState
                    viewModelJavaBoolean.value = viewModelJavaJava
                }
            }
        }
    }

    /**
     * Snapshots and clears dirtyFlags under the lock, so changes arriving mid-pass set fresh bits
     * for the next pass. Bits 2048 to 16384 are never set from outside; they are added only to the
     * local copy to record which side of the loading and button conditions was taken.
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val viewModelJava = this.viewModel
        var emailErrorValue: Int? = null
        var passwordErrorValue: Int? = null
        var networkErrorValue: Boolean? = null
        var emailValue: String? = null
        var passwordValue: String? = null
        var isLoadingValue: Boolean? = null
        var isLoadingBoolean = false
        // 1919 is the union of the value masks below; when none of them is dirty, no view model
        // value is read.
        if ((dirtyFlags and 1919L) != 0L) {
            if ((dirtyFlags and 1537L) != 0L) {
                // Each read follows one pattern: take the holder from the view model (null without
                // one), move registration slot n onto it so later changes reach onFieldChange as
                // local id n, then read its current value.
                val emailError = if (viewModelJava != null) {
                    viewModelJava.emailError
                } else {
                    null
                }
                StateFlowBinding.updateStateFlowRegistration(this, 0, emailError)
                if (emailError != null) {
                    emailErrorValue = emailError.value
                }
            }
            if ((dirtyFlags and 1538L) != 0L) {
                val passwordError = if (viewModelJava != null) {
                    viewModelJava.passwordError
                } else {
                    null
                }
                StateFlowBinding.updateStateFlowRegistration(this, 1, passwordError)
                if (passwordError != null) {
                    passwordErrorValue = passwordError.value
                }
            }
            if ((dirtyFlags and 1540L) != 0L) {
                // The sign-in view models hold no connection flag: the row stays hidden.
                val networkError: StateFlow<Boolean>? = null
                // Registering null leaves slot 2 without an observer, so networkErrorValue stays
                // null and the include receives setEnabled(null).
                StateFlowBinding.updateStateFlowRegistration(this, 2, networkError)
                if (networkError != null) {
                    networkErrorValue = networkError.value
                }
            }
            if ((dirtyFlags and 1544L) != 0L) {
                val email = if (viewModelJava != null) {
                    viewModelJava.email
                } else {
                    null
                }
                StateFlowBinding.updateStateFlowRegistration(this, 3, email)
                if (email != null) {
                    emailValue = email.value
                }
            }
            if ((dirtyFlags and 1568L) != 0L) {
                val password = if (viewModelJava != null) {
                    viewModelJava.password
                } else {
                    null
                }
                StateFlowBinding.updateStateFlowRegistration(this, 5, password)
                if (password != null) {
                    passwordValue = password.value
                }
            }
            val loadingFlags = dirtyFlags and 1872L
            if (loadingFlags != 0L) {
                val isLoading = if (viewModelJava != null) {
                    viewModelJava.isLoading
                } else {
                    null
                }
                // isLoading goes through the LiveData registration rather than the StateFlow
                // helper. safeUnbox then turns a missing or null value into false.
                this.updateLiveDataRegistration(6, isLoading)
                if (isLoading != null) {
                    isLoadingValue = isLoading.value
                }
                isLoadingBoolean = ViewDataBinding.safeUnbox(isLoadingValue)
                // Records the branch taken: 16384 when loading, 8192 when not. Only 8192 leads the
                // next block to read authErrorFlow.
                if (loadingFlags != 0L) {
                    if (isLoadingBoolean) {
                        dirtyFlags = dirtyFlags or 16384L
                    } else {
                        dirtyFlags = dirtyFlags or 8192L
                    }
                }
            }
        }
        // The email check is only read while not loading.
        var buttonBooleanJava = false
        // Slot 8's registration moves only when this branch runs, so while loading it keeps
        // whatever flow it held before.
        if ((dirtyFlags and 8192L) != 0L) {
            val isEmailInvalid = if (viewModelJava != null) {
                viewModelJava.authErrorFlow
            } else {
                null
            }
            StateFlowBinding.updateStateFlowRegistration(this, 8, isEmailInvalid)
            buttonBooleanJava = ViewDataBinding.safeUnbox(if (isEmailInvalid != null) isEmailInvalid.value else null)
        }
        // Worked case: not loading with authErrorFlow true gives true and bit 4096. Not loading
        // with authErrorFlow false gives bit 2048, and only that bit leads to reading
        // hasFieldErrors.
        val buttonFlags = dirtyFlags and 1872L
        if (buttonFlags != 0L) {
            if (isLoadingBoolean) {
                buttonBooleanJava = true
            }
            if (buttonFlags != 0L) {
                if (buttonBooleanJava) {
                    dirtyFlags = dirtyFlags or 4096L
                } else {
                    dirtyFlags = dirtyFlags or 2048L
                }
            }
        } else {
            // With no loading-related bit dirty the value resets, and the button is left untouched
            // because submitFlags is zero.
            buttonBooleanJava = false
        }
        // The password check is only read while nothing else disables the button.
        var submitDisabled = false
        // Submit stays enabled only when isLoading, authErrorFlow and hasFieldErrors are all false
        // or null. For example, the values false, false, true cause all three to be read, and the
        // button is disabled.
        if ((dirtyFlags and 2048L) != 0L) {
            val isPasswordInvalid = if (viewModelJava != null) {
                viewModelJava.hasFieldErrors
            } else {
                null
            }
            StateFlowBinding.updateStateFlowRegistration(this, 4, isPasswordInvalid)
            submitDisabled = ViewDataBinding.safeUnbox(if (isPasswordInvalid != null) isPasswordInvalid.value else null)
        }
        val submitFlags = dirtyFlags and 1872L
        if (submitFlags != 0L) {
            if (buttonBooleanJava) {
                submitDisabled = true
            }
        } else {
            submitDisabled = false
        }
        // The setup pass runs only when invalidateAll put bit 1024 in the snapshot. It wires the
        // click listeners, the support include, the end icon and the text watchers, none of which
        // depend on view model values.
        if ((dirtyFlags and 1024L) != 0L) {
            this.messageView!!.setOnClickListener(this.firstClickListener)
            this.submitButton!!.setOnClickListener(this.secondClickListener)
            this.backButtonContainer.setOnClickListener(this.backClickListener)
            this.sendButtonContainer.setOnClickListener(this.sendClickListener)
            this.includedBinding!!.setSelected(false)
            this.includedBinding!!.setViewModel(this.supportClickListener)
            val layout = this.secondLayout
            layout.setEndIconDrawable(ContextCompat.getDrawable(layout.context, 2131166068))
            // Passes the watcher as the on-change callback alongside the inverse listener; the
            // null arguments leave the before-change and after-change callbacks unset.
            TextViewBindingAdapter.setTextWatcher(this.firstInput, null, this.emailTextWatcher, null, this.emailTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, this.passwordTextWatcher, null, this.passwordTextAttrChanged)
        }
        // Mask 1600 covers isLoading (64), the view model (512) and setup (1024). Loading disables
        // the message link and both layouts and shows the progress bar, while the include receives
        // the boxed value as it is.
        if ((dirtyFlags and 1600L) != 0L) {
            this.messageView.setDisabled(isLoadingBoolean)
            this.progressBar.setVisible(isLoadingBoolean)
            this.includedBinding!!.setEnabled(isLoadingValue)
            this.firstLayout.setDisabled(isLoadingBoolean)
            this.secondLayout.setDisabled(isLoadingBoolean)
        }
        // submitButton is written only when a loading-related bit was dirty, so it never receives
        // the reset value.
        if (submitFlags != 0L) {
            this.submitButton.setDisabled(submitDisabled)
        }
        if ((dirtyFlags and 1540L) != 0L) {
            this.networkErrorLayout!!.setEnabled(networkErrorValue)
        }
        if ((dirtyFlags and 1537L) != 0L) {
            this.firstLayout.setErrorRes(emailErrorValue)
        }
        if ((dirtyFlags and 1538L) != 0L) {
            this.secondLayout.setErrorRes(passwordErrorValue)
        }
        // TextViewBindingAdapter.setText skips text identical to what is shown, so writing back
        // the value the user just typed does not disturb the input.
        if ((dirtyFlags and 1544L) != 0L) {
            TextViewBindingAdapter.setText(this.firstInput, emailValue)
        }
        if ((dirtyFlags and 1568L) != 0L) {
            TextViewBindingAdapter.setText(this.secondInput, passwordValue)
        }
        // Child bindings run after this layout's own views are written.
        executeBindingsOn(this.networkErrorLayout)
        executeBindingsOn(this.includedBinding)
    }

    /**
     * A binding counts as pending when it has dirty bits of its own or either include does; its
     * own flags are read under the lock.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true
            }
        }
        if (this.networkErrorLayout!!.hasPendingBindings()) {
            return true
        }
        return if (this.includedBinding!!.hasPendingBindings()) {
            true
        } else {
            false
        }
    }

    /**
     * Assigns rather than ORs, so any earlier bits are replaced by 1024. Every value mask in
     * executeBindings contains 1024, so the next pass still rewrites every view.
     */
    public override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1024L
        }
        this.networkErrorLayout!!.invalidateAll()
        this.includedBinding!!.invalidateAll()
        this.requestRebind()
    }

    companion object {

        private val sIncludes: ViewDataBinding.IncludedLayouts
        private val sViewsWithIds: SparseIntArray

        /**
         * sIncludes tells mapBindings that the layout in slot 0 includes two layouts, whose
         * bindings go to slots 10 and 11. sViewsWithIds places three id-only views in slots 12 to
         * 14.
         */
        init {
            sIncludes = ViewDataBinding.IncludedLayouts(15)
            val layoutNames = arrayOf("layout_network_error_new", "support_info_view")
            sIncludes.setIncludes(0, layoutNames, intArrayOf(10, 11), intArrayOf(2131558668, 2131558884))
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(2131363063, 12)
            sViewsWithIds.put(2131362786, 13)
            sViewsWithIds.put(2131363813, 14)
        }
    }
}
