/*
 * Binds a LeagueStopLossDialogViewModel to a settings form: six state flows drive two amount
 * fields, three switches, an action button and several dimmed labels, and clicks and typed text
 * are written back into the view model. Each flow change sets one bit in mDirtyFlags through
 * onFieldChange, setItem sets another, and invalidateAll sets a bit that covers everything.
 * executeBindings then takes those bits under the lock and updates only the views whose inputs
 * changed. Listeners are created once in init and attached on the first full bind, and each
 * carries an integer id that onItemClick or onTextEntered switches on to route the event.
 */
package app.ui.binding

import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import app.binding.BindingUtils
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBindingKtx
import app.poker.ui.setDisabledWithAlpha
import binding.ClickListener
import binding.ValueChangeHandler
import com.google.android.material.button.MaterialButton
import com.google.android.material.switchmaterial.SwitchMaterial
import io.brivalia.client.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import league.clubs.ConfirmStopLossCoroutine
import league.clubs.LeagueStopLossDialogViewModel
import kotlinx.coroutines.launch

/**
 * Holds the sixteen views mapped from the layout: os stores them by index, and indices 1 to 11 are
 * passed to TableSettingsBinding as its named view fields, while the view model lives in the
 * inherited listener property.
 */
class TransferFormBinding private constructor(
    component: DataBindingComponent?,
    root: View,
    os: Array<Any?>
) : TableSettingsBinding(component, root, os[1] as AppCompatImageView, os[11] as MaterialButton, os[9] as TextView, os[7] as TextView, os[10] as AppCompatEditText, os[6] as AppCompatEditText, os[2] as SwitchMaterial, os[8] as SwitchMaterial, os[4] as SwitchMaterial, os[5] as TextView, os[3] as TextView), ClickListener.ClickHandler, ValueChangeHandler.TextChangeHandler {
    /**
     * Bits of pending work are 0x1 primaryFlow, 0x2 enabledFlow, 0x4 confirmFlow, 0x8
     * secondaryEnFlow, 0x10 toggleFlow, 0x20 lossFlow, 0x40 a new item and 0x80 a full rebind. The
     * field starts at -1, so every bit reads dirty until init calls invalidateAll.
     */
    var mDirtyFlags = -1L
    val mClickListenerSound: ClickListener
    val mTextListenerAmount: ValueChangeHandler
    val mClickListenerIcon: ClickListener
    val mClickListenerAction: ClickListener
    val mClickListenerVibrate: ClickListener
    val mClickListenerEnabled: ClickListener
    val mTextListenerValue: ValueChangeHandler

    /**
     * Maps 16 views from root, using sViewsWithIds to place the four views at indices 12 to 15,
     * and hands the array to the private constructor.
     */
    constructor(component: DataBindingComponent?, root: View) : this(component, root, BindingUtils.mapBindings(component, root, 16, null, sViewsWithIds))

    init {
        // Indices 12 to 15 are only cast, never bound. The bound views get their layout tags
        // cleared and root is tagged before any binding runs.
        os[13] as TextView?
        os[15] as TextView?
        os[12] as TextView?
        os[14] as Barrier?
        (os[1] as AppCompatImageView).setTag(null)
        (os[11] as MaterialButton).setTag(null)
        (os[9] as TextView).setTag(null)
        (os[7] as TextView).setTag(null)
        (os[10] as AppCompatEditText).setTag(null)
        (os[6] as AppCompatEditText).setTag(null)
        (os[0] as ConstraintLayout).setTag(null)
        (os[2] as SwitchMaterial).setTag(null)
        (os[8] as SwitchMaterial).setTag(null)
        (os[4] as SwitchMaterial).setTag(null)
        (os[5] as TextView).setTag(null)
        (os[3] as TextView).setTag(null)
        setRootTag(root)
        // The ids are 1 icon, 2 enabledSwitch, 3 vibrateSwitch, 5 soundSwitch, 7 action button, 6
        // nameInput text and 4 valueInput text. They must match the cases in onItemClick and
        // onTextEntered, because the id, not the field name, decides what an event changes.
        mClickListenerSound = ClickListener(this, 5)
        mTextListenerAmount = ValueChangeHandler(this, 6)
        mClickListenerIcon = ClickListener(this, 1)
        mClickListenerAction = ClickListener(this, 7)
        mClickListenerVibrate = ClickListener(this, 3)
        mClickListenerEnabled = ClickListener(this, 2)
        mTextListenerValue = ValueChangeHandler(this, 4)
        // This runs last so the first executeBindings finds every listener field set.
        invalidateAll()
    }

    /**
     * The flags are read under the same lock the writers use, so a bit set from another thread is
     * seen. Any nonzero value means executeBindings still has work.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    public override fun invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing loses nothing, because 0x80 is part of every mask
            // executeBindings tests.
            mDirtyFlags = 128
        }
        requestRebind()
    }

    /**
     * localFieldId is the slot passed to updateStateFlowRegistration in executeBindings: 0
     * primary, 1 enabled, 2 confirm, 3 secondaryEn, 4 toggle and 5 loss. Only fieldId 0 sets a
     * bit; any other fieldId, or an unknown slot, returns false and schedules nothing.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when(localFieldId) {
            0 -> {
                `object` as StateFlow<*>?
                return onChangeViewModelPrimaryFlow(fieldId)
            }
            1 -> {
                `object` as MutableStateFlow<*>?
                return onChangeViewModelEnabledFlow(fieldId)
            }
            2 -> {
                `object` as StateFlow<*>?
                return onChangeViewModelConfirmFlow(fieldId)
            }
            3 -> {
                `object` as MutableStateFlow<*>?
                return onChangeViewModelSecondaryEnFlow(fieldId)
            }
            4 -> {
                `object` as MutableStateFlow<*>?
                return onChangeViewModelToggleFlow(fieldId)
            }
            5 -> {
                `object` as StateFlow<*>?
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
     * Sets the primary bit 0x1 and reports true so the caller requests a rebind. The four helpers
     * below do the same with their own bit.
     */
    fun onChangeViewModelPrimaryFlow(flowField: Int): Boolean {
        when(flowField) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    fun onChangeViewModelConfirmFlow(flowField: Int): Boolean {
        when(flowField) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    fun onChangeViewModelEnabledFlow(flowField: Int): Boolean {
        when(flowField) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    fun onChangeViewModelToggleFlow(flowField: Int): Boolean {
        when(flowField) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }

    fun onChangeViewModelSecondaryEnFlow(flowField: Int): Boolean {
        when(flowField) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    /**
     * 0x40 is in every mask, so all six flows are read again and their registrations moved to the
     * new view model. The method also raises property id 126 and schedules a rebind.
     */
    override fun setItem(item: LeagueStopLossDialogViewModel?) {
        this.listener = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(126)
        requestRebind()
    }

    public override fun executeBindings() {
        // Flags are taken and cleared in one locked step, so a change that arrives while views
        // update sets fresh bits for the next pass instead of being lost.
        var dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val viewModel = listener
        var primaryText: String?
        var enabledFlow: MutableStateFlow<Boolean>?
        var enabledValue: Boolean?
        var nameInputColor: Int
        var confirmOff: Boolean
        var secondaryEnFlow: MutableStateFlow<Boolean>?
        var secondaryEnValue: Boolean?
        var valueInputColor: Int
        var toggleOn: Boolean
        var toggleOffShown: Boolean
        var toggleOff: Boolean
        var lossText: String?
        var enabled: Boolean
        var secondaryEnabled: Boolean
        // Bits 0x100-0x8000 record which branch of each conditional binding applies.
        if ((dirtyFlags and 0xffL) != 0L) {
            // Each flow is read and registered only when its own bit, 0x40 or 0x80 is set.
            // Registering a slot moves the observation to the current flow, so a new item's flows
            // are watched instead of the old ones.
            if ((dirtyFlags and 0xc1L) != 0L) {
                val primaryFlow = viewModel?.primaryFlow
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, primaryFlow)
                val primaryValue = primaryFlow?.value
                primaryText = primaryValue?.toString()
            } else {
                primaryText = null
            }
            // A null view model or flow gives null, which safeUnbox turns into false, so nameInput
            // gets the second color and soundSwitch shows unchecked.
            val enabledDirty = dirtyFlags and 0xc2L
            if (enabledDirty != 0L) {
                enabledFlow = viewModel?.enabledFlow
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, enabledFlow)
                enabledValue = enabledFlow?.value
                enabled = BindingUtils.safeUnbox(enabledValue)
                if (enabledDirty != 0L) {
                    dirtyFlags = if (enabled) dirtyFlags or 0x2000L else dirtyFlags or 0x1000L
                }
                // The chosen branch is recorded as 0x2000 when enabled and 0x1000 otherwise; the
                // two color resources stand as given.
                nameInputColor = if (enabled) BindingUtils.getColorFromResource(nameInput, 2131035123) else BindingUtils.getColorFromResource(nameInput, 2131035125)
            } else {
                enabledFlow = null
                nameInputColor = 0
                enabledValue = null
                enabled = false
            }
            if ((dirtyFlags and 0xc4L) != 0L) {
                val confirmFlow = viewModel?.confirmFlow
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, confirmFlow)
                // Because of the negation, a false or null confirmFlow dims the action button.
                confirmOff = !BindingUtils.safeUnbox(confirmFlow?.value)
            } else {
                confirmOff = false
            }
            val secondaryDirty = dirtyFlags and 0xc8L
            if (secondaryDirty != 0L) {
                secondaryEnFlow = viewModel?.secondaryEnFlow
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, secondaryEnFlow)
                secondaryEnValue = secondaryEnFlow?.value
                secondaryEnabled = BindingUtils.safeUnbox(secondaryEnValue)
                if (secondaryDirty != 0L) {
                    dirtyFlags = if (secondaryEnabled) dirtyFlags or 0x200L else dirtyFlags or 0x100L
                }
                valueInputColor = if (secondaryEnabled) BindingUtils.getColorFromResource(valueInput, 2131035123) else BindingUtils.getColorFromResource(valueInput, 2131035125)
            } else {
                valueInputColor = 0
                secondaryEnFlow = null
                secondaryEnValue = null
                secondaryEnabled = false
            }
            // 0xda joins the toggle bit with the enabled and secondaryEn bits, because the title
            // and footer dimming depend on toggleOn together with those flows. 0x400 or 0x800
            // records the title branch, and 0x4000 or 0x8000 the footer branch, with 0x400 and
            // 0x4000 meaning toggleOn is true.
            if ((dirtyFlags and 0xdaL) != 0L) {
                val toggleFlow = viewModel?.toggleFlow
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, toggleFlow)
                toggleOn = BindingUtils.safeUnbox(toggleFlow?.value)
                toggleOffShown = !toggleOn
                if ((dirtyFlags and 0xd2L) != 0L) {
                    dirtyFlags = if (!toggleOn) dirtyFlags or 0x800L else dirtyFlags or 0x400L
                }
                if ((dirtyFlags and 0xd8L) != 0L) {
                    dirtyFlags = if (!toggleOn) dirtyFlags or 0x8000L else dirtyFlags or 0x4000L
                }
                toggleOff = toggleOffShown
                // toggleOffShown is only read under mask 0xd0, so here it is reset to false
                // whenever that mask is clear.
                if ((dirtyFlags and 0xd0L) == 0L) {
                    toggleOffShown = false
                }
            } else {
                toggleOn = false
                toggleOffShown = false
                toggleOff = false
            }
            // The loss value reaches valueInput as text; a null value shows as null text.
            if ((dirtyFlags and 0xe0L) != 0L) {
                val lossFlow = viewModel?.lossFlow
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, lossFlow)
                val lossValue = lossFlow?.value
                lossText = lossValue?.toString()
            } else {
                lossText = null
            }
        } else {
            primaryText = null
            valueInputColor = 0
            secondaryEnFlow = null
            lossText = null
            enabledFlow = null
            nameInputColor = 0
            toggleOn = false
            confirmOff = false
            toggleOffShown = false
            enabledValue = null
            enabled = false
            secondaryEnValue = null
            secondaryEnabled = false
            toggleOff = false
        }
        var titleDisabled: Boolean
        // Only when toggleOn is true does the title depend on enabledFlow. enabledFlow is read
        // again because the block above skips it when only the toggle bit is dirty, as after a tap
        // on enabledSwitch.
        if ((dirtyFlags and 0x400L) != 0L) {
            if (viewModel != null) {
                enabledFlow = viewModel.enabledFlow
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, enabledFlow)
            enabled = BindingUtils.safeUnbox(if (enabledFlow != null) enabledFlow.value else enabledValue)
            if ((dirtyFlags and 0xc2L) != 0L) {
                dirtyFlags = if (enabled) dirtyFlags or 0x2000L else dirtyFlags or 0x1000L
            }
            titleDisabled = !enabled
        } else {
            titleDisabled = false
        }
        val secondaryDisabled: Boolean
        // The footer follows the same pattern with secondaryEnFlow under the 0x4000 branch.
        if ((dirtyFlags and 0x4000L) != 0L) {
            if (viewModel != null) {
                secondaryEnFlow = viewModel.secondaryEnFlow
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 3, secondaryEnFlow)
            secondaryEnabled = BindingUtils.safeUnbox(if (secondaryEnFlow != null) secondaryEnFlow.value else secondaryEnValue)
            if ((dirtyFlags and 0xc8L) != 0L) {
                dirtyFlags = if (secondaryEnabled) dirtyFlags or 0x200L else dirtyFlags or 0x100L
            }
            secondaryDisabled = !secondaryEnabled
        } else {
            secondaryDisabled = false
        }
        // The title is dimmed when toggleOn is false, or when it is true and enabledFlow is false.
        // For example, toggleOn true and enabled false gives 0x400 and titleDisabled true, while
        // toggleOn false makes it true whatever enabled holds.
        val titleDirty = dirtyFlags and 0xd2L
        if (titleDirty != 0L) {
            if (toggleOff) {
                titleDisabled = true
            }
        } else {
            titleDisabled = false
        }
        val footerDirty = dirtyFlags and 0xd8L
        // Dimmed when the toggle is off; otherwise dimmed exactly when secondaryEnFlow is false.
        val footerDisabled = if (footerDirty != 0L) {
            if (toggleOff) true else secondaryDisabled
        } else {
            false
        }
        // Listeners and text watchers are attached only on the full rebind, since the listener
        // objects never change after init.
        if ((dirtyFlags and 0x80L) != 0L) {
            iconView.setOnClickListener(mClickListenerIcon)
            actionButton.setOnClickListener(mClickListenerAction)
            TextViewBindingAdapter.setTextWatcher(nameInput, null, mTextListenerAmount, null, null)
            TextViewBindingAdapter.setTextWatcher(valueInput, null, mTextListenerValue, null, null)
            enabledSwitch.setOnClickListener(mClickListenerEnabled)
            soundSwitch.setOnClickListener(mClickListenerSound)
            vibrateSwitch.setOnClickListener(mClickListenerVibrate)
        }
        if ((dirtyFlags and 0xc4L) != 0L) {
            actionButton.setDisabledWithAlpha(confirmOff)
        }
        if (titleDirty != 0L) {
            titleView.setDisabledWithAlpha(titleDisabled)
        }
        // Most controls dim together when toggleOn is false, and enabledSwitch shows toggleOn
        // itself.
        if ((dirtyFlags and 0xd0L) != 0L) {
            subtitleView.setDisabledWithAlpha(toggleOffShown)
            nameInput.setDisabledWithAlpha(toggleOffShown)
            valueInput.setDisabledWithAlpha(toggleOffShown)
            CompoundButtonBindingAdapter.setChecked(enabledSwitch, toggleOn)
            soundSwitch.setDisabledWithAlpha(toggleOffShown)
            vibrateSwitch.setDisabledWithAlpha(toggleOffShown)
            footerValue.setDisabledWithAlpha(toggleOffShown)
        }
        // nameInput can take focus only while enabledFlow is true, and soundSwitch shows that same
        // flag.
        if ((dirtyFlags and 0xc2L) != 0L) {
            nameInput.setFocusable(enabled)
            nameInput.setFocusableInTouchMode(enabled)
            nameInput.setTextColor(nameInputColor)
            CompoundButtonBindingAdapter.setChecked(soundSwitch, enabled)
        }
        if ((dirtyFlags and 0xc1L) != 0L) {
            TextViewBindingAdapter.setText(nameInput, primaryText)
        }
        // valueInput takes focus and its color from secondaryEnFlow, and vibrateSwitch shows the
        // same flag.
        if ((dirtyFlags and 0xc8L) != 0L) {
            valueInput.setFocusable(secondaryEnabled)
            valueInput.setFocusableInTouchMode(secondaryEnabled)
            valueInput.setTextColor(valueInputColor)
            CompoundButtonBindingAdapter.setChecked(vibrateSwitch, secondaryEnabled)
        }
        if ((dirtyFlags and 0xe0L) != 0L) {
            TextViewBindingAdapter.setText(valueInput, lossText)
        }
        if (footerDirty != 0L) {
            footerLabel.setDisabledWithAlpha(footerDisabled)
        }
    }

    /**
     * Id 6 comes from nameInput and writes primary; id 4 comes from valueInput and writes loss.
     * Text that is empty or not a whole number in Long range stores null, so "500" stores 500 and
     * "5a" stores null. A null view model or null text leaves the state unchanged.
     */
    override fun onTextEntered(mValueInputInverseBindingEvent: Int, textString: CharSequence?) {
        if (mValueInputInverseBindingEvent != 4) {
            if (mValueInputInverseBindingEvent == 6) {
                val viewModel = listener
                if (viewModel != null && textString != null) {
                    textString.toString()
                    val amount = textString.toString()
                    viewModel.primary.value = amount.toLongOrNull()
                }
            }
        } else {
            val viewModel = listener
            if (viewModel != null && textString != null) {
                textString.toString()
                val amount = textString.toString()
                viewModel.loss.value = amount.toLongOrNull()
            }
        }
    }

    /**
     * Id 1 calls navigateBack on the view model if one is set.
     */
    override fun onItemClick(mIconViewAndroidViewViewOnClickListener: Int) {
        when(mIconViewAndroidViewViewOnClickListener) {
            1 ->
                listener?.navigateBack()
            // Flipping toggleFlow makes executeBindings dim or restore most of the form.
            2 -> {
                val viewModel = listener
                if (viewModel != null) {
                    val viewModelToggle = viewModel.toggleFlow
                    viewModelToggle.value = !viewModelToggle.value
                }
            }
            // Ids 3 and 5 keep secondaryEnFlow and enabledFlow from both being true. For example,
            // with enabled false and secondary true, a tap on soundSwitch sets enabled true and
            // then secondary false. Turning either flag off leaves the other unchanged.
            3 -> {
                val viewModel = listener
                if (viewModel != null) {
                    val viewModelSecondary = viewModel.secondaryEnFlow
                    viewModelSecondary.value = !viewModelSecondary.value
                    if (viewModelSecondary.value) {
                        viewModel.enabledFlow.value = false
                    }
                }
            }
            5 -> {
                val viewModel = listener
                if (viewModel != null) {
                    val viewModelEnabled = viewModel.enabledFlow
                    viewModelEnabled.value = !viewModelEnabled.value
                    if (viewModelEnabled.value) {
                        viewModel.secondaryEnFlow.value = false
                    }
                }
            }
            // The confirm step runs in viewModelScope, so its lifetime follows the view model
            // rather than this binding's views.
            7 -> {
                val viewModel = listener
                if (viewModel != null) {
                    viewModel.viewModelScope.launch { ConfirmStopLossCoroutine(viewModel).run() }
                }
            }
        }
    }

    companion object {
        /**
         * Tells mapBindings which slot of os receives each of these four views, matching the casts
         * at indices 12 to 15 in init.
         */
        val sViewsWithIds = SparseIntArray().apply {
            put(R.id.container, 12)
            put(R.id.footer, 13)
            put(R.id.settingsContainer, 14)
            put(R.id.srLoader, 15)
        }
    }
}
