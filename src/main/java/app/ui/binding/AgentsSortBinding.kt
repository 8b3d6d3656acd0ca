/*
 * Binds an agents sort-options screen. Three radio buttons show boolean state flows from
 * MelvaRioAgentsFilterDialogViewModel, and six ClickListeners send clicks back into onItemClick by
 * integer id. Flow changes and setViewModel set bits in mDirtyFlags and request a rebind;
 * executeBindings then clears the mask under the lock and refreshes only the views whose bits were
 * set. Bits 0x1 to 0x8 belong to the four flow registrations, 0x10 to the view model and 0x20 to a
 * full invalidation, which the constructor triggers so the first pass installs every listener.
 * Radio clicks write a new filter into orderState, and the refresh button saves it through
 * filterRepository and navigates back.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import app.poker.ui.setBackgroundByToggle
import app.repo.MelvaRioAgentsFilter
import app.viewmodel.CommonViewModel
import binding.ClickListener
import melvario.agents.MelvaRioAgentsFilterDialogViewModel
import io.brivalia.client.R
import io.brivalia.client.repo.AgentsOrder

/**
 * Sort settings screen
 */
@Suppress("PrivatePropertyName")
class AgentsSortBinding : TwoButtonBinding, ClickListener.ClickHandler {
    /**
     * Replaces the mask with the single 0x20 bit. Every mask tested in executeBindings includes
     * 0x20, so the next pass refreshes all views and reattaches the listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L
        }
        requestRebind()
    }

    /**
     * Only this binding's own mask is checked, because it contains no included child bindings.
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
     * The root holds 8 mapped views. Slot 7 comes from sViewsWithIds, and the private constructor
     * reads slots 0 to 6.
     */
    constructor(component: DataBindingComponent?, root: View) : this(
        component, root, mapBindings(
            component,
            root,
            8,
            sIncludes,
            sViewsWithIds
        )
    )

    /**
     * Each listener passes its id to onItemClick. Id 1 navigates back, ids 2 to 4 pick a sort
     * order in memory, id 5 resets to member count and saves, and id 6 saves the current order and
     * closes.
     */
    val mActionClickListener: ClickListener = ClickListener(this, 1)
    val mMemberCountSortClickListener: ClickListener = ClickListener(this, 2)
    val mRakeSortClickListener: ClickListener = ClickListener(this, 3)
    val mHandsSortClickListener: ClickListener = ClickListener(this, 4)
    val mCountSortClickListener: ClickListener = ClickListener(this, 5)
    val mRefreshClickListener: ClickListener = ClickListener(this, 6)
    /**
     * Starts with all bits set. The constructor's invalidateAll then narrows the mask to 0x20
     * before the first pass.
     */
    var mDirtyFlags: Long = -1L

    val memberCountRadio: RadioButton
    val rakeRadio: RadioButton
    val handsRadio: RadioButton

