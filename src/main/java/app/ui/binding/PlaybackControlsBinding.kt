/*
 * Binds a top-up dialog's view model to a fixed set of views: balance, min and max labels, a seek
 * bar, an auto-buy switch, buy and cancel buttons, and status and hint texts. Each observed
 * StateFlow or LiveData has a local id and a bit in mDirtyFlags. onFieldChange, setModel and
 * invalidateAll only set bits. executeBindings then takes and clears the whole mask under the
 * lock, reads the values named by the dirty bits, and writes only the views whose masks match.
 * Clicks and switch changes come back through numbered callbacks to onItemClick and onItemChecked,
 * which call into the current model.
 */
package app.ui.binding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import io.brivalia.client.R
import binding.CheckChangeListener as OnCheckedChangeListener
import binding.ClickListener as OnClickListener
import app.extensions.SeekBarListener
import app.extensions.TimeFormatter
import app.model.switches.onBuyClicked
import app.model.switches.TopUpViewModel
import app.poker.ui.setDisabledWithAlpha
import app.poker.ui.setFormattedAmount
import app.poker.ui.setTimerText
import app.poker.ui.setVisibleIf
import app.poker.ui.setVisibleOrHidden
import app.poker.ui.emitOptimisticDefault
import com.google.android.material.button.MaterialButton
import com.google.android.material.switchmaterial.SwitchMaterial
import kotlinx.coroutines.flow.StateFlow

/**
 * Pulls its views from the mapped array by fixed index, so a layout change that moves a view must
 * update these indices. Bits 0x1 to 0x2000 stand for observed fields 0 to 13, 0x4000 for a new
 * model, and 0x8000 for a full refresh; higher bits are branch flags set during one binding pass.
 */
class PlaybackControlsBinding private constructor(bindingComponent: DataBindingComponent?, root: View, os: Array<Any?>) : BetControlsBinding2(bindingComponent, root, os[12] as TextView, os[13] as MaterialButton, os[1] as AppCompatImageView, os[16] as MaterialButton, os[9] as TextView, os[8] as TextView, os[6] as TextView, os[7] as AppCompatSeekBar, os[14] as TextView, os[11] as SwitchMaterial, os[10] as TextView, os[15] as MaterialButton, os[3] as TextView, os[4] as TextView, os[2] as TextView, os[5] as TextView), OnClickListener.ClickHandler, OnCheckedChangeListener.CheckHandler {
    /**
     * Starts with all bits set, but init ends with invalidateAll, which replaces the value with
     * 0x8000 before the first pass.
     */
    var mDirtyFlags: Long = -1L
    val mRootLayout: FrameLayout
    val mRootClickCallback: OnClickListener
    val mVolumeClickCallback: OnClickListener
    val mPlayClickCallback: OnClickListener
    val mNextClickCallback: OnClickListener
    /**
     * Kept as a plain lambda rather than a numbered callback; it forwards each position to
     * setSliderPosition and does nothing while no model is set.
     */
    val mSeekBarCallback: (Int) -> Unit
    val mRepeatClickCallback: OnClickListener
    val mCheckedCallback: OnCheckedChangeListener

    init {
        // Clears the tag on every bound view and on the root, then setRootTag ties the root to
        // this binding.
        extraOne.tag = null
        allInButton.tag = null
        iconView.tag = null
        confirmButton.tag = null
        maxLabel.tag = null
        mRootLayout = os[0] as FrameLayout
        mRootLayout.tag = null
        minLabel.tag = null
        extraFour.tag = null
        seekBar.tag = null
        extraTwo.tag = null
        autoSwitch.tag = null
        hintView.tag = null
        halfButton.tag = null
        statusView.tag = null
        balanceView.tag = null
        extraThree.tag = null
        valueLabel.tag = null
        setRootTag(root)
        // The number in each callback is the sourceId that onItemClick or onItemChecked receives:
        // 1 root, 2 icon, 5 all-in, 6 half, 7 confirm, and 4 for the switch.
        mRootClickCallback = OnClickListener(this, 1)
        mVolumeClickCallback = OnClickListener(this, 5)
        mPlayClickCallback = OnClickListener(this, 2)
        mNextClickCallback = OnClickListener(this, 6)
        mSeekBarCallback = { position: Int -> dataModel?.setSliderPosition(position); Unit }
        mRepeatClickCallback = OnClickListener(this, 7)
        mCheckedCallback = OnCheckedChangeListener(this, 4)
        invalidateAll()
    }

