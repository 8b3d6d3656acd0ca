/*
 * Binds a table-creation form layout to a CreateTableViewModel, mapping 85 view slots, three
 * included child bindings and seven click ids. setModel stores the model and sets bit 0x4000. Each
 * observed StateFlow or LiveData reports into onFieldChange, which sets one bit per slot.
 * executeBindings takes and clears those bits under the lock, reads only the flows whose bits are
 * set, derives extra bits for submitEnabled and loading, pushes values to the views and then runs
 * the child bindings. Clicks reach onItemClick through ClickListener ids and call the model;
 * several of them change submitEnabled, so the result comes back through the same dirty-bit path.
 */
package app.ui.binding

import android.text.SpannableString
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBinding.IncludedLayouts
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.button.MaterialButton
import com.google.android.material.switchmaterial.SwitchMaterial
import io.brivalia.client.ui.addtable.TableType
import io.brivalia.client.ui.addtable.createtable.TableInterval
import io.brivalia.client.ui.widget.ErrorAwareEditText
import io.brivalia.client.ui.widget.ErrorAwareTextInputLayout
import createtable.CreateTableViewModel
import app.table.flow.CallbackHolder
import app.table.flow.TableCallbacks
import app.viewmodel.CommonViewModel
import app.poker.ui.CenteredImageSpan
import app.poker.ui.setBackgroundRes
import app.poker.ui.setButtonEnabled
import app.poker.ui.setErrorRes
import app.poker.ui.setGone
import app.poker.ui.setPluralText
import app.poker.ui.setVisible
import binding.ClickListener
import binding.ClickListener.ClickHandler
/**
 * Each os entry comes from mapBindings in the secondary constructor and is cast to the type
 * expected at that slot. A layout whose view at a slot has another type fails here with
 * ClassCastException. Slots 23 to 84 are filled by view id through viewIdToIndex.
 */
