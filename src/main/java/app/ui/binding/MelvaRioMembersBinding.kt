/*
 * Binds a CounterDialogViewModel to a members form with a search field, a select-all label, a
 * count hint, two action buttons, a balance title and an included skeleton layout. Each observed
 * StateFlow or LiveData of the model owns one slot in onFieldChange and one bit in mDirtyFlags. A
 * change sets that bit and the binding is scheduled to rebind. executeBindings then snapshots and
 * clears the flags, re-registers the flows whose bits are set and writes only the views those bits
 * cover. Input runs the other way: the text watcher and click listeners built in the constructor
 * call setTextValue and onItemClick, which push changes into the model.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import binding.ClickListener
import callback.OnValueChangeListener
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import counter.CounterDialogViewModel
import counter.OnClaimBackClicked
import counter.OnSentOutClicked
import app.poker.ui.setDisabledWithAlpha
import app.poker.ui.setUnderlinedText
import app.poker.ui.setVisibleIf
import errors.asCoroutineHandler
import kotlinx.coroutines.launch
import app.binding.BindingUtils
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.adapters.TextViewBindingAdapter
import io.brivalia.client.ui.widget.ErrorAwareEditText
import io.brivalia.client.ui.widget.ErrorAwareTextInputLayout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Data-binding view holder for the club host members form: observed model fields set bits in
 * mDirtyFlags, and executeBindings() rebinds only the views whose bits are set.
 */
class MelvaRioMembersBinding : InputFormBinding2, OnValueChangeListener.ValueChangeHandler, ClickListener.ClickHandler {

    /**
     * Bits 1..0x100 mark the nine observed model fields, 0x200 the model itself, 0x400 a full
     * rebind; bits 2048 and 4096 are only set on the local copy inside executeBindings().
     */
    @JvmField
    var mDirtyFlags: Long = -1L
    /**
     * Skeleton list binding from the included layout; its root is shown from isLoading, and
     * invalidation, pending state, lifecycle owner and execution are all forwarded to it.
     */
    @JvmField
    val includedMembersBinding: EmptyBinding3
    @JvmField
    val titleView: AppCompatTextView
    /**
     * Text-change callback with id 2, attached to inputField as its after-change watcher; this
     * class's handler for it is setTextValue, which ignores the id.
     */
    @JvmField
    val mCallback1: OnValueChangeListener
    /**
     * Click callbacks use ids 3, 4, 1 and 5 and go to label, submitButton, icon and actionButton,
     * matching the onItemClick branches for select-all, claim back, navigate back and sent out.
     */
    @JvmField
    val mCallback2: ClickListener
    @JvmField
    val mCallback3: ClickListener
    @JvmField
    val mCallback4: ClickListener
    @JvmField
    val mCallback5: ClickListener

