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
import font.CoroutineDispatchers
import io.brivalia.client.ui.widget.ErrorAwareEditText
import io.brivalia.client.ui.widget.ErrorAwareTextInputLayout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Data-binding view holder for the club host members form: observed model fields set bits in
 * mDirtyFlags, and o() rebinds only the views whose bits are set.
 */
class MelvaRioMembersBinding : InputFormBinding2, OnValueChangeListener.ValueChangeHandler, ClickListener.ClickHandler {

    /**
     * Bits 1..0x100 mark the nine observed model fields, 0x200 the model itself, 0x400 a full
     * rebind; bits 2048 and 4096 are only set on the local copy inside o().
     */
    @JvmField
    var mDirtyFlags: Long = -1L
    @JvmField
    val includedMembersBinding: EmptyBinding3
    @JvmField
    val titleView: AppCompatTextView
    @JvmField
    val mCallback1: OnValueChangeListener
    @JvmField
    val mCallback2: ClickListener
    @JvmField
    val mCallback3: ClickListener
    @JvmField
    val mCallback4: ClickListener
    @JvmField
    val mCallback5: ClickListener

    /**
     * The layout holds 17 bound slots; sIncludes and sViewsWithIds map the included layout and
     * id-only views into that array.
     */
    constructor(bindingComponent: t1.e_2, root: View) :
            this(bindingComponent, root, t1.k_2.A(bindingComponent, root, 17, sIncludes, sViewsWithIds))

    private constructor(
        bindingComponent: t1.e_2,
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
        this.mInputformbindingEntryPointInputFormViewModel.setTag(null)
        this.inputformbindingEntryPointIcon.setTag(null)
        this.inputformbindingEntryPointLabel.setTag(null)
        this.mInputformbindingEntryPointSubmitButton.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        (bindings[3] as ConstraintLayout).setTag(null)
        includedMembersBinding = bindings[10] as EmptyBinding3
        // Lets the included skeleton binding reach this binding as its parent.
        setContainedBinding(includedMembersBinding)
        titleView = bindings[4] as AppCompatTextView
        titleView.setTag(null)
        inputformbindingEntryPointHintLabel.setTag(null)
        inputformbindingEntryPointActionButton.setTag(null)
        inputformbindingEntryPointStatusText.setTag(null)
        setRootTag(root)
        // The integer given to each listener is the fieldId handed back to onClickCallback or
        // setTextValue, so these numbers must match the when branches there.
        mCallback1 = OnValueChangeListener(this, 2)
        mCallback2 = ClickListener(this, 3)
        mCallback3 = ClickListener(this, 4)
        mCallback4 = ClickListener(this, 1)
        mCallback5 = ClickListener(this, 5)
        // Requests a full rebind so the first o() sets every view and attaches the listeners.
        y()
    }

    /**
     * Pending work here or in the included binding both count as pending.
     */
    override fun w(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return includedMembersBinding.w()
    }

    override fun y() {
        // 1024 is 0x400, the full-rebind bit; it replaces rather than ORs, and every mask tested
        // in o() includes it.
        synchronized(this) { this.mDirtyFlags = 1024L }
        includedMembersBinding.y()
        requestRebind()
    }