class TableCreateBindingImpl private constructor(
    e_: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : FormBinding2(
    e_,
    view,
    os[13] as AppCompatEditText,
    os[0] as ConstraintLayout,
    os[14] as AppCompatEditText,
    os[71] as TextView,
    os[40] as TextView,
    os[16] as MaterialButton,
    os[1] as AppCompatImageView,
    os[17] as MaterialButton,
    os[48] as TextView,
    os[45] as TextView,
    os[19] as TextView,
    os[25] as TextView,
    os[35] as TextView,
    os[47] as AppCompatEditText,
    os[44] as AppCompatEditText,
    os[31] as AppCompatEditText,
    os[33] as AppCompatEditText,
    os[29] as ErrorAwareEditText,
    os[10] as AppCompatEditText,
    os[9] as AppCompatEditText,
    os[12] as TextView,
    os[15] as TextView,
    os[39] as AppCompatEditText,
    os[62] as AppCompatEditText,
    os[5] as ErrorAwareTextInputLayout,
    os[57] as AppCompatEditText,
    os[81] as TextView,
    os[82] as ConstraintLayout,
    os[7] as LinearLayout,
    os[6] as LinearLayout,
    os[4] as View,
    os[34] as AppCompatImageView,
    os[2] as ConstraintLayout,
    os[38] as AppCompatImageView,
    os[61] as AppCompatImageView,
    os[56] as AppCompatImageView,
    os[11] as TextView,
    os[41] as AppCompatImageView,
    os[63] as AppCompatImageView,
    os[58] as AppCompatImageView,
    os[70] as AppCompatSeekBar,
    os[72] as AppCompatSeekBar,
    os[51] as AppCompatSeekBar,
    os[53] as AppCompatSeekBar,
    os[77] as TextView,
    os[67] as SwitchMaterial,
    os[69] as SwitchMaterial,
    os[75] as SwitchMaterial,
    os[84] as SwitchMaterial,
    os[83] as SwitchMaterial,
    os[79] as SwitchMaterial,
    os[21] as TableIntervalBinding,
    os[80] as TextView,
    os[3] as TextView
), ClickHandler {
    // These are the pending-change bits. 0x1 to 0x2000 are observable slots 0 to 13 (slot n sets 1
    // shl n), 0x4000 is a new model and 0x8000 is a full rebind. executeBindings adds higher bits
    // only to its local copy. The -1 start value is replaced by 0x8000 when init calls
    // invalidateAll.
    var dirtyFlags: Long = -1L
    // Child binding from include slot 22. It is registered with setContainedBinding and shares
    // this binding's lifecycle owner, invalidation and execution.
    val tipsCreateTableBinding: ClubInfoBinding
    val progressBar: ProgressBar
    // Child binding from include slot 20. It is handled the same way as the tips binding, and its
    // root also carries the id 2 click listener.
    val diamondsBinding: ToggleIconBinding3
    val titleText: TextView
    // Each ClickListener carries an id that comes back to onItemClick. Id 1 is the icon view, 3
    // the primary button, 4 the secondary button and 2 the diamonds root. Ids 5, 6 and 7 are the
    // tips binding's primary, secondary and tertiary actions. All of them are attached only in the
    // 0x8000 pass of executeBindings.
    val intervalCallback: ClickListener = ClickListener(this, 2)
    val startCallback: ClickListener = ClickListener(this, 7)
    val backCallback: ClickListener = ClickListener(this, 1)
    val cancelCallback: ClickListener = ClickListener(this, 5)
    val confirmCallback: ClickListener = ClickListener(this, 6)
    val addCallback: ClickListener = ClickListener(this, 3)
    val helpCallback: ClickListener = ClickListener(this, 4)

    // Clears the binding tags on mapped views and links the child bindings so their rebind
    // requests go through this one. It then calls invalidateAll. That call touches all three child
    // bindings, so it must come after they are assigned.
    init {
        amountInput.setTag(null)
        rootLayout.setTag(null)
        secondaryInput.setTag(null)
        primaryButton.setTag(null)
        iconView.setTag(null)
        secondaryButton.setTag(null)
        errorView.setTag(null)
        fifthField.setTag(null)
        sixthField.setTag(null)
        firstLabel.setTag(null)
        secondLabel.setTag(null)
        inputLayout.setTag(null)
        leftRow.setTag(null)
        rightRow.setTag(null)
        dividerView.setTag(null)
        bottomLayout.setTag(null)
        tipsCreateTableBinding = os[22] as ClubInfoBinding
        setContainedBinding(tipsCreateTableBinding)
        progressBar = os[18] as ProgressBar
        progressBar.setTag(null)
        diamondsBinding = os[20] as ToggleIconBinding3
        setContainedBinding(diamondsBinding)
        titleText = os[8] as TextView
        titleText.setTag(null)
        badgeText.setTag(null)
        setContainedBinding(intervalBinding)
        endLabel.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    // mapBindings walks the inflated view tree into an 85-entry array. It places included layouts
    // by includedLayouts and plain id views by viewIdToIndex, then hands the array to the private
    // constructor.
    constructor(e_: DataBindingComponent?, view: View) : this(
        e_,
        view,
        ViewDataBinding.mapBindings(
            e_,
            view,
            85,
            includedLayouts,
            viewIdToIndex
        )
    )

    // Routes a change reported by the observer at a slot to the handler that sets that slot's bit.
    // A true result makes the library schedule a rebind. Slot ids above 13 return false and change
    // nothing.
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeObservable0(fieldId)
            }

            1 -> {
                return onChangeObservable1(fieldId)
            }

            2 -> {
                return onChangeObservable2(fieldId)
            }

            3 -> {
                return onChangeObservable3(fieldId)
            }

            4 -> {
                return onChangeObservable4(fieldId)
            }

            5 -> {
                return onChangeObservable5(fieldId)
            }

            6 -> {
                return onChangeObservable6(fieldId)
            }

            7 -> {
                return onChangeObservable7(fieldId)
            }

            8 -> {
                return onChangeObservable8(fieldId)
            }

            9 -> {
                return onChangeObservable9(fieldId)
            }

            10 -> {
                return onChangeObservable10(fieldId)
            }

            11 -> {
                return onChangeObservable11(fieldId)
            }

            12 -> {
                return onChangeObservable12(fieldId)
            }

            13 -> {
                return onChangeObservable13(fieldId)
            }

            else -> {
                return false
            }
        }
    }

    // The included bindings get the same owner, so their observers run under the same lifecycle as
    // this one.
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        diamondsBinding.lifecycleOwner = lifecycleOwner
        intervalBinding.lifecycleOwner = lifecycleOwner
        tipsCreateTableBinding.lifecycleOwner = lifecycleOwner
    }

    // Each branch reads listener once. A click that arrives before setModel, or after the model
    // is cleared, does nothing.
    override fun onItemClick(id: Int) {
        // Ids 2 and 5 have empty branches, so the diamonds root and the tips primary action do
        // nothing here.
        when (id) {
            2 -> {}
            7 -> {
                val listener = this.listener
                if (listener != null) {
                    // Clearing submitEnabled sets bit 0x2 for the next pass. That pass hides the
                    // tips root, disables the secondary button and puts the fixed string back on
                    // it.
                    listener.submitEnabled.value = false
                    // Creation goes ahead only when flagState is true. Otherwise this click only
                    // hides the tips layout.
                    if (listener.flagState.value) {
                        // The holder takes the fields it has from a fresh TableCallbacks (its message is
                        // onTextChanged); only onTextChanged is replaced, so the others stay null.
                        val callback = CallbackHolder()
                        val callbacks = TableCallbacks()
                        callbacks.onTextChanged = { listener.confirmCreateTable() }
                        callback.onCancel = callbacks.onDismiss
                        callback.onConfirm = callbacks.onConfirm
                        callback.onMessage = callbacks.onTextChanged
                        listener.createTable(callback)
                    }
                }
            }

            1 -> {
                // The icon view (id 1) and the primary button (id 3) both call navigateBack on the
                // model, seen as a CommonViewModel.
                val viewModel: CommonViewModel? = listener
                if (viewModel != null) {
                    viewModel.navigateBack()
                }
            }

            3 -> {
                val viewModel: CommonViewModel? = listener
                if (viewModel != null) {
                    viewModel.navigateBack()
                }
            }

            // Secondary button, whose text and enabled state follow submitEnabled.
            4 -> {
                val listener = this.listener
                if (listener != null) {
                    // These values are read but not used further.
                    val wallet = listener.balanceFlow.value.getOrNull(0)
                    val balance = if (wallet != null) wallet.balance else 0L
                    listener.balanceRef.value.toLong()
                    val seatCount = listener.stackSize
                    if (balance < seatCount.value.toInt()) {
                        seatCount.value.toInt()
                    }
                    // Same holder setup as id 7, except that the message callback calls
                    // requestCreateTable and submitEnabled is left as it is.
                    val callback = CallbackHolder()
                    val callbacks = TableCallbacks()
                    callbacks.onTextChanged = { listener.requestCreateTable() }
                    callback.onCancel = callbacks.onDismiss
                    callback.onConfirm = callbacks.onConfirm
                    callback.onMessage = callbacks.onTextChanged
                    listener.createTable(callback)
                }
            }

            6 -> {
                val listener = this.listener
                if (listener != null) {
                    // Tips secondary action: it only clears submitEnabled, which hides the tips
                    // layout on the next pass.
                    listener.submitEnabled.value = false
                }
            }

            5 -> {}
        }
    }

    // Sets the flags rather than ORing them, so the next pass sees exactly 0x8000. That bit falls
    // inside each 0xc000-based mask, so every slot block, the listener block and all registrations
    // are refreshed. The child bindings are invalidated too.
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 32768L
        }
        diamondsBinding.invalidateAll()
        intervalBinding.invalidateAll()
        tipsCreateTableBinding.invalidateAll()
        requestRebind()
    }

    // Its own bits are read under the lock. The children answer for themselves, so a pending
    // change in any include also counts.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (diamondsBinding.hasPendingBindings()) {
            return true
        }
        if (intervalBinding.hasPendingBindings()) {
            return true
        }
        if (tipsCreateTableBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    // Copies the pending bits into a local and zeroes the field under the lock, so a change
    // arriving mid-pass sets bits for the next pass and is not lost. Each block below runs only
    // when its slot bit, 0x4000 or 0x8000 is set. After setModel the local value is 0x4000, so
    // every slot block runs and each flow is re-registered against the new model. After only
    // submitEnabled changes it is 0x2, and just the tips, button text and enabled blocks run.
    override fun executeBindings() {
        var dirtyFlagsLocal: Long
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0L
        }
        val listener = this.listener
        var createEnabled = false
        var nameError: Int? = null
        var interval: TableInterval? = null
        var inputBackground = 0
        var typeHintVisibility = 0
        var feeString: String? = null
        var playerCount: Short = 0
        var hint: Int? = null
        var progressVisibility = 0
        var flagValue: Boolean? = null
        var priceValue: Long? = null
        var privateSelected = false
        var diamondsText: String? = null
        // Bit 0x80 (slot 7) is left out of this mask, so a change on slot 7 alone skips every read
        // below.
        if ((dirtyFlagsLocal and 0xff7fL) != 0L) {
            // This depends only on the model, so it runs on a new model or a full rebind. NLH and
            // MTT tables hide the type hint views and any other type shows them. With no model,
            // typeHintVisibility stays 0, which is View.VISIBLE.
            if ((dirtyFlagsLocal and 0xc000L) != 0L && listener != null) {
                val tableType = listener.tableType
                typeHintVisibility = if (tableType == TableType.NLH.typeTable || tableType == TableType.MTT.typeTable) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                inputBackground = 2131165567
            }
            if ((dirtyFlagsLocal and 0xc001L) != 0L) {
                val settingsFlow = listener?.table
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, settingsFlow)
                val settings = settingsFlow?.value
                interval = settings?.type
            }
            // Reads submitEnabled, with null counting as false, and records the result as a
            // derived bit: 0x200000 for true and 0x100000 for false. The views below test 0x200000
            // instead of keeping the value. The mask includes 0x40, so a stackSize change also
            // re-reads it.
            val dirtyTipsShown = dirtyFlagsLocal and 0xc042L
            if (dirtyTipsShown != 0L) {
                val submitFlow = listener?.submitEnabled
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, submitFlow)
                val shown = safeUnbox(submitFlow?.value)
                if (dirtyTipsShown != 0L) {
                    dirtyFlagsLocal = if (shown) {
                        dirtyFlagsLocal or 0x200000L
                    } else {
                        dirtyFlagsLocal or 0x100000L
                    }
                }
            }
            if ((dirtyFlagsLocal and 0xc004L) != 0L) {
                val creatingFlow = listener?.enabledFlag
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, creatingFlow)
                // The creating flag; the create button shows submitEnabled, which holds it too.
                createEnabled = !safeUnbox(creatingFlow?.value)
            }
            if ((dirtyFlagsLocal and 0xc008L) != 0L) {
                val nameErrorFlow = listener?.clubIdState
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, nameErrorFlow)
                nameError = nameErrorFlow?.value
            }
            if ((dirtyFlagsLocal and 0xc010L) != 0L) {
                val diamondsFlow = listener?.lobbyIdLiveData
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, diamondsFlow)
                diamondsText = diamondsFlow?.value
            }
            if ((dirtyFlagsLocal and 0xc020L) != 0L) {
                val maxPlayersFlow = listener?.maxPlayers
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, maxPlayersFlow)
                // A null maxPlayers gives a count of 0 for the plural text.
                val maxPlayersValue = maxPlayersFlow?.value
                playerCount = maxPlayersValue ?: 0
            }
            if ((dirtyFlagsLocal and 0xc100L) != 0L) {
                // The maxSeatCount value is formatted into a string resource shown in errorView.
                val feeFlow = listener?.maxSeatCount
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, feeFlow)
                val fee = feeFlow?.value
                feeString = errorView.resources.getString(2132017497, fee)
            }
            val dirtyLoading = dirtyFlagsLocal and 0xc200L
            if (dirtyLoading != 0L) {
                // isLoading is a LiveData, so it uses the LiveData registration at slot 9. True
                // sets 0x20000 and shows the progress bar. False or null sets 0x10000 and hides it
                // with GONE.
                val loadingLiveData = listener?.isLoading
                updateLiveDataRegistration(9, loadingLiveData)
                val loading = safeUnbox(loadingLiveData?.value)
                if (dirtyLoading != 0L) {
                    dirtyFlagsLocal = dirtyFlagsLocal or if (loading) 131072L else 65536L
                }
                progressVisibility = if (!loading) View.GONE else View.VISIBLE
            }
            if ((dirtyFlagsLocal and 0xc400L) != 0L) {
                // submitEvents holds a string resource id or null. titleText shows that string, or
                // is cleared on null.
                val hintFlow = listener?.submitEvents
                ViewDataBindingKtx.updateStateFlowRegistration(this, 10, hintFlow)
                hint = hintFlow?.value
            }
            if ((dirtyFlagsLocal and 0xc800L) != 0L) {
                val flagFlow = listener?.flagState
                ViewDataBindingKtx.updateStateFlowRegistration(this, 11, flagFlow)
                flagValue = flagFlow?.value
            }
            val dirtySeatHint = dirtyFlagsLocal and 0xc040L
            if (dirtySeatHint != 0L && dirtySeatHint != 0L) {
                dirtyFlagsLocal = dirtyFlagsLocal or 0x40000L
            }
            if ((dirtyFlagsLocal and 0xd000L) != 0L) {
                // 0xd000 is slot 12 plus the model and full bits. A null value counts as not
                // selected.
                val privateFlow = listener?.disabledFlagState
                ViewDataBindingKtx.updateStateFlowRegistration(this, 12, privateFlow)
                privateSelected = safeUnbox(privateFlow?.value)
            }
            if ((dirtyFlagsLocal and 0xe000L) != 0L) {
                // 0xe000 is slot 13 plus the model and full bits.
                val priceFlow = listener?.balanceRef
                ViewDataBindingKtx.updateStateFlowRegistration(this, 13, priceFlow)
                priceValue = priceFlow?.value
            }
        }
        // This only has an effect when submitEnabled was true in this pass and the submit or seat
        // bits are dirty. It sets the 0x80000 tested next.
        if ((dirtyFlagsLocal and 0x200000L) != 0L && (dirtyFlagsLocal and 0xc042L) != 0L) {
            dirtyFlagsLocal = dirtyFlagsLocal or 0x80000L
        }
        // Taken after the derived bits are set. It excludes 0x40, so a stackSize change alone
        // leaves the enabled state and tips visibility as they were.
        val dirtyTipsVisible = dirtyFlagsLocal and 0xc002L
        // Slot 6 is registered only when bit 0x80000 is set. The formatted string is kept for the
        // button text.
        var seatText: String? = null
        if ((dirtyFlagsLocal and 0x80000L) != 0L) {
            val seatFlow = listener?.stackSize
            ViewDataBindingKtx.updateStateFlowRegistration(this, 6, seatFlow)
            val seats = seatFlow?.value
            seatText = secondaryButton.resources.getString(2132017463, seats)
        }
        // With submitEnabled true the button text is the formatted stackSize string, otherwise a
        // fixed string. For example, a stack size of 5 gives the seat string formatted with 5. The
        // value is null when none of slot 1, slot 6, 0x4000 or 0x8000 is dirty, and then the text
        // is not written.
        val dirtyButtonText = dirtyFlagsLocal and 0xc042L
        val buttonText: String? = if (dirtyButtonText != 0L) {
            if ((dirtyFlagsLocal and 0x200000L) != 0L) seatText else secondaryButton.resources.getString(2132017500)
        } else {
            null
        }
        // Runs on a new model or a full rebind only. It applies the type-based background and
        // visibility and makes sure the other listed views are not gone.
        if ((dirtyFlagsLocal and 0xc000L) != 0L) {
            amountInput.setBackgroundRes(inputBackground)
            secondaryInput.setBackgroundRes(inputBackground)
            errorView.setGone(false)
            fifthField.setBackgroundRes(inputBackground)
            sixthField.setBackgroundRes(inputBackground)
            dividerView.setGone(false)
            diamondsBinding.root.setGone(false)
            badgeText.visibility = typeHintVisibility
            intervalBinding.root.visibility = typeHintVisibility
            endLabel.setGone(false)
        }
        // Runs only on the full rebind set by invalidateAll, not on setModel. Click listeners, the
        // privacy label and the diamonds checked state are therefore set once per invalidation.
        if ((0x8000L and dirtyFlagsLocal) != 0L) {
            primaryButton.setOnClickListener(addCallback)
            iconView.setOnClickListener(backCallback)
            secondaryButton.setOnClickListener(helpCallback)
            // Replace the "IP" marker in the label with an inline icon.
            val privacyString = secondLabel.resources.getString(2132017755)
            if (privacyString != null) {
                val drawable = secondLabel.context.getDrawable(2131166011)
                if (drawable != null) {
                    val context = secondLabel.context
                    // Converts 2dp to pixels, truncated. At density 2.75 this is 5.5, stored as 5.
                    val padding = (2 * context.resources.displayMetrics.density).toInt()
                    // Gives the drawable its natural size. A drawable's default bounds are empty,
                    // so without this the span would draw nothing.
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    val markerStart = privacyString.indexOf("IP")
                    if (markerStart != -1) {
                        val spannable = SpannableString(privacyString)
                        // The span covers the two marker characters, so the icon replaces them. If
                        // "IP" starts at index 8, characters 8 and 9 are covered.
                        spannable.setSpan(CenteredImageSpan(drawable, drawable, padding), markerStart, 2 + markerStart, 33)
                        secondLabel.text = spannable
                    } else {
                        secondLabel.text = privacyString
                    }
                } else {
                    secondLabel.text = privacyString
                }
            }
            // The tips actions map to ids 5, 6 and 7 in onItemClick.
            tipsCreateTableBinding.setPrimaryAction(cancelCallback)
            tipsCreateTableBinding.setSecondaryAction(confirmCallback)
            tipsCreateTableBinding.setTertiaryAction(startCallback)
            diamondsBinding.root.setOnClickListener(intervalCallback)
            // The diamonds binding is marked checked on every full rebind, whatever the model
            // holds.
            diamondsBinding.setChecked(true)
        }
        if (dirtyButtonText != 0L) {
            secondaryButton.text = buttonText
        }
        if (dirtyTipsVisible != 0L) {
            // Enabled exactly when submitEnabled read true in this pass.
            secondaryButton.setButtonEnabled((dirtyFlagsLocal and 0x200000L) != 0L)
        }
        if ((dirtyFlagsLocal and 0xc100L) != 0L) {
            TextViewBindingAdapter.setText(errorView, feeString)
        }
        if ((dirtyFlagsLocal and 0xc020L) != 0L) {
            // The plural form is chosen by playerCount, which is 0 when maxPlayers is null.
            firstLabel.setPluralText(2131886080, playerCount)
        }
        if ((dirtyFlagsLocal and 0xc008L) != 0L) {
            inputLayout.setErrorRes(nameError)
        }
        if ((0xd000L and dirtyFlagsLocal) != 0L) {
            // Both rows take the same background, one resource while private is selected and
            // another otherwise. titleText is shown only while it is selected.
            leftRow.setBackgroundResource(if (privateSelected) 2131165480 else 2131165586)
            rightRow.setBackgroundResource(if (privateSelected) 2131165480 else 2131165586)
            titleText.setVisible(privateSelected)
        }
        if (dirtyTipsVisible != 0L) {
            // The tips root is gone whenever submitEnabled is false or null, and visible when it
            // is true.
            tipsCreateTableBinding.root.setGone((dirtyFlagsLocal and 0x200000L) == 0L)
        }
        if ((dirtyFlagsLocal and 0xc010L) != 0L) {
            // The same lobbyIdLiveData value feeds both the tips label and the diamonds text.
            tipsCreateTableBinding.setLabel(diamondsText)
            diamondsBinding.setText(diamondsText)
        }
        if ((0xe000L and dirtyFlagsLocal) != 0L) {
            tipsCreateTableBinding.setUpdatedAt(priceValue)
        }
        if ((dirtyFlagsLocal and 0xc800L) != 0L) {
            tipsCreateTableBinding.setEnabled(flagValue)
        }
        if ((dirtyFlagsLocal and 0xc200L) != 0L) {
            progressBar.visibility = progressVisibility
        }
        if ((dirtyFlagsLocal and 0xc400L) != 0L) {
            titleText.text = if (hint != null) titleText.context.getString(hint) else null
        }
        if ((dirtyFlagsLocal and 0xc001L) != 0L) {
            // Only hands the new interval to the child binding. The child's own pass below applies
            // it.
            intervalBinding.interval = interval
        }
        // Children run last, after this pass has set their inputs, so they bind the new values in
        // this same call.
        executeBindingsOn(diamondsBinding)
        executeBindingsOn(intervalBinding)
        executeBindingsOn(tipsCreateTableBinding)
    }

    // Handler for slot 0 (table). Like every onChangeObservableN, it accepts only field id 0, the
    // whole-value change these registrations report. It then ORs its bit under the lock, so it
    // merges with bits set from other threads.
    fun onChangeObservable0(field: Int): Boolean {
        if (field != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        return true
    }

    // Bit 0x2 is submitEnabled. It feeds the 0xc042 and 0xc002 masks that drive the button text,
    // enabled state and tips visibility.
    fun onChangeObservable1(field: Int): Boolean {
        if (field != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        return true
    }

    fun onChangeObservable2(field: Int): Boolean {
        if (field != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        return true
    }

    fun onChangeObservable3(field: Int): Boolean {
        if (field != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8L
        }
        return true
    }

    fun onChangeObservable4(field: Int): Boolean {
        if (field != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10L
        }
        return true
    }

    fun onChangeObservable5(field: Int): Boolean {
        if (field != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x20L
        }
        return true
    }

    // Bit 0x40 is stackSize. Within 0xc042 it triggers a re-read of submitEnabled and the button
    // text, but not the enabled state.
    fun onChangeObservable6(field: Int): Boolean {
        if (field != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x40L
        }
        return true
    }

    // Bit 0x80 has no block of its own in executeBindings and is outside the 0xff7f mask.
    fun onChangeObservable7(field: Int): Boolean {
        if (field != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x80L
        }
        return true
    }

    fun onChangeObservable8(field: Int): Boolean {
        if (field != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x100L
        }
        return true
    }

    // Bit 0x200 is isLoading, the one LiveData slot.
    fun onChangeObservable9(field: Int): Boolean {
        if (field != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x200L
        }
        return true
    }

    fun onChangeObservable10(field: Int): Boolean {
        if (field != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x400L
        }
        return true
    }

    fun onChangeObservable11(field: Int): Boolean {
        if (field != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x800L
        }
        return true
    }

    // Bit 0x1000 is disabledFlagState, tested through 0xd000.
    fun onChangeObservable12(field: Int): Boolean {
        if (field != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1000L
        }
        return true
    }

    // Bit 0x2000 is balanceRef, tested through 0xe000 and passed to the tips binding.
    fun onChangeObservable13(field: Int): Boolean {
        if (field != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2000L
        }
        return true
    }

    // Bit 0x4000 makes the next pass re-read and re-register every slot against the new model. The
    // 0x8000-only block with the click listeners and privacy label does not run again.
    override fun setModel(model: CreateTableViewModel?) {
        listener = model
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4000L
        }
        notifyPropertyChanged(126)
        requestRebind()
    }

    companion object {
        /**
         * Included layouts: under slot 0, the tips dialog at slot 22; under slot 2, the diamonds
         * and interval layouts at slots 20 and 21. The last array in each call holds the layout
         * ids.
         */
        private val includedLayouts: IncludedLayouts = IncludedLayouts(85)
        private val viewIdToIndex: SparseIntArray = SparseIntArray()

        init {
            includedLayouts.setIncludes(
                0,
                arrayOf("dlg_tips_create_table"),
                intArrayOf(22),
                intArrayOf(2131558546)
            )
            includedLayouts.setIncludes(
                2,
                arrayOf("layout_diamonds", "table_interval_buttons"),
                intArrayOf(20, 21),
                intArrayOf(2131558618, 2131558888)
            )
            // These views are found by id rather than by binding tag and are placed at slots 23 to
            // 84 of the mapped array. The constructor picks some of these slots by index, so each
            // entry's index must match the type cast at that slot.
            viewIdToIndex.put(2131363815, 23)
            viewIdToIndex.put(2131362526, 24)
            viewIdToIndex.put(2131362527, 25)
            viewIdToIndex.put(2131362026, 26)
            viewIdToIndex.put(2131362523, 27)
            viewIdToIndex.put(2131363198, 28)
            viewIdToIndex.put(2131362689, 29)
            viewIdToIndex.put(2131363038, 30)
            viewIdToIndex.put(2131362687, 31)
            viewIdToIndex.put(2131363560, 32)
            viewIdToIndex.put(2131362688, 33)
            viewIdToIndex.put(2131363058, 34)
            viewIdToIndex.put(2131362678, 35)
            viewIdToIndex.put(2131363885, 36)
            viewIdToIndex.put(2131362061, 37)
            viewIdToIndex.put(2131363153, 38)
            viewIdToIndex.put(2131362928, 39)
            viewIdToIndex.put(2131362062, 40)
            viewIdToIndex.put(2131363329, 41)
            viewIdToIndex.put(2131362340, 42)
            viewIdToIndex.put(2131363151, 43)
            viewIdToIndex.put(2131362682, 44)
            viewIdToIndex.put(2131362337, 45)
            viewIdToIndex.put(2131363561, 46)
            viewIdToIndex.put(2131362681, 47)
            viewIdToIndex.put(2131362336, 48)
            viewIdToIndex.put(2131362335, 49)
            viewIdToIndex.put(2131362706, 50)
            viewIdToIndex.put(2131363568, 51)
            viewIdToIndex.put(2131361798, 52)
            viewIdToIndex.put(2131363569, 53)
            viewIdToIndex.put(2131363548, 54)
            viewIdToIndex.put(2131362736, 55)
            viewIdToIndex.put(2131363155, 56)
            viewIdToIndex.put(2131362934, 57)
            viewIdToIndex.put(2131363332, 58)
            viewIdToIndex.put(2131362647, 59)
            viewIdToIndex.put(2131362724, 60)
            viewIdToIndex.put(2131363154, 61)
            viewIdToIndex.put(2131362929, 62)
            viewIdToIndex.put(2131363331, 63)
            viewIdToIndex.put(2131362084, 64)
            viewIdToIndex.put(2131362157, 65)
            viewIdToIndex.put(2131363699, 66)
            viewIdToIndex.put(2131363698, 67)
            viewIdToIndex.put(2131362156, 68)
            viewIdToIndex.put(2131363700, 69)
            viewIdToIndex.put(2131363564, 70)
            viewIdToIndex.put(2131362060, 71)
            viewIdToIndex.put(2131363566, 72)
            viewIdToIndex.put(2131362622, 73)
            viewIdToIndex.put(2131362623, 74)
            viewIdToIndex.put(2131363705, 75)
            viewIdToIndex.put(2131363896, 76)
            viewIdToIndex.put(2131363677, 77)
            viewIdToIndex.put(2131363678, 78)
            viewIdToIndex.put(2131363711, 79)
            viewIdToIndex.put(2131363891, 80)
            viewIdToIndex.put(2131362941, 81)
            viewIdToIndex.put(2131362942, 82)
            viewIdToIndex.put(2131363707, 83)
            viewIdToIndex.put(2131363706, 84)
        }
    }
}