    /**
     * mapBindings fills a 17-slot array from the root using sIncludes and sViewsWithIds; every
     * cast in the private constructor depends on the slot each view lands in.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, BindingUtils.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds))

    /**
     * Slot positions are fixed, so a view that lands in a different slot fails its cast here with
     * ClassCastException as soon as the layout is bound.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent, root,
        bindings[5] as TextInputEditText,
        bindings[1] as AppCompatImageView,
        bindings[7] as TextView,
        bindings[8] as MaterialButton,
        bindings[6] as TextView,
        bindings[16] as RecyclerView,
        bindings[15] as ErrorAwareEditText,
        bindings[9] as MaterialButton,
        bindings[2] as AppCompatTextView
    ) {
        // Views that are bound by id but not kept; the casts still check their types.
        bindings[13] as TextInputLayout
        bindings[11] as AppCompatTextView
        bindings[12] as LinearLayoutCompat
        bindings[14] as ErrorAwareTextInputLayout
        this.inputField.setTag(null)
        this.icon.setTag(null)
        this.label.setTag(null)
        this.submitButton.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        (bindings[3] as ConstraintLayout).setTag(null)
        // Registered as a contained binding so the included layout is tracked together with this
        // one.
        includedMembersBinding = bindings[10] as EmptyBinding3
        setContainedBinding(includedMembersBinding)
        titleView = bindings[4] as AppCompatTextView
        titleView.setTag(null)
        hintLabel.setTag(null)
        actionButton.setTag(null)
        statusText.setTag(null)
        setRootTag(root)
        mCallback1 = OnValueChangeListener(this, 2)
        mCallback2 = ClickListener(this, 3)
        mCallback3 = ClickListener(this, 4)
        mCallback4 = ClickListener(this, 1)
        mCallback5 = ClickListener(this, 5)
        // Requests a full rebind so the first executeBindings() sets every view and attaches the listeners.
        invalidateAll()
    }

    /**
     * Pending while any local dirty bit remains, or else when the included skeleton binding still
     * has work of its own.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return includedMembersBinding.hasPendingBindings()
    }

    override fun invalidateAll() {
        // 1024 is 0x400, the full-rebind bit; it replaces rather than ORs, and every mask tested
        // in executeBindings() includes it.
        synchronized(this) { this.mDirtyFlags = 1024L }
        // The included binding is invalidated too, so both rebind fully on the next pass.
        includedMembersBinding.invalidateAll()
        requestRebind()
    }

    /**
     * localFieldId is the slot index passed when executeBindings() registers each observable, so 0..8 here must
     * line up with the registration indices in executeBindings().
     */
    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        // Slots map to bits as follows: 0 selectAll (1), 1 memberItemCount (2), 2
        // isSendButtonEnabled (4), 3 isLoading (8), 4 ownerName (0x10), 5 hasMemberRows (0x20), 6
        // isClaimButtonEnabled (0x40), 7 debouncedSearch (0x80), 8 totalBalanceText (0x100). A
        // true result asks for a rebind, and unknown slots return false.
        return when (localFieldId) {
            0 -> {
                // The cast only checks the type; the value itself is read later, in
                // executeBindings.
                `object` as MutableStateFlow<*>?
                onChangeFormViewModelOptionAction(fieldId)
            }
            1 -> {
                `object` as StateFlow<*>?
                onChangeFormViewModelError(fieldId)
            }
            2 -> {
                `object` as LiveData<*>?
                onChangeFormViewModelLoading(fieldId)
            }
            3 -> {
                `object` as LiveData<*>?
                onChangeFormViewModelIcon(fieldId)
            }
            4 -> {
                `object` as StateFlow<*>?
                onChangeFormViewModelSubmitButtonLabel(fieldId)
            }
            5 -> {
                `object` as StateFlow<*>?
                onChangeFormViewModelLabel(fieldId)
            }
            6 -> {
                `object` as LiveData<*>?
                onChangeFormViewModelOptionChangeListener(fieldId)
            }
            7 -> {
                `object` as LiveData<*>?
                onChangeFormViewModelInputFormViewModel(fieldId)
            }
            8 -> {
                `object` as StateFlow<*>?
                var changed = false
                // Slot 8 sets its bit inline instead of through a helper, but like the others it
                // reacts only to fieldId 0.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x100L
                        changed = true
                    }
                }
                changed
            }
            else -> false
        }
    }

    /**
     * Each onChange helper ORs in its own bit and returns true only for fieldId 0; any other field
     * id leaves the flags untouched. For example, an ownerName emission sets 0x10, and 0x10 and
     * 1552 is nonzero, so statusText is rewritten while label, whose mask is 1537, is left alone.
     */
    fun onChangeFormViewModelOptionAction(
        fieldId: Int
    ): Boolean {
        return if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            true
        } else false
    }

    fun onChangeFormViewModelError(
        fieldId: Int
    ): Boolean {
        return if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
            }
            true
        } else false
    }

    fun onChangeFormViewModelLoading(
        fieldId: Int
    ): Boolean {
        return if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
            }
            true
        } else false
    }

    fun onChangeFormViewModelIcon(
        fieldId: Int
    ): Boolean {
        return if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8L
            }
            true
        } else false
    }

    fun onChangeFormViewModelSubmitButtonLabel(
        fieldId: Int
    ): Boolean {
        return if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            true
        } else false
    }

    fun onChangeFormViewModelLabel(
        fieldId: Int
    ): Boolean {
        return if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            true
        } else false
    }

    fun onChangeFormViewModelOptionChangeListener(
        fieldId: Int
    ): Boolean {
        return if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            true
        } else false
    }

    fun onChangeFormViewModelInputFormViewModel(
        fieldId: Int
    ): Boolean {
        return if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            true
        } else false
    }

    /**
     * Forwards the owner so the included binding's LiveData observations follow the same
     * lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        includedMembersBinding.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Setting a new model marks 0x200, which every mask in executeBindings() includes, so all views rebind from
     * the new model.
     */
    override fun setForm(
        viewModel: CounterDialogViewModel?
    ) {
        // The model is stored before the bit is set, so the next executeBindings reads the new
        // model.
        this.model = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x200L
        }
        notifyPropertyChanged(126)
        requestRebind()
    }

    /**
     * Handler for the text callback: a null model or null text is ignored, otherwise the text is
     * written into memberSearchQuery as a String.
     */
    override fun setTextValue(fieldId: Int, textValue: CharSequence?) {
        val viewModel: CounterDialogViewModel? = this.model
        if (viewModel != null) {
            if (textValue != null) {
                textValue.toString()
                val observableTextValue: String = textValue.toString()
                val clubPlayers = viewModel.memberSearchQuery
                clubPlayers.value = observableTextValue
            }
        }
    }

    /**
     * With no model set, every click does nothing. Ids other than 1, 3, 4 and 5 fall through, and
     * that includes 2, the text callback.
     */
    override fun onItemClick(fieldId: Int) {
        when (fieldId) {
            1 -> {
                val viewModel2: CounterDialogViewModel? = this.model
                if (viewModel2 != null) {
                    viewModel2.navigateBack()
                }
            }
            3 -> {
                val viewModel: CounterDialogViewModel? = this.model
                if (viewModel != null) {
                    // The argument is whether anything is selected right now: a selectedCount of 3
                    // gives setAllSelected(true), and 0 gives setAllSelected(false).
                    val isAllSelected: Boolean = viewModel.selectedCount.value > 0
                    viewModel.setAllSelected(isAllSelected)
                }
            }
            4 -> {
                val viewModel: CounterDialogViewModel? = this.model
                if (viewModel != null) {
                    // Runs the claim action in viewModelScope, so it is cancelled when the model
                    // is cleared; failures go to the model's errorHandler through
                    // asCoroutineHandler.
                    viewModel.viewModelScope.launch(viewModel.errorHandler.asCoroutineHandler()) { OnClaimBackClicked(viewModel)() }
                    return
                }
            }
            5 -> {
                val viewModel: CounterDialogViewModel? = this.model
                if (viewModel != null) {
                    // Same launch pattern as the claim branch, this time for the sent-out action.
                    viewModel.viewModelScope.launch(viewModel.errorHandler.asCoroutineHandler()) { OnSentOutClicked(viewModel)() }
                    return
                }
            }
        }
    }

    /**
     * The flags are read and zeroed under the lock before any view is written. A change arriving
     * mid-pass therefore sets fresh bits and triggers another pass instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val formViewModel: CounterDialogViewModel? = this.model
        val formViewModelOptionActionLabel: String?
        val formViewModelPlayerCountText: String?
        val formViewModelSubmitButton: Boolean
        val formViewModelLoadingBoolean: Boolean
        val formViewModelText: String?
        val formViewModelSelectedClubPlayers: Boolean
        val formViewModelAllPlayersSelected: Boolean
        val formViewModelEntryPointLabel: String?
        val formViewModelTotalBalanceText: String?
        if (dirtyFlags and 2047L != 0L) {
            // 1537 is 0x601: the selectAll bit plus the model bit 0x200 and the full-rebind bit
            // 0x400. Every mask below has the same shape.
            val selectAllFlags = dirtyFlags and 1537L
            if (selectAllFlags != 0L) {
                val formViewModelAllPlayersSelectedFlow = formViewModel?.selectAll
                // Registering with slot 0 also re-subscribes when the model changes, so later
                // emissions reach onFieldChange with localFieldId 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, formViewModelAllPlayersSelectedFlow)
                // safeUnbox turns a missing model or a null value into false.
                val formViewModelPlayersSelected: Boolean = safeUnbox(formViewModelAllPlayersSelectedFlow?.value)
                if (selectAllFlags != 0L) {
                    dirtyFlags = dirtyFlags or
                            (if (formViewModelPlayersSelected) 4096L else 2048L)
                }
                // The label text is one of two string resources, chosen by the selectAll value.
                formViewModelOptionActionLabel = label.resources.getString(
                    if (formViewModelPlayersSelected) 2132017536 else 2132018214
                )
            } else
                formViewModelOptionActionLabel = null
            if (dirtyFlags and 1538L != 0L) {
                val clubPlayers = formViewModel?.memberItemCount
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, clubPlayers)
                val clubPlayersCount: Int? = clubPlayers?.value
                // Joins a string resource and the memberItemCount value as "<text>: <count>".
                formViewModelPlayerCountText =
                    hintLabel.resources.getString(2132017388) + ": " + clubPlayersCount
            } else
                formViewModelPlayerCountText = null
            if (dirtyFlags and 1540L != 0L) {
                val clubPlayers = formViewModel?.isSendButtonEnabled
                // LiveData fields are observed through updateLiveDataRegistration, StateFlow fields through
                // updateStateFlowRegistration; the slot index still has to match onFieldChange.
                updateLiveDataRegistration(2, clubPlayers)
                // Inverted because it feeds actionButton.setDisabledWithAlpha, so a true
                // isSendButtonEnabled passes false there.
                formViewModelSubmitButton = !safeUnbox(clubPlayers?.value)
            } else
                formViewModelSubmitButton = false
            if (dirtyFlags and 1544L != 0L) {
                val clubPlayers = formViewModel?.isLoading
                updateLiveDataRegistration(3, clubPlayers)
                formViewModelLoadingBoolean = safeUnbox(clubPlayers?.value)
            } else
                formViewModelLoadingBoolean = false
            if (dirtyFlags and 1552L != 0L) {
                val formViewModelOwnerName = formViewModel?.ownerName
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, formViewModelOwnerName)
                val formViewModelOwnerNameText: String? = formViewModelOwnerName?.value
                // Formats ownerName's value into a string resource; a null value is still passed
                // as the format argument.
                formViewModelText = statusText.resources.getString(
                    2132017498, formViewModelOwnerNameText
                )
            } else
                formViewModelText = null
            if (dirtyFlags and 1568L != 0L) {
                val formViewModelHasMemberRows = formViewModel?.hasMemberRows
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, formViewModelHasMemberRows)
                // hasMemberRows later decides whether label and hintLabel are visible.
                formViewModelSelectedClubPlayers = safeUnbox(formViewModelHasMemberRows?.value)
            } else
                formViewModelSelectedClubPlayers = false
            if (dirtyFlags and 1600L != 0L) {
                val clubPlayers = formViewModel?.isClaimButtonEnabled
                updateLiveDataRegistration(6, clubPlayers)
                // Inverted for submitButton.setDisabledWithAlpha, the same way as the send flag.
                formViewModelAllPlayersSelected = !safeUnbox(clubPlayers?.value)
            } else
                formViewModelAllPlayersSelected = false
            if (dirtyFlags and 1664L != 0L) {
                val clubPlayers = formViewModel?.debouncedSearch
                updateLiveDataRegistration(7, clubPlayers)
                // The debouncedSearch value is written back into inputField below.
                formViewModelEntryPointLabel = clubPlayers?.value
            } else
                formViewModelEntryPointLabel = null
            if (dirtyFlags and 1792L != 0L) {
                val clubPlayers = formViewModel?.totalBalanceText
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, clubPlayers)
                // totalBalanceText goes straight into titleView, with no formatting.
                formViewModelTotalBalanceText = clubPlayers?.value
            } else
                formViewModelTotalBalanceText = null
        } else {
            formViewModelAllPlayersSelected = false
            formViewModelTotalBalanceText = null
            formViewModelOptionActionLabel = null
            formViewModelPlayerCountText = null
            formViewModelSubmitButton = false
            formViewModelLoadingBoolean = false
            formViewModelText = null
            formViewModelSelectedClubPlayers = false
            formViewModelEntryPointLabel = null
        }
        if (dirtyFlags and 1664L != 0L) {
            // TextViewBindingAdapter.setText returns early when the text already matches. Echoing
            // the debounced query back while the user types therefore leaves the field and its
            // cursor alone.
            TextViewBindingAdapter.setText(inputField, formViewModelEntryPointLabel)
        }
        // Listeners are attached only on a full rebind through invalidateAll; setForm sets 0x200,
        // which is outside 1024, so it does not reattach them.
        if (dirtyFlags and 1024L != 0L) {
            // Only the after-change slot of the watcher is filled, with mCallback1; the
            // before-change and on-change slots and the attr-changed listener are null.
            TextViewBindingAdapter.setTextWatcher(inputField, null, mCallback1, null, null)
            icon.setOnClickListener(mCallback4)
            label.setOnClickListener(mCallback2)
            submitButton.setOnClickListener(mCallback3)
            actionButton.setOnClickListener(mCallback5)
        }
        if (dirtyFlags and 1568L != 0L) {
            // One flag shows or hides label and hintLabel together.
            label.setVisibleIf(formViewModelSelectedClubPlayers)
            hintLabel.setVisibleIf(formViewModelSelectedClubPlayers)
        }
        if (dirtyFlags and 1537L != 0L) {
            // A null label text is written as an empty string.
            label.setUnderlinedText(formViewModelOptionActionLabel ?: "", false)
        }
        if (dirtyFlags and 1600L != 0L) {
            submitButton.setDisabledWithAlpha(formViewModelAllPlayersSelected)
        }
        if (dirtyFlags and 1544L != 0L) {
            // The skeleton layout is visible only while isLoading is true.
            includedMembersBinding.root.setVisibleIf(formViewModelLoadingBoolean)
        }
        if (dirtyFlags and 1792L != 0L) {
            TextViewBindingAdapter.setText(titleView, formViewModelTotalBalanceText)
        }
        if (dirtyFlags and 1538L != 0L) {
            TextViewBindingAdapter.setText(hintLabel, formViewModelPlayerCountText)
        }
        if (dirtyFlags and 1540L != 0L) {
            actionButton.setDisabledWithAlpha(formViewModelSubmitButton)
        }
        if (dirtyFlags and 1552L != 0L) {
            TextViewBindingAdapter.setText(statusText, formViewModelText)
        }
        // The included binding gets its turn on every pass, whatever the local flags were.
        executeBindingsOn(includedMembersBinding)
    }

    companion object {
        @JvmField
        val sIncludes: BindingUtils.IncludedLayouts = BindingUtils.IncludedLayouts(17)
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            sIncludes.setIncludes(3, arrayOf("skeleton_list_items_club_host_members"), intArrayOf(10), intArrayOf(2131558875))
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(2131362418, 11)
            sViewsWithIds.put(2131362970, 12)
            sViewsWithIds.put(2131362388, 13)
            sViewsWithIds.put(2131363462, 14)
            sViewsWithIds.put(2131363460, 15)
            sViewsWithIds.put(2131363131, 16)
        }
    }
}
