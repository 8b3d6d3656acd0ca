/*
 * Binds a CreditChipsToNewPlayerDialogViewModel to a layout of text views, an amount input and two
 * buttons, using a dirty-flag bitmask guarded by synchronized(this). The view model's state flows
 * are registered in numbered slots, and onFieldChange turns an emission in slot n into bit 1 shl
 * n. setState adds bit 0x40 and invalidateAll sets 0x80, and each of these requests a rebind.
 * executeBindings snapshots and clears the flags, computes only the values whose bits are set,
 * then writes them to the views. Clicks go through six numbered callbacks into onItemClick, and
 * typing in the input is written back to fastAmount by editTextWatcher.
 */
package app.ui.binding

import app.binding.BindingUtils
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.adapters.TextViewBindingAdapter
import binding.ClickListener as OnClickListener
import com.google.android.material.button.MaterialButton
import app.melvario.creditchips.acceptMemberRequest
import app.melvario.creditchips.CreditChipsSendCoroutine
import app.melvario.creditchips.CreditChipsToNewPlayerDialogViewModel
import errors.asCoroutineHandler
import kotlinx.coroutines.launch
import io.brivalia.client.R
import io.brivalia.client.ui.widget.ErrorAwareEditText
import app.poker.ui.setDisabled
import app.poker.ui.setTextWithEndIcon

/**
 * The private constructor takes the array filled by mapBindings and passes slots 0 to 3 and 5 to
 * 10 to LoginFormBinding6, with slot 0 as the root ConstraintLayout. Slot 4 is kept here as
 * nameView, and slots 11 to 13 are not read.
 */
class InviteFragmentBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : LoginFormBinding6(
    bindingComponent,
    view,
    bindings[8] as ErrorAwareEditText,
    bindings[2] as AppCompatImageView,
    bindings[10] as MaterialButton,
    bindings[9] as MaterialButton,
    bindings[6] as TextView,
    bindings[5] as TextView,
    bindings[7] as TextView,
    bindings[0] as ConstraintLayout,
    bindings[3] as TextView,
    bindings[1] as TextView
), OnClickListener.ClickHandler {
    /**
     * Inverse binding for passwordInput: each text change copies the current text into
     * viewModel.fastAmount. It does nothing while viewModel or fastAmount is null. It does not
     * loop, because the resulting 0x10 rebind skips setText when the input already holds that
     * text.
     */
    val editTextWatcher: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                val passwordInputinputPasswordandroidTextAttrChanged =
                    TextViewBindingAdapter.getTextString(passwordInput)
                val viewModel = this@InviteFragmentBinding.viewModel
                if (viewModel != null) {
                    val viewModelFastAmount = viewModel.fastAmount
                    if (viewModelFastAmount != null) {
                        viewModelFastAmount.value = passwordInputinputPasswordandroidTextAttrChanged
                    }
                }
            }
        }
    /**
     * Starts with every bit set (-1) until init calls invalidateAll, which replaces the value with
     * 0x80.
     */
    var mDirtyFlags: Long = -1
    val nameView: AppCompatTextView
    /**
     * The number given to each callback selects the branch of onItemClick it runs. executeBindings
     * attaches them as follows: 1 logo, 2 helperText, 3 errorText, 4 hintText, 5 loginButton, 6
     * registerButton.
     */
    val mCallback4: OnClickListener
    val mCallback5: OnClickListener
    val mCallback1: OnClickListener
    val mCallback6: OnClickListener
    val mCallback2: OnClickListener
    val mCallback3: OnClickListener

    /**
     * mapBindings scans the view tree into a 14-slot array, using sViewsWithIds to place views
     * that have ids but no binding expressions.
     */
    constructor (bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(
            bindingComponent,
            view,
            14,
            null,
            sViewsWithIds
        )
    ) {
    }

    /**
     * Clears the tags on the bound views and registers this binding on the root. The callbacks are
     * created before invalidateAll, so the first pass with bit 0x80 has all of them ready to
     * attach.
     */
    init {
        passwordInput.setTag(null)
        logo.setTag(null)
        loginButton.setTag(null)
        registerButton.setTag(null)
        errorText.setTag(null)
        helperText.setTag(null)
        hintText.setTag(null)
        this.ConstraintLayout.setTag(null)
        nameView = bindings[4] as AppCompatTextView
        nameView.setTag(null)
        footerText.setTag(null)
        titleText.setTag(null)
        setRootTag(view)
        mCallback4 = OnClickListener(this, 4)
        mCallback5 = OnClickListener(this, 5)
        mCallback1 = OnClickListener(this, 1)
        mCallback6 = OnClickListener(this, 6)
        mCallback2 = OnClickListener(this, 2)
        mCallback3 = OnClickListener(this, 3)
        invalidateAll()
    }

    /**
     * True while any dirty bit is still waiting for executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Assigns rather than ORs the flags. Every block in executeBindings also tests 0x80, so this
     * one bit refreshes every view.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L
        }
        requestRebind()
    }

    /**
     * localFieldId is the slot given to updateStateFlowRegistration. For example, an emission from
     * quickAmount500 in slot 3 sets 0x8. Only fieldId 0 marks a change; any other fieldId or
     * unknown slot returns false, so no rebind follows. Slot 5 (obraLorText) is handled inline and
     * sets 0x20.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeFlow0(fieldId)
            1 -> return onChangeFlow1(fieldId)
            2 -> return onChangeFlow2(fieldId)
            3 -> return onChangeFlow3(fieldId)
            4 -> return onChangeFlow4(fieldId)
            5 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x20L
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    /**
     * Slot 4 is fastAmount; its bit 0x10 drives both the value read and the input update.
     */
    fun onChangeFlow4(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    fun onChangeFlow3(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    fun onChangeFlow1(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    fun onChangeFlow2(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * Slot 0 is isSendButtonEnabled; bit 0x1 recomputes the disabled state of loginButton.
     */
    fun onChangeFlow0(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x40 makes every block recompute from the new view model, which also re-registers each
     * flow slot against the new flows.
     */
    override fun setState(viewModel: CreditChipsToNewPlayerDialogViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(126)
        requestRebind()
    }

    /**
     * Works in two phases. The first reads view-model values into locals under their bit masks,
     * and the second applies them to views under the same masks. A value that is not dirty is
     * never read, and its view is never touched.
     */
    override fun executeBindings() {
        var quickAmount100androidTextAttrChanged: String? = null
        var quickAmount500androidTextAttrChanged: String? = null
        var quickAmount1000androidTextAttrChanged: String? = null
        var obraLorText1: Boolean = false
        var viewModelPlayerName: String? = null
        var nameViewMAndroidStringPlayerTo: String? = null
        var viewModelFastAmountAndroidTextAttrChanged: String? = null
        var viewModelObraLorTextValue: String? = null
        var dirtyFlags: Long
        // Snapshotting and clearing under the lock means a flow emitting during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // May be null. Every safe call then yields null, so the views receive null text and the
        // button is disabled.
        val viewModel = this.viewModel

        // Dirty bits: 0x1 send-enabled flow, 0x2 quickAmount100, 0x4 quickAmount1000, 0x8
        // quickAmount500, 0x10 fastAmount, 0x20 obraLorText, 0x40 viewModel replaced, 0x80
        // full rebind. Each block below adds 0xc0 to its own bit, so a new viewModel or full
        // rebind refreshes everything.
        if (dirtyFlags and 0xffL != 0L) {
            if (dirtyFlags and 0xc1L != 0L) {
                val viewModelIsSendButtonEnabled = viewModel?.isSendButtonEnabled
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsSendButtonEnabled)
                // safeUnbox turns null into false, so a missing view model or a null flow value
                // gives true here, which disables loginButton.
                obraLorText1 = !safeUnbox(
                    if (viewModelIsSendButtonEnabled != null) viewModelIsSendButtonEnabled.value as Boolean? else null
                )
            }
            // playerName is read directly rather than as a flow, so it refreshes only on the 0x40
            // or 0x80 bits.
            if (dirtyFlags and 0xc0L != 0L) {
                viewModelPlayerName = viewModel?.playerName
                nameViewMAndroidStringPlayerTo =
                    footerText.getResources().getString(2132017334, viewModelPlayerName)
            }
            // All three quick amounts use the same format resource, each with its own flow value
            // as the argument.
            if (dirtyFlags and 0xc2L != 0L) {
                val viewModelQuickAmount100 = viewModel?.quickAmount100
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelQuickAmount100)
                val viewModelQuickAmount100Value = viewModelQuickAmount100?.value
                quickAmount100androidTextAttrChanged =
                    helperText.getResources().getString(2132017614, viewModelQuickAmount100Value)
            }
            if (dirtyFlags and 0xc4L != 0L) {
                val viewModelQuickAmount1000 = viewModel?.quickAmount1000
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelQuickAmount1000)
                val viewModelQuickAmount1000Value = viewModelQuickAmount1000?.value
                quickAmount1000androidTextAttrChanged =
                    hintText.getResources().getString(2132017614, viewModelQuickAmount1000Value)
            }
            if (dirtyFlags and 0xc8L != 0L) {
                val viewModelQuickAmount500 = viewModel?.quickAmount500
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelQuickAmount500)
                val viewModelQuickAmount500Value = viewModelQuickAmount500?.value
                quickAmount500androidTextAttrChanged =
                    errorText.getResources().getString(2132017614, viewModelQuickAmount500Value)
            }
            if (dirtyFlags and 0xd0L != 0L) {
                val viewModelFastAmount = viewModel?.fastAmount
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelFastAmount)
                // Taken as the raw string from the flow; it is applied to passwordInput further
                // down.
                viewModelFastAmountAndroidTextAttrChanged = viewModelFastAmount?.value
            }
            // obraLorText is shown in nameView, not in a view named for it.
            if (dirtyFlags and 0xe0L != 0L) {
                val viewModelObraLorText = viewModel?.obraLorText
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelObraLorText)
                viewModelObraLorTextValue =
                    if (viewModelObraLorText != null) viewModelObraLorText.value as String? else null
            }
        }
        // The input is replaced only when the new value is non-null and differs from what is
        // shown. For example, with "2" shown and fastAmount "25", the text becomes "25" and the
        // cursor moves to index 2. The equality check stops the watcher's own writes from
        // resetting the cursor while the user types.
        if (dirtyFlags and 0xd0L != 0L) {
            val passwordInputText: String = passwordInput.text.toString()
            if (viewModelFastAmountAndroidTextAttrChanged != null && passwordInputText != viewModelFastAmountAndroidTextAttrChanged) {
                passwordInput.setText(viewModelFastAmountAndroidTextAttrChanged)
                val viewModelCompareToLength: Int = viewModelFastAmountAndroidTextAttrChanged.length
                passwordInput.setSelection(viewModelCompareToLength)
            }
            TextViewBindingAdapter.setText(passwordInput, viewModelFastAmountAndroidTextAttrChanged)
        }
        // Listeners, the text watcher and the fixed title are set only on a full rebind, because
        // none of them depend on view-model state.
        if (dirtyFlags and 0x80L != 0L) {
            TextViewBindingAdapter.setTextWatcher(
                passwordInput, null, null, null,
                editTextWatcher
            )
            logo.setOnClickListener(mCallback1)
            // The send button (enabled by a valid amount) credits and accepts; the other accepts only.
            loginButton.setOnClickListener(mCallback5)
            registerButton.setOnClickListener(mCallback6)
            errorText.setOnClickListener(mCallback3)
            helperText.setOnClickListener(mCallback2)
            hintText.setOnClickListener(mCallback4)
            TextViewBindingAdapter.setText(titleText, titleText.getResources().getString(2132018360))
        }
        if (dirtyFlags and 0xc1L != 0L) {
            // Passes the negated flag, so an enabled value of true gives setDisabled(false).
            loginButton.setDisabled(obraLorText1)
        }
        if (dirtyFlags and 0xc8L != 0L) {
            // The three quick-amount views share one end-icon drawable and the same boolean
            // arguments; only the text differs.
            errorText.setTextWithEndIcon(quickAmount500androidTextAttrChanged, AppCompatResources.getDrawable(errorText.getContext(), 2131165938), false, true, false)
        }
        if (dirtyFlags and 0xc2L != 0L) {
            helperText.setTextWithEndIcon(quickAmount100androidTextAttrChanged, AppCompatResources.getDrawable(helperText.getContext(), 2131165938), false, true, false)
        }
        if (dirtyFlags and 0xc4L != 0L) {
            hintText.setTextWithEndIcon(quickAmount1000androidTextAttrChanged, AppCompatResources.getDrawable(hintText.getContext(), 2131165938), false, true, false)
        }
        if (dirtyFlags and 0xe0L != 0L) {
            // A null value from a missing view model is passed straight through to the view.
            TextViewBindingAdapter.setText(nameView, viewModelObraLorTextValue)
        }
        // The span runs from nameStart - 1 to nameEnd + 1. With "Send to Ann now" and "Ann",
        // indexOf gives 8 and nameEnd gives 11, so indices 7 to 11 (" Ann ") are colored. Flag 33
        // is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
        if (dirtyFlags and 0xc0L != 0L) {
            val composedText: String = nameViewMAndroidStringPlayerTo!!
            val playerName: String = viewModelPlayerName!!
            SpannableString(composedText)
            // Colors the player name together with one character on each side of it.
            val nameStart: Int = composedText.indexOf(playerName)
            val nameEnd: Int = playerName.length + nameStart
            val builder = SpannableStringBuilder()
            builder.append(composedText)
            builder.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(footerText.getContext(), 2131035082)),
                nameStart - 1,
                nameEnd + 1,
                33
            )
            // Wraps the builder in an immutable SpannedString before setting it on footerText.
            footerText.setText(SpannedString(builder))
        }
    }

    /**
     * Dispatches on the callback number. Every branch does nothing while viewModel is null.
     * Branches 2 to 4 copy the current value of a quick-amount flow into setFastAmount, and each
     * skips the call if that flow is null.
     */
    override fun onItemClick(sourceId: Int) {
        val viewModel = this.viewModel

        if (sourceId == 1) {
            if (viewModel != null) {
                viewModel.navigateBack()
            }
        } else if (sourceId == 2) {
            if (viewModel != null) {
                val viewModelQuickAmount100 = viewModel.quickAmount100
                if (viewModelQuickAmount100 != null) {
                    viewModel.setFastAmount(viewModelQuickAmount100.value)
                }
            }
        } else if (sourceId == 3) {
            if (viewModel != null) {
                val viewModelQuickAmount500 = viewModel.quickAmount500
                if (viewModelQuickAmount500 != null) {
                    viewModel.setFastAmount(viewModelQuickAmount500.value)
                }
            }
        } else if (sourceId == 4) {
            if (viewModel != null) {
                val viewModelQuickAmount1000 = viewModel.quickAmount1000
                if (viewModelQuickAmount1000 != null) {
                    viewModel.setFastAmount(viewModelQuickAmount1000.value)
                }
            }
        } else if (sourceId == 5) {
            if (viewModel != null) {
                // Runs the send coroutine in viewModelScope with a handler built from
                // viewModel.errorHandler, so failures go to that handler. The click returns as
                // soon as the coroutine is launched.
                viewModel.viewModelScope.launch(viewModel.errorHandler.asCoroutineHandler()) { CreditChipsSendCoroutine(viewModel)(this) }
            }
        } else if (sourceId == 6) {
            if (viewModel != null) {
                // Unlike branch 5, this one calls acceptMemberRequest synchronously, with no
                // coroutine.
                viewModel.acceptMemberRequest()
            }
        }
    }

    companion object {
        /**
         * Assigns three layout ids to slots 11 to 13, beyond the slots 0 to 10 that the
         * constructor reads, so mapBindings places those views without this binding using them.
         */
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.club_text_field, 11)
            sViewsWithIds.put(R.id.info_image_view, 12)
            sViewsWithIds.put(R.id.error_holder, 13)
        }
    }
}
