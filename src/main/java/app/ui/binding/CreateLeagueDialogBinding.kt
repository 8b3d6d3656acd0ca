/*
 * Binds a dialog that either creates a league or joins one to a CreateOrJoinLeagueViewModel held
 * as formState. The two text fields write their text into the view model's leagueName and
 * joinLeagueCode through inverse listeners. Their text-change and click callbacks come back into
 * onSelect and onItemClick, which check the name or start creating or joining in the view model's
 * scope. Each observed flow or LiveData is registered under a local id, so a change reaches
 * onFieldChange, sets one bit of mDirtyFlags and asks for a rebind. executeBindings then takes
 * those bits, refreshes only the views tied to them and flushes the two included bindings last.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import binding.ClickListener
import binding.ValidationListener
import com.google.android.material.button.MaterialButton
import melvario.league.createorjoin.CreateOrJoinLeagueViewModel
import app.poker.ui.setDisabled
import app.poker.ui.setErrorRes
import app.poker.ui.setShown
import app.poker.ui.setTextColorRes
import app.poker.ui.setInlineDrawableAfter
import melvario.league.createorjoin.createLeague
import melvario.league.createorjoin.joinLeague
import app.poker.ui.setVisible
import io.brivalia.client.R
import io.brivalia.client.ui.widget.ErrorAwareEditText
import io.brivalia.client.ui.widget.ErrorAwareTextInputLayout
import kotlinx.coroutines.launch

/**
 * Receives the views that mapBindings collected, as an array indexed by binding slot, and hands
 * them to the parent by slot. It implements both listener interfaces so that every text and click
 * callback it creates is routed back into this instance.
 */
