/*
 * Connects a CashierViewModel to a cashier balance layout. Twelve views are taken from the
 * mapped-bindings array, and nine view-model fields (seven StateFlows and two LiveData) are
 * observed under local ids 0 to 8. Field changes, setState and invalidateAll only OR a bit into
 * mDirtyFlags under the binding's lock and request a rebind. executeBindings later takes and
 * clears those bits, recomputes only the values whose bits are set, and writes them into the
 * views. Input runs the other way: ClickListener and ValueChangeHandler instances carry fixed ids
 * back into onItemClick and onTextEntered, which call or write into state only when it is not
 * null.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import binding.ClickListener
import binding.ValueChangeHandler
import app.cashier.CashierViewModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.brivalia.client.R
import io.brivalia.client.ui.clubs.melvario.cashier.SelectTypeBalance
import io.brivalia.client.ui.widget.ErrorAwareEditText
import io.brivalia.client.ui.widget.ErrorAwareTextInputLayout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.poker.ui.setDisabledWithAlpha
import app.poker.ui.setUnderlinedText
import app.poker.ui.setVisibleIf
import app.poker.ui.setVisibleOrInvisibleDetached

/**
 * The primary constructor receives the array from mapBindings and passes ten of its entries, cast
 * by index, to FormBinding6. Index 0 (the root ConstraintLayout) and index 6 (subtitleView) are
 * handled in init instead, so every one of the twelve slots is used exactly once.
 */
class CashierBalanceBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : FormBinding6(
    component,
    view,
    os[2] as TextInputEditText,
    os[11] as ComposeView,
    os[7] as TextView,
    os[8] as RecyclerView,
    os[1] as TextInputLayout,
    os[9] as MaterialButton,
    os[5] as ConstraintLayout,
    os[4] as ErrorAwareEditText,
    os[3] as ErrorAwareTextInputLayout,
    os[10] as MaterialButton
), ClickListener.ClickHandler, ValueChangeHandler.TextChangeHandler {
    // Bits 0x1..0x100 mark the observed fields, 0x200 the view model, 0x400 a full rebind.
    var mDirtyFlags: Long = -1
    /**
     * TextView at index 6 that shows the selected-amount subtitle built in executeBindings. It is
     * held here because FormBinding6 receives no reference to it.
     */
    val subtitleView: TextView
    /**
     * Routes primary button clicks into onItemClick with id 4, which calls claimBack.
     */
    val clickHandlerFour: ClickListener
    /**
     * Watches editText and hands its text to onTextEntered with id 1, which writes searchQuery.
     */
    val textChangeHandlerOne: ValueChangeHandler
    /**
     * Routes secondary button clicks into onItemClick with id 5, which calls sendOut.
     */
    val clickHandlerFive: ClickListener
    /**
     * Watches editTextEdit and hands its text to onTextEntered with id 2, which writes
     * memberFilter.
     */
    val textChangeHandlerTwo: ValueChangeHandler
    /**
     * Routes captionView clicks into onItemClick with id 3, which calls updateSelection.
     */
    val clickHandlerThree: ClickListener

    /**
     * Collects the layout's 12 views into the array whose indices the primary constructor casts.
     * sViewIdsToIndex places the view with id memberList at index 11, which becomes the
     * ComposeView argument.
     */
    constructor(component: DataBindingComponent?, root: View) : this(
        component, root,
        ViewDataBinding.mapBindings(component, root, 12, null, sViewIdsToIndex)
    )

    /**
     * Clears the tag on each bound view and tags the root with this binding, then builds the
     * handlers. Ending with invalidateAll makes the first pass a full rebind.
     */
    init {
        editText.setTag(null)
        captionView.setTag(null)
        container.setTag(null)
        errorInputLayout.setTag(null)
        primaryButton.setTag(null)
        (os[0] as ConstraintLayout).setTag(null)
        subtitleView = os[6] as TextView
        subtitleView.setTag(null)
        recyclerView.setTag(null)
        editTextEdit.setTag(null)
        inputLayout.setTag(null)
        secondaryButton.setTag(null)
        setRootTag(view)
        // The ids 3, 4 and 5 passed here must match the branches in onClick. The ids 1 and 2 must
        // match the branches in onTextEntered.
        clickHandlerFour = ClickListener(this, 4)
        textChangeHandlerOne = ValueChangeHandler(this, 1)
        clickHandlerFive = ClickListener(this, 5)
        textChangeHandlerTwo = ValueChangeHandler(this, 2)
        clickHandlerThree = ClickListener(this, 3)
        // Sets only bit 0x400, which every mask in executeBindings includes, so the first pass
        // computes every value and attaches the listeners.
        invalidateAll()
    }

    /**
     * Reports pending work while any dirty bit is set; the read is taken under the same lock the
     * setters use.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Replaces all bits with 0x400 rather than adding to them; 0x400 alone already selects every
     * branch.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1024
        }
        requestRebind()
    }

    /**
     * Maps the local id used at registration in executeBindings to the bit 1 shl id. For example,
     * id 3 (isSelectionEnabled) sets 0x8, and id 8 (isMemberFilterEnabled) sets 0x100 inline
     * below. Only fieldId 0 counts as a change. Any other fieldId, or an unknown local id, returns
     * false, which reports no change. The casts only assert the observable type; the object itself
     * is never read.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                `object` as MutableStateFlow<*>?
                return onChangeStateFlowZero(fieldId)
            }
            1 -> {
                `object` as LiveData<*>?
                return onChangeStateLiveDataOne(fieldId)
            }
            2 -> {
                `object` as StateFlow<*>?
                return onChangeStateFlowFour(fieldId)
            }
            3 -> {
                `object` as MutableStateFlow<*>?
                return onChangeStateFlowThree(fieldId)
            }
            4 -> {
                `object` as LiveData<*>?
                return onChangeStateLiveDataTwo(fieldId)
            }
            5 -> {
                `object` as StateFlow<*>?
                return onChangeStateFlowFive(fieldId)
            }
            6 -> {
                `object` as StateFlow<*>?
                return onChangeStateFlowSix(fieldId)
            }
            7 -> {
                `object` as StateFlow<*>?
                return onChangeStateFlowSeven(fieldId)
            }
            8 -> {
                `object` as StateFlow<*>?
                var changed = false
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x100L
                        changed = true
                    }
                }
                return changed
            }
        }
        return false
    }

    /**
     * Marks balanceType dirty with bit 0x1. Each onChange helper below follows the same pattern
     * with its own bit and returns true only for fieldId 0.
     */
    fun onChangeStateFlowZero(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                    return true
                }
            }
        }
        return false
    }

    fun onChangeStateLiveDataOne(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                    return true
                }
            }
        }
        return false
    }

    fun onChangeStateFlowFour(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                    return true
                }
            }
        }
        return false
    }

    fun onChangeStateFlowThree(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                    return true
                }
            }
        }
        return false
    }

    fun onChangeStateLiveDataTwo(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                    return true
                }
            }
        }
        return false
    }

    fun onChangeStateFlowFive(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
                    return true
                }
            }
        }
        return false
    }

    fun onChangeStateFlowSix(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40L
                    return true
                }
            }
        }
        return false
    }

    fun onChangeStateFlowSeven(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x80L
                    return true
                }
            }
        }
        return false
    }

    /**
     * Stores the model and adds bit 0x200, which every mask in executeBindings includes. All
     * values therefore recompute and re-register against the new model. Listeners are not
     * reattached, since that needs 0x400. Property observers are notified before the rebind is
     * scheduled.
     */
    override fun setState(State: CashierViewModel?) {
        state = State
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x200L
        }
        notifyPropertyChanged(126)
        requestRebind()
    }

    /**
     * Each branch does nothing while state is null, so clicks before setState are dropped.
     */
    override fun onItemClick(sourceId: Int) {
        var `object`: CashierViewModel?
        when (sourceId) {
            3 -> {
                `object` = state
                if (`object` != null) {
                    // Passes whether at least one item is selected: a selectedCount of 2 gives
                    // true, and 0 gives false.
                    `object`.updateSelection(`object`.selectedCount.value > 0)
                }
            }
            4 -> {
                `object` = state
                if (`object` != null) {
                    `object`.claimBack()
                }
            }
            5 -> {
                `object` = state
                if (`object` != null) {
                    `object`.sendOut()
                }
            }
        }
    }

    /**
     * Input is dropped when state or the text is null. Otherwise the text is written as a String
     * into the view model's field for that source.
     */
    override fun onTextEntered(sourceId: Int, s: CharSequence?) {
        val `object`: CashierViewModel?
        val stateJavaLangStringJavaLangStringNull: String?
        when (sourceId) {
            1 -> {
                `object` = state
                if (`object` != null) {
                    if (s != null) {
                        stateJavaLangStringJavaLangStringNull = s.toString()
                        `object`.searchQuery.value = s.toString()
                    }
                }
            }
            2 -> {
                `object` = state
                if (`object` != null) {
                    if (s != null) {
                        stateJavaLangStringJavaLangStringNull = s.toString()
                        `object`.memberFilter.value = s.toString()
                    }
                }
            }
        }
    }

    /**
     * Runs the pending rebind. First it derives each value whose source bit is dirty, registering
     * the flow it reads. Then it writes only the views whose mask intersects the snapshot.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Snapshot and clear happen under the setters' lock. A change that arrives during this
        // pass therefore sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val cashierViewModel: CashierViewModel? = state
        var cashierViewModelBalanceType: SelectTypeBalance? = null
        var isChips = false
        var showActions = false
        var linkLabelText: String? = null
        var showClaimBalance = false
        var cashierViewModelSearchQuery: String? = null
        var selectedSubtitle: String? = null
        var disabled = false
        // 0x7ff covers the eleven bits 0x1 to 0x400. When none is set, nothing is read from the
        // model and the locals keep their defaults.
        if ((dirtyFlags and 0x7ffL) != 0L) {
            // 0x781 combines the full rebind, model, balanceType, isMemberRowEnabled and
            // isMemberFilterEnabled bits. The last two are included because their visibility
            // depends on the balance type.
            val balanceTypeFlags = dirtyFlags and 0x781L
            if (balanceTypeFlags != 0L) {
                val balanceTypeFlow = cashierViewModel?.balanceType
                // Registering under id 0 routes later emissions of this flow to onFieldChange and
                // onChangeStateFlowZero.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, balanceTypeFlow)
                cashierViewModelBalanceType = balanceTypeFlow?.value
                isChips = cashierViewModelBalanceType == SelectTypeBalance.CHIPS
                if (balanceTypeFlags != 0L) {
                    // Bits above 0x400 only mark which branch was taken, and they live in this
                    // local copy alone. 0x10000 means CHIPS; 0x8000 means any other type,
                    // including null.
                    dirtyFlags = if (isChips) {
                        dirtyFlags or 0x10000L
                    } else {
                        dirtyFlags or 0x8000L
                    }
                }
            }
            if ((dirtyFlags and 0x602L) != 0L) {
                val isSubmitEnabled = cashierViewModel?.isSubmitEnabled
                updateLiveDataRegistration(1, isSubmitEnabled)
                // safeUnbox turns a null LiveData or value into false. A missing model therefore
                // leaves the secondary button disabled.
                disabled = !ViewDataBinding.safeUnbox(isSubmitEnabled?.value)
            }
            if ((dirtyFlags and 0x604L) != 0L) {
                val isActionsVisible = cashierViewModel?.isActionsVisible
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, isActionsVisible)
                showActions = ViewDataBinding.safeUnbox(isActionsVisible?.value)
            }
            val selectionFlags = dirtyFlags and 0x608L
            if (selectionFlags != 0L) {
                val isSelectionEnabled = cashierViewModel?.isSelectionEnabled
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, isSelectionEnabled)
                val selectionEnabled = ViewDataBinding.safeUnbox(isSelectionEnabled?.value)
                if (selectionFlags != 0L) {
                    // 0x40000 and 0x20000 record whether selection was enabled; nothing later in
                    // this method tests them.
                    dirtyFlags = if (selectionEnabled) {
                        dirtyFlags or 262144L
                    } else {
                        dirtyFlags or 131072L
                    }
                }
                // Chooses between two string resources for the caption link, depending on
                // selectionEnabled.
                linkLabelText = captionView.getResources().getString(if (selectionEnabled) 2132017536 else 2132018214)
            }
            if ((dirtyFlags and 0x610L) != 0L) {
                val isClaimButtonEnabled = cashierViewModel?.isClaimButtonEnabled
                updateLiveDataRegistration(4, isClaimButtonEnabled)
                // The value is inverted: a false or null isClaimButtonEnabled yields true, which
                // disables the primary button further down.
                showClaimBalance = !ViewDataBinding.safeUnbox(isClaimButtonEnabled?.value)
            }
            if ((dirtyFlags and 0x620L) != 0L) {
                val cashierViewModelSearchQueryFlow = cashierViewModel?.searchQueryFlow
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, cashierViewModelSearchQueryFlow)
                cashierViewModelSearchQuery = cashierViewModelSearchQueryFlow?.value
            }
            if ((dirtyFlags and 0x640L) != 0L) {
                val amountSubtitle = cashierViewModel?.amountSubtitle
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, amountSubtitle)
                val selectedCount: Int? = amountSubtitle?.value
                // The subtitle is the resource text followed by a colon and the count, so 3 gives
                // the text plus ": 3". A null flow or value appends the word null.
                selectedSubtitle = subtitleView.getResources().getString(2132017388) + ": " + selectedCount
            }
        }
        // This is true here only for AGENT, because 0x8000 means the type was not CHIPS. With the
        // CHIPS case below, the flag ends up true for CHIPS or AGENT and false for any other type
        // or a null model.
        var isChipsOrAgent = (dirtyFlags and 0x8000L) != 0L && cashierViewModelBalanceType == SelectTypeBalance.AGENT
        val amountHint: String?
        if ((dirtyFlags and 0x781L) != 0L) {
            if (isChips) {
                isChipsOrAgent = true
            }
            // 0x1000 enables the member-row lookup further down, and 0x4000 enables the
            // member-filter lookup. 0x100000 and 0x80000 only record which hint was chosen.
            if ((dirtyFlags and 0x681L) != 0L) {
                dirtyFlags = if (isChipsOrAgent) {
                    dirtyFlags or 0x1000L
                } else {
                    dirtyFlags or 0x800L
                }
            }
            if ((dirtyFlags and 0x701L) != 0L) {
                dirtyFlags = if (isChipsOrAgent) {
                    dirtyFlags or 0x4000L
                } else {
                    dirtyFlags or 0x2000L
                }
            }
            if ((dirtyFlags and 0x601L) != 0L) {
                dirtyFlags = if (isChipsOrAgent) {
                    dirtyFlags or 1048576L
                } else {
                    dirtyFlags or 524288L
                }
            }
            amountHint = if ((dirtyFlags and 0x601L) != 0L) {
                // The amount hint uses one of two string resources, depending on whether the type
                // is CHIPS or AGENT.
                errorInputLayout.getResources().getString(if (isChipsOrAgent) 2132017363 else 2132017374)
            } else {
                null
            }
        } else {
            // With no balance-related bit dirty, the container, hint, list and filter are not
            // written this pass, so these values are never shown.
            isChipsOrAgent = false
            amountHint = null
        }
        var contentVisible = false
        // isMemberRowEnabled is read, and id 7 registered, only when the type is CHIPS or AGENT.
        // For other types, both the read and the registration are skipped.
        if ((dirtyFlags and 0x1000L) != 0L) {
            val isMemberRowEnabled = cashierViewModel?.isMemberRowEnabled
            ViewDataBindingKtx.updateStateFlowRegistration(this, 7, isMemberRowEnabled)
            // The list shows when the row is not enabled. A null model or value counts as not
            // enabled.
            contentVisible = !ViewDataBinding.safeUnbox(isMemberRowEnabled?.value)
        }
        var memberFilterVisible = false
        if ((dirtyFlags and 0x4000L) != 0L) {
            val isMemberFilterEnabled = cashierViewModel?.isMemberFilterEnabled
            ViewDataBindingKtx.updateStateFlowRegistration(this, 8, isMemberFilterEnabled)
            memberFilterVisible = !ViewDataBinding.safeUnbox(isMemberFilterEnabled?.value)
        }
        val contentFlags = dirtyFlags and 0x681L
        // Forces the list hidden for any type other than CHIPS or AGENT. For example, CHIPS with
        // isMemberRowEnabled false gives visible, and AGENT with it true gives hidden.
        if (contentFlags == 0L || !isChipsOrAgent) {
            contentVisible = false
        }
        val memberFilterFlags = dirtyFlags and 0x701L
        // Applies the same rule to the member filter: with AGENT and isMemberFilterEnabled false,
        // the filter stays visible.
        if (memberFilterFlags == 0L || !isChipsOrAgent) {
            memberFilterVisible = false
        }
        if ((dirtyFlags and 0x620L) != 0L) {
            // Setting the text happens before the watcher is attached on the first pass, so the
            // initial value does not echo back through onTextEntered.
            TextViewBindingAdapter.setText(editText, cashierViewModelSearchQuery)
        }
        // Watchers and click listeners are attached only on a full rebind. A new model via
        // setState reuses them, because each handler reads state at event time.
        if ((dirtyFlags and 0x400L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(editText, null, textChangeHandlerOne, null, null)
            captionView.setOnClickListener(clickHandlerThree)
            primaryButton.setOnClickListener(clickHandlerFour)
            TextViewBindingAdapter.setTextWatcher(editTextEdit, null, textChangeHandlerTwo, null, null)
            secondaryButton.setOnClickListener(clickHandlerFive)
        }
        if ((dirtyFlags and 0x608L) != 0L) {
            // A null label, left when this branch's values were not computed, becomes an empty
            // string.
            captionView.setUnderlinedText(linkLabelText.orEmpty(), false)
        }
        if ((dirtyFlags and 0x601L) != 0L) {
            // The container follows the CHIPS-or-AGENT flag, and the error input layout gets the
            // matching hint.
            container.setVisibleOrInvisibleDetached(isChipsOrAgent)
            errorInputLayout.setHint(amountHint)
        }
        if ((dirtyFlags and 0x604L) != 0L) {
            // Both action buttons share one visibility value, taken from isActionsVisible.
            primaryButton.setVisibleIf(showActions)
            secondaryButton.setVisibleIf(showActions)
        }
        if ((dirtyFlags and 0x610L) != 0L) {
            // The primary button is disabled whenever claiming is not enabled, including when the
            // model is null.
            primaryButton.setDisabledWithAlpha(showClaimBalance)
        }
        if ((dirtyFlags and 0x640L) != 0L) {
            TextViewBindingAdapter.setText(subtitleView, selectedSubtitle)
        }
        // The list is touched only when its balance type, row flag, model or a full rebind
        // changed, so unrelated updates leave it as it is.
        if (contentFlags != 0L) {
            recyclerView.setVisibleOrInvisibleDetached(contentVisible)
        }
        if (memberFilterFlags != 0L) {
            inputLayout.setVisibleOrInvisibleDetached(memberFilterVisible)
        }
        if ((dirtyFlags and 0x602L) != 0L) {
            // The secondary button is disabled when isSubmitEnabled is false or null.
            secondaryButton.setDisabledWithAlpha(disabled)
        }
    }

    /**
     * sViewIdsToIndex is shared by every instance. mapBindings reads it in the secondary
     * constructor, so it must be filled before the first binding is created.
     */
    companion object {
        val sViewIdsToIndex = SparseIntArray()

        init {
            sViewIdsToIndex.put(R.id.memberList, 11)
        }
    }
}
