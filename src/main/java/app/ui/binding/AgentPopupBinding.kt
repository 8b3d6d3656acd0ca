/*
 * Connects the agent popup layout to an AgentDetailsViewModel through data binding. The
 * constructor maps twelve views and included bindings. Init wires three click listeners and marks
 * everything dirty, and executeBindings later pushes view-model state into the views. Callbacks
 * from observed fields set bits in a shared dirtyFlags mask under a lock, and executeBindings
 * reads and clears that mask before choosing which groups of views to update. Clicks arrive
 * through onItemClick, which turns a source id into a dialog request, an event, or a filter reset
 * followed by navigating back.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import io.brivalia.client.R
import app.melvario.AgentDetailsViewModel
import app.melvario.MelvaRioAgentDetailsDialogFragmentDirections
import binding.ClickListener
import app.poker.ui.Event
import app.poker.ui.setDisabledWithAlpha
import app.repo.MelvaRioListFilter
import app.repo.PeriodFilter
import com.google.android.material.button.MaterialButton

/**
 * The bindings array indices come from mapBindings: 1 to 4 are plain views, 5 to 8 are the
 * included layouts listed in the companion, 9 to 11 are views registered by id, and 0 is a
 * ConstraintLayout whose tag init clears.
 */
class AgentPopupBinding private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : TableSeatsBinding(component, view, bindings[6] as AbstractTextBinding, bindings[3] as MaterialButton, bindings[1] as AppCompatImageView, bindings[4] as MaterialButton, bindings[2] as ConstraintLayout, bindings[5] as PlayerAvatarBinding, bindings[11] as RecyclerView, bindings[8] as PanelBindingBase, bindings[7] as BannerBinding), ClickListener.ClickHandler {