    /**
     * mapBindings fills a 19-slot array, indexed by the layout's tags and by sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds)
    )

    /**
     * Setting bit 0x4000 marks every model-dependent block dirty, because each block's mask
     * includes it, so the next pass rereads and re-registers all flows against the new model.
     */
    override fun setModel(model: TopUpViewModel?) {
        dataModel = model
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4000L
        }
        notifyPropertyChanged(126)
        requestRebind()
    }

    /**
     * The snapshot-and-clear is done under the lock, so a change that arrives during the pass sets
     * fresh bits and gets its own rebind instead of being lost. Each locals block checks the
     * field's bit together with 0xC000, so it rereads after a model change or a full refresh as
     * well as after its own change.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModelNew: TopUpViewModel? = dataModel
        var autoBuyChecked = false
        var sliderPosition = 0
        var viewModelStateMax = 0L
        var viewModelStateMin = 0L
        var viewModelStateBalance = 0L
        var stateMaxInt = 0
        var seekBarDisabled = false
        var autoBuyAvailable = false
        var viewModelDialogInfoGetValue: Int? = null
        var viewModelMessageGetValue: String? = null
        var contentVisible = false
        var viewModelAmountGetValue: Long? = null
        var viewModelTitleD: String? = null
        var balanceDrawable: Drawable? = null
        var buyBlocked = false
        var viewModelSubtitleD: String? = null
        var warningVisible = false
        var buyDisabledFlow: StateFlow<Boolean>? = null
        var buyDisabledValue: Boolean? = null
        var buyDisabled = false
        var notBuyDisabled = false
        var buyButtonVisible = false
        var minMaxVisible = false
        var amountVisible = false

        // 0xFFFF covers the fourteen field bits plus the model and refresh bits; if none is set,
        // every value keeps the default declared above.
        if (dirtyFlags and 0xFFFFL != 0L) {
            if (dirtyFlags and 0xC001L != 0L) {
                val checkedFlow = viewModelNew?.autoBuyInEnabled
                // Registering under id 0 makes later emissions arrive at onFieldChange with
                // localFieldId 0. With a null model the flow is null, so safeUnbox yields false.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, checkedFlow)
                autoBuyChecked = ViewDataBinding.safeUnbox(checkedFlow?.value)
            }
            if (dirtyFlags and 0xC002L != 0L) {
                val positionFlow = viewModelNew?.sliderPositionState
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, positionFlow)
                sliderPosition = ViewDataBinding.safeUnbox(positionFlow?.value)
            }
            if (dirtyFlags and 0xC004L != 0L) {
                // One dialogState value supplies max, min and balance for the labels and seek bar
                // that are written at 270.
                val state = viewModelNew?.dialogState
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, state)
                val stateValue = state?.value
                if (stateValue != null) {
                    viewModelStateMax = stateValue.max
                    viewModelStateMin = stateValue.min
                    viewModelStateBalance = stateValue.balance
                    stateMaxInt = Int.MAX_VALUE
                }
                // without a state the seek bar has no range and is shown disabled
                seekBarDisabled = stateMaxInt == 0
            }
            if (dirtyFlags and 0xC008L != 0L) {
                val availableFlow = viewModelNew?.autoBuyInAvailable
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, availableFlow)
                autoBuyAvailable = ViewDataBinding.safeUnbox(availableFlow?.value)
            }
            // Timer and button text share one block because the all-in button's label combines
            // them; either change (bit 0x10 or 0x100) rereads both.
            if (dirtyFlags and 0xC110L != 0L) {
                val dialogInfo = viewModelNew?.timerSeconds
                val message = viewModelNew?.buttonText
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, dialogInfo)
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, message)
                viewModelDialogInfoGetValue = dialogInfo?.value
                viewModelMessageGetValue = message?.value
            }
            if (dirtyFlags and 0xC020L != 0L) {
                val visibleFlow = viewModelNew?.isVisible
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, visibleFlow)
                contentVisible = ViewDataBinding.safeUnbox(visibleFlow?.value)
            }
            if (dirtyFlags and 0xC040L != 0L) {
                val amount = viewModelNew?.amount
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, amount)
                viewModelAmountGetValue = amount?.value
            }
            if (dirtyFlags and 0xC080L != 0L) {
                val title = viewModelNew?.titleText
                // titleText and, at 192, subtitleText are registered as LiveData, unlike the other
                // observed fields, which are StateFlows.
                updateLiveDataRegistration(7, title)
                viewModelTitleD = title?.value
            }
            // isSupportedAddress is read as a plain value with no registration, so the drawable
            // choice changes only when the model is set or everything is invalidated.
            val playingMask = dirtyFlags and 0xC000L
            if (playingMask != 0L) {
                val playing = viewModelNew?.isSupportedAddress ?: false
                if (playingMask != 0L) {
                    dirtyFlags = dirtyFlags or (if (playing) 0x20000L else 0x10000L)
                }
                // Chooses between two drawable resources by that flag; the result goes to the
                // balance view's end drawable at 307.
                balanceDrawable = androidx.core.content.ContextCompat.getDrawable(balanceView.context, if (playing) 2131165944 else 2131165939)
            }
            // 0xD200 is refresh, model, pending request (0x1000) and not-valid auto-buy (0x200),
            // the inputs of the limit hint; bit 0x80000 is set only when the buy is blocked, which
            // enables the extra read at 218.
            val blockedMask = dirtyFlags and 0xD200L
            if (blockedMask != 0L) {
                val blockedFlow = viewModelNew?.isNotValidAutoBuy
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, blockedFlow)
                buyBlocked = ViewDataBinding.safeUnbox(blockedFlow?.value)
                if (blockedMask != 0L) {
                    dirtyFlags = if (buyBlocked) dirtyFlags or 0x80000L else dirtyFlags or 0x40000L
                }
            }
            if (dirtyFlags and 0xC400L != 0L) {
                val subtitle = viewModelNew?.subtitleText
                updateLiveDataRegistration(10, subtitle)
                viewModelSubtitleD = subtitle?.value
            }
            if (dirtyFlags and 0xC800L != 0L) {
                val warningFlow = viewModelNew?.isQueueMode
                ViewDataBindingKtx.updateStateFlowRegistration(this, 11, warningFlow)
                warningVisible = ViewDataBinding.safeUnbox(warningFlow?.value)
            }
            if (dirtyFlags and 0xD000L != 0L) {
                // hasPendingRequest is reached only through a non-null model; otherwise the null
                // flow leaves buyDisabled false, so the all-in button counts as visible.
                if (viewModelNew != null) {
                    buyDisabledFlow = viewModelNew.hasPendingRequest
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 12, buyDisabledFlow)
                buyDisabledValue = buyDisabledFlow?.value
                buyDisabled = ViewDataBinding.safeUnbox(buyDisabledValue)
                notBuyDisabled = !buyDisabled
                buyButtonVisible = notBuyDisabled
            }
            // buyBtnDisabled drives two opposite visibilities: true shows the min and max labels
            // and hides extraFour, and false does the reverse.
            if (dirtyFlags and 0xE000L != 0L) {
                val disabledStateFlow = viewModelNew?.buyBtnDisabled
                ViewDataBindingKtx.updateStateFlowRegistration(this, 13, disabledStateFlow)
                minMaxVisible = ViewDataBinding.safeUnbox(disabledStateFlow?.value)
                amountVisible = !minMaxVisible
            }
        }
        // the limit hint depends on buyDisabled as well, so read it when the buy is blocked
        if (dirtyFlags and 0x80000L != 0L) {
            if (viewModelNew != null) {
                buyDisabledFlow = viewModelNew.hasPendingRequest
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 12, buyDisabledFlow)
            // If no flow was found, this falls back to the value read at 205, which is null when
            // that block did not run, so buyDisabled becomes false.
            buyDisabled = ViewDataBinding.safeUnbox(if (buyDisabledFlow != null) buyDisabledFlow.value else buyDisabledValue)
            notBuyDisabled = !buyDisabled
        }
        val limitMask = dirtyFlags and 0xD200L
        // The limit hint shows only when its inputs changed, the buy is blocked and no request is
        // pending. For example, isNotValidAutoBuy true and hasPendingRequest false give true, and
        // a pending request gives false.
        val limitVisible = if (limitMask == 0L || !buyBlocked) false else notBuyDisabled

        if (dirtyFlags and 0xC800L != 0L) {
            extraOne.setVisibleIf(warningVisible)
        }
        // A pending request swaps the controls: the all-in button is hidden, while confirm, half
        // and status are shown and extraThree takes the other of two text styles.
        if (dirtyFlags and 0xD000L != 0L) {
            allInButton.setVisibleIf(buyButtonVisible)
            confirmButton.setVisibleIf(buyDisabled)
            halfButton.setVisibleIf(buyDisabled)
            statusView.setVisibleIf(buyDisabled)
            val styleRes = if (buyDisabled) 2132082837 else 2132082835
            extraThree.setTextAppearance(styleRes)
        }
        // Listeners are attached only on a full refresh (0x8000). The callback objects are final
        // fields, so a model change needs no rebinding; the handlers read dataModel when they run.
        if (dirtyFlags and 0x8000L != 0L) {
            allInButton.setOnClickListener(mVolumeClickCallback)
            iconView.setOnClickListener(mPlayClickCallback)
            confirmButton.setOnClickListener(mRepeatClickCallback)
            mRootLayout.setOnClickListener(mRootClickCallback)
            val seekBarListener: ((Int) -> Unit)? = mSeekBarCallback
            if (seekBarListener == null) {
                seekBar.setOnSeekBarChangeListener(null)
            } else {
                seekBar.setOnSeekBarChangeListener(
                    SeekBarListener(seekBarListener)
                )
            }
            autoSwitch.setOnCheckedChangeListener(mCheckedCallback)
            halfButton.setOnClickListener(mNextClickCallback)
            // Clears the value label once on a full refresh; the same pass then writes the
            // formatted amount at 317, because 0x8000 is also part of that mask.
            valueLabel.setText(null)
        }
        if (dirtyFlags and 0xC110L != 0L) {
            val dialogInfo = viewModelDialogInfoGetValue
            if (dialogInfo == null) {
                allInButton.text = viewModelMessageGetValue
            } else {
                // Appends the remaining time as minutes and zero-padded seconds; for example 125
                // seconds gives 125 / 60 = 2 and 125 % 60 = 5 → " (2:05)". A null message still
                // concatenates as the text "null".
                allInButton.text =
                        viewModelMessageGetValue +
                        (" (" + dialogInfo / 60 + ":" + (dialogInfo % 60).toString().padStart(2, '0') + ")")
            }
        }
        if (dirtyFlags and 0xC200L != 0L) {
            allInButton.setDisabledWithAlpha(buyBlocked)
        }
        if (dirtyFlags and 0xC004L != 0L) {
            // Both labels use the same formatter call on the raw Long values; with no dialog state
            // they show the formatting of 0.
            maxLabel.text = TimeFormatter.format(false, viewModelStateMax)
            minLabel.text = TimeFormatter.format(false, viewModelStateMin)
            extraFour.setFormattedAmount(viewModelStateMax)
            // The seek bar's max is set before its progress is written at 286, so a new position
            // is not clamped against an old range within one pass.
            seekBar.max = stateMaxInt
            seekBar.setDisabledWithAlpha(seekBarDisabled)
            balanceView.setFormattedAmount(viewModelStateBalance)
        }
        if (dirtyFlags and 0xE000L != 0L) {
            maxLabel.setVisibleOrHidden(minMaxVisible)
            minLabel.setVisibleOrHidden(minMaxVisible)
            extraFour.setVisibleOrHidden(amountVisible)
        }
        if (dirtyFlags and 0xC020L != 0L) {
            mRootLayout.setVisibleOrHidden(contentVisible)
        }
        if (dirtyFlags and 0xC002L != 0L) {
            // Skips the write when the bar already shows the position, so a position the user just
            // dragged to is not pushed back into the bar.
            if (sliderPosition != seekBar.progress) {
                seekBar.progress = sliderPosition
            }
        }
        if (limitMask != 0L) {
            extraTwo.setVisibleIf(limitVisible)
        }
        if (dirtyFlags and 0xC008L != 0L) {
            autoSwitch.setVisibleIf(autoBuyAvailable)
            hintView.setVisibleIf(autoBuyAvailable)
        }
        if (dirtyFlags and 0xC001L != 0L) {
            CompoundButtonBindingAdapter.setChecked(autoSwitch, autoBuyChecked)
        }
        if (dirtyFlags and 0xC400L != 0L) {
            TextViewBindingAdapter.setText(hintView, viewModelSubtitleD)
        }
        if (dirtyFlags and 0xC010L != 0L) {
            statusView.setTimerText(viewModelDialogInfoGetValue)
        }
        if (dirtyFlags and 0xC000L != 0L) {
            // setCompoundDrawables uses the drawable's own bounds, so they are set to its
            // intrinsic size first; a null drawable just clears that slot.
            if (balanceDrawable != null) {
                balanceDrawable.setBounds(0, 0, balanceDrawable.intrinsicWidth, balanceDrawable.intrinsicHeight)
            }
            val compoundDrawables = balanceView.compoundDrawables
            // Replaces only the right-hand slot (index 2) and keeps the left, top and bottom
            // drawables that are already on the view.
            balanceView.setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], balanceDrawable, compoundDrawables[3])
        }
        if (dirtyFlags and 0xC080L != 0L) {
            TextViewBindingAdapter.setText(extraThree, viewModelTitleD)
        }
        if (dirtyFlags and 0xC040L != 0L) {
            valueLabel.setFormattedAmount(viewModelAmountGetValue)
        }
    }

    /**
     * Each of these handlers marks one bit when the whole observable changed (BR._all) and reports
     * true; any other field id is ignored and returns false. This one is autoBuyInEnabled, local
     * id 0, which drives the switch's checked state.
     */
    fun onChangeViewModelFlag1(index: Int): Boolean {
        if (index == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            return true
        }
        return false
    }

    /**
     * Local id 1, sliderPositionState; its bit gates only the seek bar progress.
     */
    fun onChangeViewModelFlag2(index: Int): Boolean {
        if (index == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
            }
            return true
        }
        return false
    }

    /**
     * Local id 2, dialogState; refreshes the min and max labels, extraFour, the seek bar range and
     * the balance.
     */
    fun onChangeViewModelFlag4(index: Int): Boolean {
        if (index == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
            }
            return true
        }
        return false
    }

    /**
     * Local id 3, autoBuyInAvailable; shows or hides the switch and its hint.
     */
    fun onChangeViewModelFlag8(index: Int): Boolean {
        if (index == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8L
            }
            return true
        }
        return false
    }

    /**
     * Local id 4, timerSeconds; bit 0x10 feeds both the all-in button label and the status timer
     * text.
     */
    fun onChangeViewModelFlag10(index: Int): Boolean {
        if (index == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    /**
     * Local id 5, isVisible; controls the root layout's visibility.
     */
    fun onChangeViewModelFlag20(index: Int): Boolean {
        if (index == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    /**
     * Local id 6, amount, shown in the value label.
     */
    fun onChangeViewModelFlag40(index: Int): Boolean {
        if (index == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    /**
     * Local id 7, titleText, written into extraThree.
     */
    fun onChangeViewModelFlag80(index: Int): Boolean {
        if (index == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    /**
     * Local id 8, buttonText, the base of the all-in button label.
     */
    fun onChangeViewModelFlag100(index: Int): Boolean {
        if (index == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    /**
     * Local id 9, isNotValidAutoBuy; affects the all-in button's disabled look and the limit hint.
     */
    fun onChangeViewModelFlag200(index: Int): Boolean {
        if (index == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
            }
            return true
        }
        return false
    }

    /**
     * Local id 10, subtitleText, written into the hint view.
     */
    fun onChangeViewModelFlag400(index: Int): Boolean {
        if (index == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400L
            }
            return true
        }
        return false
    }

    /**
     * Local id 11, isQueueMode; toggles extraOne.
     */
    fun onChangeViewModelFlag800(index: Int): Boolean {
        if (index == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x800L
            }
            return true
        }
        return false
    }

    /**
     * Local id 12, hasPendingRequest; affects the buy controls, the text style and the limit hint.
     */
    fun onChangeViewModelFlag1000(index: Int): Boolean {
        if (index == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1000L
            }
            return true
        }
        return false
    }

    /**
     * localFieldId is the id used in the registration calls in executeBindings, so the two
     * numberings must stay in step; an unknown id returns false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelFlag1(fieldId)
            1 -> return onChangeViewModelFlag2(fieldId)
            2 -> return onChangeViewModelFlag4(fieldId)
            3 -> return onChangeViewModelFlag8(fieldId)
            4 -> return onChangeViewModelFlag10(fieldId)
            5 -> return onChangeViewModelFlag20(fieldId)
            6 -> return onChangeViewModelFlag40(fieldId)
            7 -> return onChangeViewModelFlag80(fieldId)
            8 -> return onChangeViewModelFlag100(fieldId)
            9 -> return onChangeViewModelFlag200(fieldId)
            10 -> return onChangeViewModelFlag400(fieldId)
            11 -> return onChangeViewModelFlag800(fieldId)
            12 -> return onChangeViewModelFlag1000(fieldId)
            // Local id 13, buyBtnDisabled, is handled inline; it sets bit 0x2000, which toggles
            // the min, max and amount labels.
            13 -> {
                var changed = false
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x2000L
                        changed = true
                    }
                }
                return changed
            }
        }
        return false
    }

    /**
     * sourceId is the number given to each click callback in init. Every branch does nothing while
     * no model is set.
     */
    override fun onItemClick(sourceId: Int) {
        when (sourceId) {
            1 -> {
                // model.onCancel()

                val __model = dataModel
                if (__model != null) {
                    __model.onCancel()
                }
            }
            2 -> {
                // model.onCancel()

                val modelNew = dataModel
                if (modelNew != null) {
                    modelNew.onCancel()
                }
            }
            // Comes from the all-in button; the half button at 507 makes the same call.
            5 -> {
                val modelNew = dataModel
                if (modelNew != null) {
                    // isCancelled is passed together with false and a block bound to this
                    // model.
                    modelNew.isCancelled.emitOptimisticDefault(false) { modelNew.onBuyClicked() }
                }
            }
            6 -> {
                val modelNew = dataModel
                if (modelNew != null) {
                    modelNew.isCancelled.emitOptimisticDefault(false) { modelNew.onBuyClicked() }
                }
            }
            // Comes from the confirm button; like the root (1) and the icon (2), it only cancels.
            7 -> {
                // model.onCancel()

                val __model2 = dataModel
                if (__model2 != null) {
                    __model2.onCancel()
                }
            }
        }
    }

    /**
     * sourceId is not consulted; only one check callback, with id 4, is created in init.
     */
    override fun onItemChecked(sourceId: Int, checked: Boolean) {
        val viewModel = dataModel
        if (viewModel != null) {
            val booleanValueOf = checked
            val isBuyBtnDisabledFlow = viewModel.autoBuyInEnabled
            // Writing the switch state into autoBuyInEnabled makes the flow observed under id 0
            // emit, which sets bit 1 and reapplies the checked state on the next pass.
            isBuyBtnDisabledFlow.value = booleanValueOf
        }
    }

    /**
     * Reports true while any bit, including a branch or refresh bit, is still waiting for
     * executeBindings.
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
     * Assigning 0x8000 instead of OR-ing it drops other pending bits; nothing is lost, because
     * every view block's mask includes 0x8000.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8000L
        }
        requestRebind()
    }

    /**
     * Maps two view ids without binding expressions to array slots 17 and 18, so mapBindings can
     * find them beside the tagged views.
     */
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.warningMessage, 17)
            sViewsWithIds.put(R.id.system_ui_container, 18)
        }
    }
}