class CreateLeagueDialogBinding private constructor(
    _bindingComponent: DataBindingComponent?,
    _root: View,
    _bindingReferences: Array<Any?>
) : RegistrationFormBinding(
    _bindingComponent,
    _root,
    _bindingReferences[13] as AppCompatImageView, // logoView
    _bindingReferences[8] as MaterialButton, // cancelButton
    _bindingReferences[9] as MaterialButton, // companyTermsButton
    _bindingReferences[10] as MaterialButton, // submitButton
    _bindingReferences[6] as ErrorAwareEditText, // emailInput
    _bindingReferences[4] as ErrorAwareEditText, // passwordInput
    _bindingReferences[5] as ErrorAwareTextInputLayout, // emailLayout
    _bindingReferences[3] as ErrorAwareTextInputLayout, // passwordLayout
    _bindingReferences[12] as ImageOnlyBinding2, // footerView
    _bindingReferences[7] as AppCompatTextView, // forgotButton
    _bindingReferences[11] as ActionRowBinding2, // headerView
    _bindingReferences[2] as TextView // titleView
), ValidationListener.Listener, ClickListener.ClickHandler {

    /**
     * mapBindings scans the inflated root for 15 slots, using INCLUDES for the two included
     * layouts and sViewsWithIds for the views found by id. The resulting array feeds the private
     * constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 15, INCLUDES, sViewsWithIds)
    )

    // inverse listeners
    val emailInputAndroidTextAttrChanged = InverseBindingListener {
        // This runs on every edit of emailInput. It copies the text into joinLeagueCode, so the
        // view model holds the join code as typed. When formState is null, the write is skipped.
        val text = TextViewBindingAdapter.getTextString(emailInput)
        formState?.joinLeagueCode?.value = text
    }

    /**
     * This is the same write-back for passwordInput, but it targets leagueName. onSelect(1) and
     * onItemClick(3, 4) read the name from leagueName afterwards.
     */
    val passwordInputAndroidTextAttrChanged = InverseBindingListener {
        val text = TextViewBindingAdapter.getTextString(passwordInput)
        formState?.leagueName?.value = text
    }

    /**
     * Holds one bit per observed source, numbered by local id (id n sets 1 shl n). 0x2000 marks a
     * new formState and 0x4000 marks a full invalidate. Any start value is replaced in init,
     * because invalidateAll assigns 0x4000.
     */
    var mDirtyFlags = -1L

    // fields
    val constraintRoot: ConstraintLayout

    // listeners
    val callback1: ValidationListener
    /**
     * The numbers passed to these listeners in init match the cases that onSelect (1, 2) and
     * onItemClick (3, 4, 5) switch on.
     */
    val callback2: ValidationListener
    val callback3: ClickListener
    val callback4: ClickListener
    val callback5: ClickListener

    /**
     * mapBindings finds views by their tags, so each tag is cleared once its reference is held.
     * setContainedBinding registers the included bindings so that they follow this binding's
     * lifecycle and rebinds.
     */
    init {
        cancelButton.tag = null
        companyTermsButton.tag = null
        submitButton.tag = null
        emailInput.tag = null
        passwordInput.tag = null
        emailLayout.tag = null
        passwordLayout.tag = null
        setContainedBinding(this.footerView)
        (_bindingReferences[0] as FrameLayout).tag = null
        this.constraintRoot = _bindingReferences[1] as ConstraintLayout
        this.constraintRoot.tag = null
        this.forgotButton.tag = null
        setContainedBinding(this.headerView)
        this.titleView.tag = null
        this.setRootTag(_root)

        // listeners
        callback1 = ValidationListener(this, 2)
        callback5 = ClickListener(this, 5)
        callback3 = ClickListener(this, 3)
        callback4 = ClickListener(this, 4)
        callback2 = ValidationListener(this, 1)

        // Sets the full-invalidate bit and schedules the first executeBindings, which also
        // attaches the listeners created above.
        invalidateAll()
    }

    /**
     * Called when an observed source registered under a local id changes. A flag of 0 means the
     * value itself changed: the matching dirty bit is set and true is returned, so a rebind
     * follows. Any other flag, or an unknown id, returns false and changes nothing.
     */
    public override fun onFieldChange(_localVarInv: Int, _childObj: Any?, _flag: Int): Boolean {
        when (_localVarInv) {
            0 -> return this.onChangeFlag0(_flag)
            1 -> return this.onChangeFlag1(_flag)
            2 -> return this.onChangeFlag2(_flag)
            3 -> return this.onChangeFlag3(_flag)
            4 -> return this.onChangeFlag4(_flag)
            5 -> return this.onChangeFlag5(_flag)
            6 -> return this.onChangeFlag6(_flag)
            7 -> return this.onChangeFlag7(_flag)
            8 -> return this.onChangeFlag8(_flag)
            9 -> return this.onChangeFlag9(_flag)
            10 -> return this.onChangeFlag10(_flag)
            11 -> return this.onChangeFlag11(_flag)
            // Id 12 is leagueName. Its bit 0x1000 is part of the 0x7000 mask that reloads the name
            // and writes it into passwordInput.
            12 -> {
                if (_flag == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1000L
                    }
                    return true
                }
                return false
            }
            else -> return false
        }
    }

    /**
     * The included bindings get the same owner, so the flows and LiveData they observe follow the
     * same lifecycle as this binding's own.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)

        this.headerView.lifecycleOwner = lifecycleOwner
        this.footerView.lifecycleOwner = lifecycleOwner
    }

    /**
     * Bit 0x2000 is part of every per-source mask in executeBindings, so a new formState
     * re-registers and rereads every source. Example: after setFormState, 0x2000 and 0x6040
     * overlap, so the footer visibility is recomputed even though isSubmitting did not emit.
     */
    override fun setFormState(formState: CreateOrJoinLeagueViewModel?) {
        this.formState = formState
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2000L
        }
        notifyPropertyChanged(126)
        requestRebind()
    }

    /**
     * This handler and the other onChangeFlag handlers all follow one pattern: only a flag of 0
     * counts, and then bit 1 shl id is set under the lock.
     */
    fun onChangeFlag2(_flag: Int): Boolean {
        if (_flag != 0) return false

        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        return true
    }

    fun onChangeFlag5(_flag: Int): Boolean {
        if (_flag != 0) return false

        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        return true
    }

    fun onChangeFlag10(_flag: Int): Boolean {
        if (_flag != 0) return false

        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x400L
        }
        return true
    }

    fun onChangeFlag11(_flag: Int): Boolean {
        if (_flag != 0) return false

        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x800L
        }
        return true
    }

    fun onChangeFlag1(_flag: Int): Boolean {
        if (_flag != 0) return false

        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
    }

    fun onChangeFlag6(_flag: Int): Boolean {
        if (_flag != 0) return false

        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        return true
    }

    fun onChangeFlag8(_flag: Int): Boolean {
        if (_flag != 0) return false

        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        return true
    }

    fun onChangeFlag0(_flag: Int): Boolean {
        if (_flag != 0) return false

        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }

    fun onChangeFlag7(_flag: Int): Boolean {
        if (_flag != 0) return false

        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        return true
    }

    fun onChangeFlag3(_flag: Int): Boolean {
        if (_flag != 0) return false

        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        return true
    }

    fun onChangeFlag4(_flag: Int): Boolean {
        if (_flag != 0) return false

        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        return true
    }

    /**
     * Called with the id that was given to each ValidationListener in init, after an edit of the
     * matching field.
     */
    override fun onSelect(actionId: Int) {
        when (actionId) {
            1 ->
                formState?.run {
                    // The three checks are tried in order, and the first failure decides the
                    // error. A null result clears the error. Example: "   " is blank but not
                    // empty, so it gets the first error. " ab " passes the blank check; the
                    // pattern is then tested on the untrimmed " ab ", while the length check uses
                    // the trimmed "ab".
                    val name: String = leagueName.value

                    // a name of only white space is an error unless the field is empty
                    val trimmed = name.trim()

                    var localError: Int? = null
                    if (trimmed.isBlank() && name.isNotEmpty()) {
                        localError = 2132017571
                    } else {
                        if (!allowedNamePattern.matcher(name).matches()) {
                            localError = 2132017790
                        } else if (trimmed.length !in CreateOrJoinLeagueViewModel.NAME_LENGTH_RANGE) {
                            localError = 2132017792
                        }
                    }

                    // The error is stored even when it is null, so a name that now passes clears
                    // the error left by an earlier edit.
                    errorCodeState.value = localError
                }

            // Editing the join code clears any earlier join error.
            2 ->
                formState?.run {
                    val code: String = joinLeagueCode.value
                    joinErrorCodeState.value = null
                }
        }
    }

    fun onChangeFlag9(_flag: Int): Boolean {
        if (_flag != 0) return false

        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x200L
        }
        return true
    }

    /**
     * Called with the id that was given to each ClickListener in init. Each case reads the current
     * text at click time and launches the call in viewModelScope, so the call is tied to the view
     * model rather than to this view.
     */
    override fun onItemClick(actionId: Int) {
        when (actionId) {
            3 ->
                formState?.run {
                    val name: String = leagueName.value
                    viewModelScope.launch {
                        createLeague(name)
                    }
                }

            // Id 4 goes to the same creation call as id 3, with the same name.
            4 ->
                formState?.run {
                    val name: String = leagueName.value
                    viewModelScope.launch {
                        createLeague(name)
                    }
                }

            // Joining uses whatever joinLeagueCode holds, as written by the inverse listener on
            // emailInput.
            5 ->
                formState?.run {
                    val code: String = joinLeagueCode.value
                    viewModelScope.launch {
                        joinLeague(code)
                    }
                }

        }
    }

    /**
     * The flags are copied and reset under the lock. A change that arrives during this pass sets
     * fresh bits and schedules another pass, so it is not lost.
     */
    public override fun executeBindings() {
        var _dirtyFlags: Long
        synchronized(this) {
            _dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        val formState = this.formState
        var joinLeagueButtonDisabled = false
        var joinLeagueCode: String? = null
        var isJoinLeagueButtonEnabled = false
        var isEnglish = false
        var nameFieldDisabled = false
        var clubName: String? = null
        var leagueName: String? = null
        var memberCount: Int? = null
        var noErrors = false
        var localCreateLeagueMsg: String? = null
        var createLeagueButtonDisabled = false
        var notCreate = false
        var isSubmitting = false
        var isCreate = false
        var joinErrorCode: Int? = null
        var isLoading = false

        // Mode-dependent outcomes are recorded in bits above 0x8000 of the local copy, and the
        // view writes further down read those bits.
        if (_dirtyFlags and 0x7fdbL != 0L) {

            if (_dirtyFlags and 0x6001L != 0L) {
                // The league's cost, as the terms row formats the same text (ActionButtonsBinding3).
                val clubId = formState?.memberCount
                // Re-registering on each pass points the observer at the flow of the current
                // formState. A later emission then reaches onFieldChange with id 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, clubId)
                clubName = clubId?.value
                localCreateLeagueMsg = companyTermsButton.resources.getString(2132017507, clubName)
            }
            if (_dirtyFlags and 0x6002L != 0L) {
                // The join button's flag (the button shows in join mode only; the create flag never turns on there).
                val isCreateLeagueButtonEnabled = formState?.isJoinLeagueButtonEnabled
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, isCreateLeagueButtonEnabled)
                // safeUnbox treats a missing value as false. Without a formState the value is
                // therefore missing, and the submit button ends up disabled.
                createLeagueButtonDisabled = !safeUnbox(isCreateLeagueButtonEnabled?.value)
            }
            if (_dirtyFlags and 0x6008L != 0L) {
                // The join code's error, shown on the join field (emailLayout).
                val memberCountFlow = formState?.joinErrorCode
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, memberCountFlow)
                memberCount = memberCountFlow?.value
            }
            if (_dirtyFlags and 0x6010L != 0L) {
                // The name's error, shown on the name field (passwordLayout).
                val joinErrorCodeFlow = formState?.errorCode
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, joinErrorCodeFlow)
                joinErrorCode = joinErrorCodeFlow?.value
            }
            if (_dirtyFlags and 0x6040L != 0L) {
                val isSubmittingFlow = formState?.isSubmitting
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, isSubmittingFlow)
                isSubmitting = safeUnbox(isSubmittingFlow?.value)
            }
            // isEnglish and isCreate are plain properties, not observed ones, so they are reread
            // only when formState changes or on a full invalidate.
            val dirtyMode = _dirtyFlags and 0x6000L
            if (dirtyMode != 0L) {
                if (formState != null) {
                    isEnglish = formState.isEnglish
                    isCreate = formState.isCreate
                }

                // the outcome of each condition is recorded in the high bits of the local flags
                if (dirtyMode != 0L) {
                    if (isCreate) {
                        // 0x450000 sets bits 0x10000 (create title), 0x40000 and 0x400000 (which
                        // together make createFlagsSet true). 0x228000 sets 0x8000 (join title)
                        // instead. The title and cancel visibility below depend on these bits.
                        _dirtyFlags = _dirtyFlags or 0x450000L
                    } else {
                        _dirtyFlags = _dirtyFlags or 0x228000L
                    }
                }
                notCreate = !isCreate
            }
            if (_dirtyFlags and 0x6080L != 0L) {
                val joinLeagueCodeFlow = formState?.joinLeagueCode
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, joinLeagueCodeFlow)
                joinLeagueCode = joinLeagueCodeFlow?.value
            }
            val dirtyJoin = _dirtyFlags and 0x6100L
            if (dirtyJoin != 0L) {
                // The create button's flag: the terms row hides once a valid name can be created.
                val isJoinLeagueButtonEnabledFlow = formState?.isCreateLeagueButtonEnabled
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, isJoinLeagueButtonEnabledFlow)
                isJoinLeagueButtonEnabled = safeUnbox(isJoinLeagueButtonEnabledFlow?.value)
                joinLeagueButtonDisabled = !isJoinLeagueButtonEnabled

                // A false flag sets 0x1000000, which makes the code below reread isCreate for
                // headerVisible even when the mode bits are not dirty.
                if (dirtyJoin != 0L) {
                    if (!isJoinLeagueButtonEnabled) {
                        _dirtyFlags = _dirtyFlags or 0x1000000L
                    } else {
                        _dirtyFlags = _dirtyFlags or 0x800000L
                    }
                }
            }
            if (_dirtyFlags and 0x6200L != 0L) {
                val isLoadingData = formState?.isLoading
                // isLoading is LiveData, not a flow, so it uses the LiveData registration under id
                // 9.
                updateLiveDataRegistration(9, isLoadingData)
                isLoading = safeUnbox(isLoadingData?.value)
            }
            if (_dirtyFlags and 0x6400L != 0L) {
                val isNameFieldEnabled = formState?.isNameFieldEnabled
                ViewDataBindingKtx.updateStateFlowRegistration(this, 10, isNameFieldEnabled)
                nameFieldDisabled = !safeUnbox(isNameFieldEnabled?.value)
            }
            val dirtyErrors = _dirtyFlags and 0x6800L
            if (dirtyErrors != 0L) {
                val noErrorsFlow = formState?.noErrors
                ViewDataBindingKtx.updateStateFlowRegistration(this, 11, noErrorsFlow)
                noErrors = safeUnbox(noErrorsFlow?.value)

                if (dirtyErrors != 0L) {
                    // Only one of 0x100000 and 0x80000 is set, and textColorRes below picks the
                    // colour of the bit that was set.
                    if (noErrors) {
                        _dirtyFlags = _dirtyFlags or 0x100000L
                    } else {
                        _dirtyFlags = _dirtyFlags or 0x80000L
                    }
                }
            }
            if (_dirtyFlags and 0x7000L != 0L) {
                val leagueNameFlow = formState?.leagueName
                ViewDataBindingKtx.updateStateFlowRegistration(this, 12, leagueNameFlow)
                leagueName = leagueNameFlow?.value
            }
        }
        val errorColorRes = if (_dirtyFlags and 0x80000L != 0L) 2131100411 else 0
        val noErrorColorRes = if (_dirtyFlags and 0x100000L != 0L) 2131100471 else 0
        // If only the create flag changed (0x100), the mode block was skipped and isCreate is
        // still false. It is read here so that headerVisible uses the real mode. Example: the flag
        // emits false, so 0x1000000 is set, isCreate is read from formState, and headerVisible
        // equals isCreate.
        if (_dirtyFlags and 0x1000000L != 0L) {
            if (formState != null) {
                isCreate = formState.isCreate
            }
            if (_dirtyFlags and 0x6000L != 0L) {
                if (isCreate) {
                    _dirtyFlags = _dirtyFlags or 0x450000L
                } else {
                    _dirtyFlags = _dirtyFlags or 0x228000L
                }
            }
        }
        val dirtyErrors = _dirtyFlags and 0x6800L
        // textColorRes stays 0 when no error-related bit is dirty, but it is only applied under
        // the same dirtyErrors check, so a 0 is never written.
        val textColorRes = if (dirtyErrors != 0L) {
            if (noErrors) noErrorColorRes else errorColorRes
        } else {
            0
        }
        val dirtyJoin = _dirtyFlags and 0x6100L
        val headerVisible = if (dirtyJoin != 0L) {
            if (joinLeagueButtonDisabled) isCreate else false
        } else {
            false
        }
        val joinTitleRes = if (_dirtyFlags and 0x8000L != 0L) 2132017777 else 0
        val createTitleRes = if (_dirtyFlags and 0x10000L != 0L) 2132017504 else 0
        // createFlagsSet is true only after the create branch set 0x400000, so the cancel button
        // shows only in create mode.
        val createFlagsSet = _dirtyFlags and 0x440000L != 0L && _dirtyFlags and 0x400000L != 0L
        val dirtyMode = _dirtyFlags and 0x6000L
        var cancelVisible = false
        var titleRes = 0
        if (dirtyMode != 0L) {
            cancelVisible = if (!isCreate) false else createFlagsSet
            titleRes = if (isCreate) createTitleRes else joinTitleRes
        }
        if (dirtyMode != 0L) {
            // In join mode, submitButton and the join code field (emailLayout) are shown. In
            // create mode, the name field (passwordLayout) is shown. companyTermsButton is hidden
            // on every mode refresh.
            cancelButton.setVisible(cancelVisible)
            companyTermsButton.setVisible(false)
            submitButton.setVisible(notCreate)
            emailLayout.setShown(notCreate)
            passwordLayout.setShown(isCreate)
            forgotButton.setTextAppearance(forgotButton.context, if (isEnglish) 2132082724 else 2132082725)
            headerView.setItem(formState)
            titleView.setText(titleRes)
        }
        // Listeners are attached only on a full invalidate, not on each formState change. The
        // callbacks read formState when they fire, so they always act on the current one.
        if (_dirtyFlags and 0x4000L != 0L) {
            cancelButton.setOnClickListener(callback3)
            companyTermsButton.setOnClickListener(callback4)
            submitButton.setOnClickListener(callback5)
            // setTextWatcher calls the inverse listener from onTextChanged and the
            // ValidationListener from afterTextChanged. The view model therefore already holds the
            // new text by the time onSelect reads it.
            TextViewBindingAdapter.setTextWatcher(emailInput, null, null, callback1, emailInputAndroidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(passwordInput, null, null, callback2, passwordInputAndroidTextAttrChanged)
        }
        if (_dirtyFlags and 0x6400L != 0L) {
            companyTermsButton.setDisabled(nameFieldDisabled)
        }
        if (_dirtyFlags and 0x6001L != 0L) {
            val button = companyTermsButton
            // The button shows the formatted message, with a drawable placed after the clubName
            // text.
            button.setInlineDrawableAfter(localCreateLeagueMsg.orEmpty(), clubName.orEmpty(), ContextCompat.getDrawable(button.context, 2131165976)!!)
        }
        if (_dirtyFlags and 0x6002L != 0L) {
            submitButton.setDisabled(createLeagueButtonDisabled)
        }
        if (_dirtyFlags and 0x6080L != 0L) {
            // The adapter skips text equal to what is already shown. This keeps the cycle of field
            // to flow to field from resetting the cursor on each keystroke.
            TextViewBindingAdapter.setText(emailInput, joinLeagueCode)
        }
        if (_dirtyFlags and 0x7000L != 0L) {
            TextViewBindingAdapter.setText(passwordInput, leagueName)
        }
        if (_dirtyFlags and 0x6008L != 0L) {
            // memberCount holds the joinErrorCode value read above, so the join field shows the
            // join error.
            emailLayout.setErrorRes(memberCount)
        }
        if (_dirtyFlags and 0x6200L != 0L) {
            emailLayout.setDisabled(isLoading)
            passwordLayout.setDisabled(isLoading)
        }
        if (_dirtyFlags and 0x6010L != 0L) {
            // joinErrorCode holds the errorCode value, so the name field shows the name error.
            passwordLayout.setErrorRes(joinErrorCode)
        }
        if (_dirtyFlags and 0x6040L != 0L) {
            footerView.root.setVisible(isSubmitting)
        }
        if (dirtyJoin != 0L) {
            // All three views follow the isCreateLeagueButtonEnabled value. constraintRoot shows
            // while it is true. The cancel button is disabled while it is false, and the header is
            // then shown only in create mode.
            constraintRoot.setVisible(isJoinLeagueButtonEnabled)
            cancelButton.setDisabled(joinLeagueButtonDisabled)
            headerView.root.setVisible(headerVisible)
        }
        if (dirtyErrors != 0L) {
            forgotButton.setTextColorRes(textColorRes)
        }
        // Included bindings are flushed in the same frame so their views stay consistent with this
        // layout (through the container, as the settled binding rule says: their own flush hands back here).
        executeBindingsOn(this.headerView)
        executeBindingsOn(this.footerView)
    }

    /**
     * Pending work counts if this binding has dirty bits or either included binding still has
     * pending changes.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (headerView.hasPendingBindings()) {
            return true
        }
        if (footerView.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Assigning 0x4000, rather than or-ing it in, is enough, because every mask in executeBindings
     * contains 0x4000. It forces all blocks, including listener attachment, to run.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4000L
        }
        headerView.invalidateAll()
        footerView.invalidateAll()
        requestRebind()
    }

    companion object {

        private val INCLUDES: ViewDataBinding.IncludedLayouts
        private val sViewsWithIds: SparseIntArray

        init {
            // The root (slot 0) includes the terms layout into slot 11 and the created layout into
            // slot 12. The two ids below fill slots 13 and 14, for 15 slots in all, matching
            // mapBindings.
            INCLUDES = ViewDataBinding.IncludedLayouts(15)
            INCLUDES.setIncludes(0,
                arrayOf<String>("dlg_create_league_terms", "dlg_league_created"),
                intArrayOf(11, 12),
                intArrayOf(R.layout.dlg_create_league_terms, R.layout.dlg_league_created))
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.titleView, 13)
            sViewsWithIds.put(R.id.barrier1, 14)
        }
    }
}