    // Views and included bindings are mapped once and handed to the base binding
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 12, includedLayouts, viewsWithIds))

    /**
     * Bits 0x1 to 0x20 stand for local fields 0 to 5, 0x40 for a new view model, and 0x80 for a
     * full invalidate. The -1 start value is replaced by 0x80 when init calls invalidateAll.
     */
    @JvmField
    var dirtyFlags: Long = -1L

    /**
     * Each listener reports its id to onItemClick: id 1 is attached to seatAvatar, id 2 to
     * primaryButton and id 3 to secondaryButton.
     */
    @JvmField
    val clickHandler1: ClickListener
    @JvmField
    val clickHandler2: ClickListener
    @JvmField
    val clickHandler3: ClickListener


    init {
        setContainedBinding(seatButtons)
        primaryButton.tag = null
        seatAvatar.tag = null
        secondaryButton.tag = null
        rootLayout.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        setContainedBinding(tableInfo)
        setContainedBinding(playerList)
        setContainedBinding(actionBar)

        setRootTag(view)

        // The listeners exist before invalidateAll requests the first rebind, and that pass
        // attaches them to the buttons through the 0x80 branch.
        clickHandler2 = ClickListener(this, 2)
        clickHandler3 = ClickListener(this, 3)
        clickHandler1 = ClickListener(this, 1)

        invalidateAll()
    }

    /**
     * The owner is forwarded to every included binding, so their observers follow the same
     * lifecycle as this binding.
     */
    override fun setLifecycleOwner(owner: LifecycleOwner?) {
        super.setLifecycleOwner(owner)
        tableInfo.setLifecycleOwner(owner)
        seatButtons.setLifecycleOwner(owner)
        actionBar.setLifecycleOwner(owner)
        playerList.setLifecycleOwner(owner)
    }

    /**
     * Each local field id maps to its own dirty bit. Only fieldId 0 marks the binding dirty; any
     * other property change returns false and requests no rebind.
     */
    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangePanelModel(fieldId)
            1 -> return onChangeBalanceView(fieldId)
            2 -> return onChangeFlowData(fieldId)
            3 -> return onChangeSeatModel(fieldId)
            4 -> return onChangeStatisticView(fieldId)
            5 -> return if (fieldId == 0) {
                synchronized(this) { dirtyFlags = dirtyFlags or 0x20L }
                true
            } else false
            else -> return false
        }
    }

    /**
     * Bit 0x40 falls inside every mask executeBindings tests except 0x80, so all groups that
     * depend on the view model refresh on the next pass.
     */
    override fun setSeatViewModel(seatViewModel: AgentDetailsViewModel?) {
        this.seatViewModel = seatViewModel
        synchronized(this) { dirtyFlags = dirtyFlags or 0x40L }
        notifyPropertyChanged(126)
        requestRebind()
    }

    /**
     * The source ids match the ids given to the ClickListener instances created in init. If there
     * is no view model, a click does nothing.
     */
    override fun onItemClick(sourceId: Int) {
        when (sourceId) {
            2 -> {
                val viewModel = seatViewModel
                if (viewModel != null) {
                    // The request carries the club id and this agent's id to the new-member
                    // dialog.
                    val action = MelvaRioAgentDetailsDialogFragmentDirections.actionToNewAgentMemberDialogFragment(viewModel.clubId, viewModel.agentDetails.agentId)
                    viewModel.dialogRequests.postValue(action)
                }
            }
            3 -> {
                val viewModel = seatViewModel
                if (viewModel != null) {
                    // The agent code is delivered through errorState, wrapped in an Event.
                    val event = Event(viewModel.agentCode)
                    viewModel.errorState.value = event
                }
            }
            1 -> {
                if (seatViewModel != null) {
                    // The agent-members filter is reset to its default before navigateBack, so the
                    // list starts from that filter afterwards.
                    val filter = MelvaRioListFilter.defaultFilter()
                    seatViewModel!!.filter.setAgentMembersFilter(filter)
                    seatViewModel!!.navigateBack()
                }
            }
        }
    }

    /**
     * Each onChange helper sets its own bit under the same lock that executeBindings uses. It
     * returns true only for fieldId 0.
     */
    fun onChangeStatisticView(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    fun onChangeBalanceView(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    fun onChangePanelModel(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    fun onChangeSeatModel(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    fun onChangeFlowData(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * The mask is copied and cleared under the lock, so a change that arrives during a pass sets
     * fresh bits for the next pass instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val viewModel = seatViewModel
        var bool = false
        var isEnglishLocale = false
        var pfState: PeriodFilter? = null
        // 0xCC is the union of the three view-model reads below. For example, a loading change
        // alone (0x8) enters this block and the 0xC8 branch but skips the filter and locale reads.
        if ((0xCCL and dirtyFlags) != 0L) {
            if ((0xC4L and dirtyFlags) != 0L) {
                val flow = viewModel?.filterState
                // Local field 2 is re-registered on the current filterState, so emissions from
                // that flow raise bit 0x4.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, flow)
                pfState = flow?.value
            }
            if ((0xC8L and dirtyFlags) != 0L) {
                val loading = viewModel?.isLoading
                // Local field 3 is registered the same way on isLoading. A null view model or null
                // value unboxes to false, which is passed to setDisabledWithAlpha.
                updateLiveDataRegistration(3, loading)
                bool = safeUnbox(loading?.value)
            }
            if ((0xC0L and dirtyFlags) != 0L && viewModel != null) {
                isEnglishLocale = viewModel.isEnglishLocale
            }
        }
        // Only a new view model or a full invalidate reaches here. The included bindings receive
        // the whole view model, and the action bar receives the locale flag.
        if ((0xC0L and dirtyFlags) != 0L) {
            seatButtons.setViewModel(viewModel)
            tableInfo.setItem(viewModel)
            playerList.setModel(viewModel)
            actionBar.setExpanded(isEnglishLocale)
        }

        // Bit 0x80 is set only by invalidateAll, so listeners are attached and the action bar is
        // set unselected once per invalidate.
        if ((0x80L and dirtyFlags) != 0L) {
            primaryButton.setOnClickListener(this.clickHandler2)
            seatAvatar.setOnClickListener(this.clickHandler1)
            secondaryButton.setOnClickListener(this.clickHandler3)
            actionBar.setSelected(false)
        }

        if ((0xC8L and dirtyFlags) != 0L) {
            primaryButton.setDisabledWithAlpha(bool)
            seatAvatar.setDisabledWithAlpha(bool)
            secondaryButton.setDisabledWithAlpha(bool)
        }

        // pfState is null here when the view model or the flow's value is null.
        if ((0xC4L and dirtyFlags) != 0L) {
            actionBar.state = pfState
        }
        // The included bindings run after their inputs are set (executeBindingsOn: their own
        // executePendingBindings hands back to this binding), so their pending work uses this
        // pass's view model.
        executeBindingsOn(tableInfo)
        executeBindingsOn(seatButtons)
        executeBindingsOn(actionBar)
        executeBindingsOn(playerList)
    }

    /**
     * The binding is pending if its own mask or any included binding has work. The lock is
     * released before the included bindings are queried.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (tableInfo.hasPendingBindings()) {
            return true
        }
        if (seatButtons.hasPendingBindings()) {
            return true
        }
        if (actionBar.hasPendingBindings()) {
            return true
        }
        if (playerList.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * The mask is replaced with 0x80 rather than ORed. Because 0x80 lies in the 0xC0, 0xC4, 0xC8
     * and 0xCC masks, a full invalidate reruns every group in executeBindings.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x80L
        }
        tableInfo.invalidateAll()
        seatButtons.invalidateAll()
        actionBar.invalidateAll()
        playerList.invalidateAll()
        requestRebind()
    }


    companion object {

        private val includedLayouts: ViewDataBinding.IncludedLayouts
        @JvmField
        val viewsWithIds: SparseIntArray

        init {
            // Twelve slots are mapped. The includes inside the view at index 2 fill slots 5 to 8,
            // in order, with the four layouts named here.
            includedLayouts = ViewDataBinding.IncludedLayouts(12)
            includedLayouts.setIncludes(2, arrayOf("layout_agent_popup_agent_view", "layout_agent_popup_balance_view", "time_interval_buttons", "layout_agent_popup_statistic_view"), intArrayOf(5, 6, 7, 8), intArrayOf(R.layout.layout_agent_popup_agent_view, R.layout.layout_agent_popup_balance_view, R.layout.time_interval_buttons, R.layout.layout_agent_popup_statistic_view))

            // Views registered by id take slots 9 to 11, and slot 11 is passed to the base as the
            // RecyclerView.
            viewsWithIds = SparseIntArray()
            viewsWithIds.put(R.id.agent_history_button, 9)
            viewsWithIds.put(R.id.table_title, 10)
            viewsWithIds.put(R.id.player_list, 11)

        }
    }
}