    /**
     * localFieldId is the slot index passed when o() registers each observable, so 0..8 here must
     * line up with the registration indices in o().
     */
    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        return when (localFieldId) {
            0 -> {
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
                `object` as StateFlow<*>?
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
                // Only fieldId 0, a change of the whole value, marks the field dirty; other ids
                // return false.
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

    override fun I(lifecycleOwner: LifecycleOwner?) {
        super.I(lifecycleOwner)
        includedMembersBinding.I(lifecycleOwner)
    }

    /**
     * Setting a new model marks 0x200, which every mask in o() includes, so all views rebind from
     * the new model.
     */
    override fun setForm(
        viewModel: CounterDialogViewModel?
    ) {
        this.model = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x200L
        }
        // 126 is the id of this variable passed to k(); it is not a dirty bit.
        k(126)
        requestRebind()
    }

    /**
     * Text edits are pushed to memberSearchQuery; a null model or null text is ignored.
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

    override fun onClickCallback(fieldId: Int) {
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
                    // The argument is true when at least one member is already selected, so the
                    // same click toggles between the two states.
                    val isAllSelected: Boolean = viewModel.selectedCount.value > 0
                    viewModel.setAllSelected(isAllSelected)
                }
            }
            4 -> {
                val viewModel: CounterDialogViewModel? = this.model
                if (viewModel != null) {
                    // Launches OnClaimBackClicked in the model's scope on a dispatcher built from
                    // its errorHandler; with no model the click does nothing.
                    A1.k_2.e(
                        viewModel.viewModelScope,
                        CoroutineDispatchers.dispatcher(viewModel.errorHandler),
                        null,
                        OnClaimBackClicked(null, viewModel),
                        2
                    )
                    return
                }
            }
            5 -> {
                val viewModel: CounterDialogViewModel? = this.model
                if (viewModel != null) {
                    A1.k_2.e(
                        viewModel.viewModelScope,
                        CoroutineDispatchers.dispatcher(viewModel.errorHandler),
                        null,
                        OnSentOutClicked(null, viewModel),
                        2
                    )
                    return
                }
            }
        }
    }

    /**
     * Reads and clears the flags under the lock, so changes arriving during binding set fresh bits
     * and schedule another pass instead of being lost.
     */
    override fun o() {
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
            // Each mask is the field's own bit plus 0x200 and 0x400; here 1537 = 1 + 512 + 1024.
            val selectAllFlags = dirtyFlags and 1537L
            if (selectAllFlags != 0L) {
                val formViewModelAllPlayersSelectedFlow = formViewModel?.selectAll
                // Registering with slot 0 also re-subscribes when the model changes, so later
                // emissions reach C with localFieldId 0.
                t1.n_2.a(this, 0, formViewModelAllPlayersSelectedFlow)
                val formViewModelPlayersSelected: Boolean = t1.k_2.H(formViewModelAllPlayersSelectedFlow?.value)
                if (selectAllFlags != 0L) {
                    // These two bits only record which label was chosen; nothing below reads them.
                    dirtyFlags = dirtyFlags or
                            (if (formViewModelPlayersSelected) 4096L else 2048L)
                }
                // The label flips between two strings depending on whether selectAll is currently
                // true.
                formViewModelOptionActionLabel = inputformbindingEntryPointLabel.resources.getString(
                    if (formViewModelPlayersSelected) 2132017536 else 2132018214
                )
            } else
                formViewModelOptionActionLabel = null
            if (dirtyFlags and 1538L != 0L) {
                val clubPlayers = formViewModel?.memberItemCount
                t1.n_2.a(this, 1, clubPlayers)
                val clubPlayersCount: Int? = clubPlayers?.value
                // With no model the count is null and the text ends in ": null".
                formViewModelPlayerCountText =
                    inputformbindingEntryPointHintLabel.resources.getString(2132017388) + ": " + clubPlayersCount
            } else
                formViewModelPlayerCountText = null
            if (dirtyFlags and 1540L != 0L) {
                val clubPlayers = formViewModel?.isSendButtonEnabled
                // LiveData fields are observed through M, StateFlow fields through t1.n_2.a; the
                // slot index still has to match C.
                M(2, clubPlayers)
                // The flag is inverted because the value drives setDisabledWithAlpha.
                formViewModelSubmitButton = !t1.k_2.H(clubPlayers?.value)
            } else
                formViewModelSubmitButton = false
            if (dirtyFlags and 1544L != 0L) {
                val clubPlayers = formViewModel?.isLoading
                t1.n_2.a(this, 3, clubPlayers)
                formViewModelLoadingBoolean = t1.k_2.H(clubPlayers?.value)
            } else
                formViewModelLoadingBoolean = false
            if (dirtyFlags and 1552L != 0L) {
                val formViewModelOwnerName = formViewModel?.ownerName
                t1.n_2.a(this, 4, formViewModelOwnerName)
                val formViewModelOwnerNameText: String? = formViewModelOwnerName?.value
                formViewModelText = inputformbindingEntryPointStatusText.resources.getString(
                    2132017498, formViewModelOwnerNameText
                )
            } else
                formViewModelText = null
            if (dirtyFlags and 1568L != 0L) {
                val formViewModelHasMemberRows = formViewModel?.hasMemberRows
                t1.n_2.a(this, 5, formViewModelHasMemberRows)
                formViewModelSelectedClubPlayers = t1.k_2.H(formViewModelHasMemberRows?.value)
            } else
                formViewModelSelectedClubPlayers = false
            if (dirtyFlags and 1600L != 0L) {
                val clubPlayers = formViewModel?.isClaimButtonEnabled
                M(6, clubPlayers)
                formViewModelAllPlayersSelected = !t1.k_2.H(clubPlayers?.value)
            } else
                formViewModelAllPlayersSelected = false
            if (dirtyFlags and 1664L != 0L) {
                val clubPlayers = formViewModel?.debouncedSearch
                M(7, clubPlayers)
                formViewModelEntryPointLabel = clubPlayers?.value
            } else
                formViewModelEntryPointLabel = null
            // 1792 = 0x100 + 512 + 1024, the totalBalanceText slot.
            if (dirtyFlags and 1792L != 0L) {
                val clubPlayers = formViewModel?.totalBalanceText
                t1.n_2.a(this, 8, clubPlayers)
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
            u1.f_2.b(mInputformbindingEntryPointInputFormViewModel, formViewModelEntryPointLabel)
        }
        // Listeners are attached only on a full rebind; they read this.model at click time, so a
        // later model change needs no reattach.
        if (dirtyFlags and 1024L != 0L) {
            u1.f_2.c(mInputformbindingEntryPointInputFormViewModel, mCallback1, null, null)
            inputformbindingEntryPointIcon.setOnClickListener(mCallback4)
            inputformbindingEntryPointLabel.setOnClickListener(mCallback2)
            mInputformbindingEntryPointSubmitButton.setOnClickListener(mCallback3)
            inputformbindingEntryPointActionButton.setOnClickListener(mCallback5)
        }
        if (dirtyFlags and 1568L != 0L) {
            inputformbindingEntryPointLabel.setVisibleIf(formViewModelSelectedClubPlayers)
            inputformbindingEntryPointHintLabel.setVisibleIf(formViewModelSelectedClubPlayers)
        }
        if (dirtyFlags and 1537L != 0L) {
            inputformbindingEntryPointLabel.setUnderlinedText(formViewModelOptionActionLabel, false)
        }
        if (dirtyFlags and 1600L != 0L) {
            mInputformbindingEntryPointSubmitButton.setDisabledWithAlpha(formViewModelAllPlayersSelected)
        }
        if (dirtyFlags and 1544L != 0L) {
            includedMembersBinding.skeletonView.setVisibleIf(formViewModelLoadingBoolean)
        }
        if (dirtyFlags and 1792L != 0L) {
            u1.f_2.b(titleView, formViewModelTotalBalanceText)
        }
        if (dirtyFlags and 1538L != 0L) {
            u1.f_2.b(inputformbindingEntryPointHintLabel, formViewModelPlayerCountText)
        }
        if (dirtyFlags and 1540L != 0L) {
            inputformbindingEntryPointActionButton.setDisabledWithAlpha(formViewModelSubmitButton)
        }
        if (dirtyFlags and 1552L != 0L) {
            u1.f_2.b(inputformbindingEntryPointStatusText, formViewModelText)
        }
        // Runs the included skeleton binding's pending work after this one's views are set.
        includedMembersBinding.p()
    }

    companion object {
        @JvmField
        val sIncludes: t1.k_2.d_2 = t1.k_2.d_2(17)
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            // Slot 3 contains the included skeleton layout, bound into slot 10.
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