    /**
     * localFieldId is the registration slot passed to updateStateFlowRegistration, so changes on
     * slots 0 to 3 set bits 0x1, 0x2, 0x4 and 0x8. Returning true asks the framework for a rebind.
     */
    override fun onFieldChange(localFieldId: Int, other: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeFirstFlow(fieldId)
            1 -> return onChangeSecondFlow(fieldId)
            2 -> return onChangeThirdFlow(fieldId)
            3 -> return onChangeFourthFlow(fieldId)
        }
        return false
    }

    /**
     * Bit 0x10 is part of all four flow masks, so the next pass re-registers every flow against
     * the new view model before reading values.
     */
    override fun setViewModel(viewModel: MelvaRioAgentsFilterDialogViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(126)
        super.requestRebind()
    }

    // Field id 0 is the "any property" id of the observed flow.
    fun onChangeFirstFlow(fieldId: Int): Boolean {
        return when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1L
                }
                true
            }

            else -> false
        }
    }

    /**
     * Follows the same pattern as onChangeFirstFlow, for registration slot 1 and bit 0x2.
     */
    fun onChangeSecondFlow(fieldId: Int): Boolean {
        return when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 2L
                }
                true
            }

            else -> false
        }
    }

    fun onChangeThirdFlow(fieldId: Int): Boolean {
        return when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 4L
                }
                true
            }

            else -> false
        }
    }

    private fun onChangeFourthFlow(fieldId: Int): Boolean {
        return when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 8L
                }
                true
            }

            else -> false
        }
    }

    /**
     * Ids 2 to 4 only replace orderState in memory. The repository is written only by id 5 or id
     * 6.
     */
    override fun onItemClick(option: Int) {
        when (option) {
            1 -> {
                (viewModel as? CommonViewModel)?.navigateBack()
            }

            3 -> {
                viewModel?.orderState?.value = MelvaRioAgentsFilter(AgentsOrder.RAKE)
            }

            4 -> {
                viewModel?.orderState?.value = MelvaRioAgentsFilter(AgentsOrder.HANDS)
            }

            2 -> {
                viewModel?.orderState?.value = MelvaRioAgentsFilter(AgentsOrder.AGENT_MEMBER_COUNT)
            }

            // Resets to member-count order and saves it right away, but leaves the screen open.
            5 -> {
                val desiredFilter = MelvaRioAgentsFilter(AgentsOrder.AGENT_MEMBER_COUNT)
                viewModel?.orderState?.value = desiredFilter
                viewModel?.filterRepository?.setAgentsFilter(desiredFilter)
            }

            6 -> {
                // If there is no view model, or orderState holds null, the method returns early,
                // so nothing is saved and the screen stays open.
                val filter = viewModel?.orderState?.value ?: return
                viewModel?.filterRepository?.setAgentsFilter(filter)
                viewModel?.navigateBack()
            }
        }
    }

    /**
     * The mask is copied and cleared inside the lock. Changes that arrive during the pass
     * therefore set fresh bits and schedule another pass instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        var flowStateValue = false
        val viewModel = this.viewModel
        var sortedByHandsFlowStateValue = false
        var flowFlowStateValue = false
        var flowStateFlowStateValue = false
        // 0x3f is the union of all six bits. For example, after setViewModel alone (0x10), all
        // four blocks below run, because each of their masks includes 0x10.
        if ((dirtyFlags and 0x3fL) != 0L) {
            if ((dirtyFlags and 0x31L) != 0L) {
                // Slots 0 and 1 both observe sortedByMemberCount. The value from slot 0 drives the
                // background, and the value from slot 1 drives the checked state.
                val flow = viewModel?.sortedByMemberCount
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, flow)
                // safeUnbox turns a missing flow or a null value into false, so with no view model
                // every radio ends up unchecked.
                flowFlowStateValue = safeUnbox(flow?.value)
            }
            if ((dirtyFlags and 0x32L) != 0L) {
                val flow = viewModel?.sortedByMemberCount
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, flow)
                flowStateValue = safeUnbox(flow?.value)
            }
            if ((dirtyFlags and 0x34L) != 0L) {
                val flow = viewModel?.sortedByRake
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, flow)
                flowStateFlowStateValue = safeUnbox(flow?.value)
            }
            if ((dirtyFlags and 0x38L) != 0L) {
                val flow = viewModel?.sortedByHands
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, flow)
                sortedByHandsFlowStateValue = safeUnbox(flow?.value)
            }
        }
        // Listeners are attached only on a full invalidation, since the same listener objects
        // serve for the life of the binding.
        if ((dirtyFlags and 0x20L) != 0L) {
            firstButton.setOnClickListener(mRefreshClickListener)
            secondButton.setOnClickListener(mCountSortClickListener)
            iconView.setOnClickListener(mActionClickListener)
            memberCountRadio.setOnClickListener(mMemberCountSortClickListener)
            rakeRadio.setOnClickListener(mRakeSortClickListener)
            handsRadio.setOnClickListener(mHandsSortClickListener)
        }
        if ((dirtyFlags and 0x31L) != 0L) {
            memberCountRadio.setBackgroundByToggle(flowFlowStateValue)
        }
        if ((dirtyFlags and 0x32L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(memberCountRadio, flowStateValue)
        }
        if ((dirtyFlags and 0x34L) != 0L) {
            rakeRadio.setBackgroundByToggle(flowStateFlowStateValue)
            CompoundButtonBindingAdapter.setChecked(rakeRadio, flowStateFlowStateValue)
        }
        if ((dirtyFlags and 0x38L) != 0L) {
            handsRadio.setBackgroundByToggle(sortedByHandsFlowStateValue)
            CompoundButtonBindingAdapter.setChecked(handsRadio, sortedByHandsFlowStateValue)
        }
    }

    /**
     * Slot 0 is the root ConstraintLayout, slot 1 the icon, slots 2 to 4 the radios and slots 5
     * and 6 the buttons. Slots 6, 5 and 1 are passed to the superclass in that order.
     */
    private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        component, root,
        bindings[6] as AppCompatButton,
        bindings[5] as AppCompatButton,
        bindings[1] as AppCompatImageView
    ) {
        mDirtyFlags = -1L
        memberCountRadio = bindings[2] as RadioButton
        rakeRadio = bindings[3] as RadioButton
        handsRadio = bindings[4] as RadioButton

        // Clearing the tags that mapBindings read marks these views as bound.
        secondButton.tag = null
        firstButton.tag = null
        iconView.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        memberCountRadio.tag = null
        rakeRadio.tag = null
        handsRadio.tag = null
        setRootTag(root)

        invalidateAll()
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // The view with id recyclerRegionOptions is placed in slot 7 and is not bound to any
            // expression here.
            sViewsWithIds.put(R.id.recyclerRegionOptions, 7)
        }
    }
}
