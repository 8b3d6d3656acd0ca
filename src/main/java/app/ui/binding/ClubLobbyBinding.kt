/*
 * Binds a club lobby screen to a LobbyViewModel through Android data binding, so that the view
 * model's StateFlows set visibility, text and a background on the screen's views and on seven
 * included child bindings, and button clicks call back into the view model. During executeBindings
 * each flow is registered under a local id. When a flow emits, onFieldChange turns that id into
 * one bit of dirtyFlags and a rebind is requested. executeBindings then takes and clears the bits
 * under a lock, re-reads only the flows whose bits are set, applies the matching view updates and
 * finally runs the child bindings. Clicks reach onItemClick through ClickListener instances that
 * carry numeric source ids and are attached only on a full rebind.
 */
package app.ui.binding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.lobby2.LeftClubContinuation
import io.brivalia.client.ui.main.LobbyViewModel
import app.lobby2.MainFragmentDirections
import app.lobby2.Visibility
import app.poker.ui.setVisibleIf
import app.poker.ui.setVisibleOrHidden
import app.poker.ui.setVisibleOrInvisible
import app.poker.ui.updateAnimatedVisibility
import binding.ClickListener
import kotlinx.coroutines.launch
import dradaro.AddTableBottomSheetDialogDirections

/**
 * The primary constructor receives the 19 slots produced by mapBindings and casts fixed slots into
 * the superclass's view and child-binding properties. Slots 6 and 10 are not passed up and are
 * kept in this class instead; a null slot is accepted by every cast here.
 */
class ClubLobbyBinding private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : HeaderScreenBinding(component, view, bindings[13] as DataBindingBase2?, bindings[7] as AppCompatImageButton?, bindings[3] as ConstraintLayout?, bindings[12] as PlayerCardBinding2?, bindings[2] as TextView?, bindings[1] as LinearLayout?, bindings[18] as ChipPairBinding?, bindings[8] as RecyclerView?, bindings[0] as ConstraintLayout?, bindings[11] as ImageView?, bindings[17] as BaseDataBinding?, bindings[4] as ViewPager2?, bindings[5] as TextView?, bindings[9] as AppCompatTextView?, bindings[14] as TablePreviewBinding?, bindings[15] as TablePreviewBinding?, bindings[16] as TablePreviewBinding?), ClickListener.ClickHandler {
    // One bit per observed field; 0x800000 marks a new view model, 0x1000000 a full rebind
    var dirtyFlags: Long = -1L
    /**
     * Reads and writes straight through to the superclass viewModel property, so setViewModel and
     * the click handlers see the same instance that executeBindings reads.
     */
    private var vm: LobbyViewModel? get() = viewModel; set(value) { viewModel = value }
    /**
     * Taken from binding slots 10 and 6 in init because the superclass does not hold these two
     * views.
     */
    val filtersLayout: LinearLayout
    val backButton: AppCompatImageButton
    /**
     * Each listener carries the source id given in init, and onItemClick switches on that id. They
     * are attached to views only when the full-rebind bit 0x1000000 is set.
     */
    val mCallback3: ClickListener
    val mCallback7: ClickListener
    val mCallback4: ClickListener
    val mCallback5: ClickListener
    val mCallback1: ClickListener
    val mCallback9: ClickListener
    val mCallback8: ClickListener
    val mCallback2: ClickListener
    val mCallback6: ClickListener

    /**
     * Public entry point: mapBindings walks the inflated view tree into 19 slots, using the
     * includes table from the companion object to place the included layouts.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 19, includes, null))

    /**
     * Registers the included bindings as children and clears the tags that mapBindings used to
     * locate views. The click listeners are created before invalidateAll, so the full-rebind pass
     * it schedules can attach them.
     */
    init {
        setContainedBinding(playerCard)
        actionButton.tag = null
        header.tag = null
        setContainedBinding(chipPair)
        subtitle.tag = null
        tabsRow.tag = null
        setContainedBinding(tablePreview)
        recyclerList.tag = null
        contentLayout.tag = null
        filtersLayout = bindings[10] as LinearLayout
        filtersLayout.tag = null
        backButton = bindings[6] as AppCompatImageButton
        backButton.tag = null
        badge.tag = null
        setContainedBinding(icon)
        viewPager.tag = null
        footerText.tag = null
        titleText.tag = null
        setContainedBinding(tabOne)
        setContainedBinding(tabTwo)
        setContainedBinding(tabThree)
        // Links the root view to this binding; binding slots 6 and 10 are read above, before this
        // call.
        setRootTag(view)
        mCallback3 = ClickListener(this, 3)
        mCallback7 = ClickListener(this, 7)
        mCallback4 = ClickListener(this, 4)
        mCallback5 = ClickListener(this, 5)
        mCallback1 = ClickListener(this, 1)
        mCallback9 = ClickListener(this, 9)
        mCallback8 = ClickListener(this, 8)
        mCallback2 = ClickListener(this, 2)
        mCallback6 = ClickListener(this, 6)
        // Replaces the initial -1 in dirtyFlags with the full-rebind bit and schedules the first
        // executeBindings.
        invalidateAll()
    }

    /**
     * Passes the same owner to all seven included bindings, so that their own observers follow the
     * lifecycle of this screen.
     */
    public override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        chipPair.setLifecycleOwner(lifecycleOwner)
        playerCard.setLifecycleOwner(lifecycleOwner)
        tabOne.setLifecycleOwner(lifecycleOwner)
        tabTwo.setLifecycleOwner(lifecycleOwner)
        tabThree.setLifecycleOwner(lifecycleOwner)
        icon.setLifecycleOwner(lifecycleOwner)
        tablePreview.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Returns true when this binding has dirty bits or when any child has pending work. Only the
     * read of dirtyFlags is done under the lock; the children are asked afterwards, in a fixed
     * order, and the first true ends the search.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (chipPair.hasPendingBindings()) {
            return true
        }
        if (playerCard.hasPendingBindings()) {
            return true
        }
        if (tabOne.hasPendingBindings()) {
            return true
        }
        if (tabTwo.hasPendingBindings()) {
            return true
        }
        if (tabThree.hasPendingBindings()) {
            return true
        }
        if (icon.hasPendingBindings()) {
            return true
        }
        return if (tablePreview.hasPendingBindings()) {
            true
        } else false
    }

    /**
     * 0x1000000 is part of every mask tested in executeBindings, so the next pass re-reads every
     * flow, rewires every click and runs every view update. The children are invalidated as well
     * before the rebind is requested.
     */
    public override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1000000L
        }
        chipPair.invalidateAll()
        playerCard.invalidateAll()
        tabOne.invalidateAll()
        tabTwo.invalidateAll()
        tabThree.invalidateAll()
        icon.invalidateAll()
        tablePreview.invalidateAll()
        requestRebind()
    }

    /**
     * The 0x800000 bit is included in every flow mask (each of the form 0x18xxxxx or
     * 0x1A/0x1C00000). A new model therefore makes every flow be re-registered against it, while
     * the click wiring is left untouched.
     */
    override fun setViewModel(viewModel: LobbyViewModel?) {
        vm = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x800000L
        }
        notifyPropertyChanged(126)
        requestRebind()
    }

    /**
     * localFieldId is the id passed to updateStateFlowRegistration in executeBindings. Only
     * fieldId 0, which a whole-value change reports, marks a bit. For example, a selectionFlow
     * emission arrives as id 13 and sets 0x2000. Id 22 (areaTablesFlow) is handled inline with bit
     * 0x400000.
     */
    override fun onFieldChange(localFieldId: Int, source: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeFlag0(fieldId)
            1 -> onChangeFlag1(fieldId)
            2 -> onChangeFlag2(fieldId)
            3 -> onChangeFlag3(fieldId)
            4 -> onChangeFlag4(fieldId)
            5 -> onChangeFlag5(fieldId)
            6 -> onChangeFlag6(fieldId)
            7 -> onChangeFlag7(fieldId)
            8 -> onChangeFlag8(fieldId)
            9 -> onChangeFlag9(fieldId)
            10 -> onChangeFlag10(fieldId)
            11 -> onChangeFlag11(fieldId)
            12 -> onChangeFlag12(fieldId)
            13 -> onChangeFlag13(fieldId)
            14 -> onChangeFlag14(fieldId)
            15 -> onChangeFlag15(fieldId)
            16 -> onChangeFlag16(fieldId)
            17 -> onChangeFlag17(fieldId)
            18 -> onChangeFlag18(fieldId)
            19 -> onChangeFlag19(fieldId)
            20 -> onChangeFlag20(fieldId)
            21 -> onChangeFlag21(fieldId)
            22 -> {
                var changed = false
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x400000L
                        changed = true
                    }
                }
                changed
            }
            else -> false
        }
    }

    /**
     * Every onChangeFlagN follows one pattern: it ORs 1 shl N into dirtyFlags under the lock when
     * fieldId is 0 and reports whether anything changed. Here id 0 is joinEnabled.
     */
    fun onChangeFlag0(i: Int): Boolean {
        if (i == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
                return true
            }
        }
        return false
    }

    /**
     * Id 1 is registered to ownerFlow, which drives the visibility of tabThree.
     */
    fun onChangeFlag1(i: Int): Boolean {
        if (i == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
                return true
            }
        }
        return false
    }

    /**
     * Id 2 is refreshingFlag. Click 9 writes this flow, so its own change comes back through here
     * as bit 0x4.
     */
    fun onChangeFlag2(i: Int): Boolean {
        if (i == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
                return true
            }
        }
        return false
    }

    fun onChangeFlag3(i: Int): Boolean {
        if (i == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
                return true
            }
        }
        return false
    }

    /**
     * Id 4 is visibleTablesFlow, which drives the visibility of the icon child.
     */
    fun onChangeFlag4(i: Int): Boolean {
        if (i == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
                return true
            }
        }
        return false
    }

    fun onChangeFlag5(i: Int): Boolean {
        if (i == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20L
                return true
            }
        }
        return false
    }

    fun onChangeFlag6(i: Int): Boolean {
        if (i == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x40L
                return true
            }
        }
        return false
    }

    /**
     * Id 7 is loadingFlow; bit 0x80 makes executeBindings pick the contentLayout background again.
     */
    fun onChangeFlag7(i: Int): Boolean {
        if (i == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x80L
                return true
            }
        }
        return false
    }

    /**
     * No flow is registered under id 8 in executeBindings, so this bit is tested by no block
     * there.
     */
    fun onChangeFlag8(i: Int): Boolean {
        if (i == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x100L
                return true
            }
        }
        return false
    }

    fun onChangeFlag9(i: Int): Boolean {
        if (i == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x200L
                return true
            }
        }
        return false
    }

    fun onChangeFlag10(i: Int): Boolean {
        if (i == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x400L
                return true
            }
        }
        return false
    }

    fun onChangeFlag11(i: Int): Boolean {
        if (i == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x800L
                return true
            }
        }
        return false
    }

    fun onChangeFlag12(i: Int): Boolean {
        if (i == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1000L
                return true
            }
        }
        return false
    }

    /**
     * Id 13 is selectionFlow. Its bit 0x2000 recomputes only the footer text, not the subtitle,
     * because the subtitle test uses 0x1800040.
     */
    fun onChangeFlag13(i: Int): Boolean {
        if (i == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2000L
                return true
            }
        }
        return false
    }

    fun onChangeFlag14(i: Int): Boolean {
        if (i == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4000L
                return true
            }
        }
        return false
    }

    fun onChangeFlag15(i: Int): Boolean {
        if (i == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8000L
                return true
            }
        }
        return false
    }

    fun onChangeFlag16(i: Int): Boolean {
        if (i == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10000L
                return true
            }
        }
        return false
    }

    /**
     * Id 17 is canJoinFlow, which controls viewPager and footerText together.
     */
    fun onChangeFlag17(i: Int): Boolean {
        if (i == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20000L
                return true
            }
        }
        return false
    }

    fun onChangeFlag18(i: Int): Boolean {
        if (i == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x40000L
                return true
            }
        }
        return false
    }

    /**
     * Id 19 is listVisibility, passed as a Visibility value to recyclerList.
     */
    fun onChangeFlag19(i: Int): Boolean {
        if (i == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x80000L
                return true
            }
        }
        return false
    }

    fun onChangeFlag20(i: Int): Boolean {
        if (i == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x100000L
                return true
            }
        }
        return false
    }

    /**
     * Id 21 is canCreateFlow, which controls titleText; id 22 has no method and is handled inside
     * onFieldChange.
     */
    fun onChangeFlag21(i: Int): Boolean {
        if (i == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x200000L
                return true
            }
        }
        return false
    }

    /**
     * Copying and zeroing dirtyFlags under the lock means that a flow emitting during this pass
     * sets fresh bits for the next pass instead of being lost. safeUnbox turns a missing view
     * model or a null value into false, so with no model every boolean below is false and every
     * text and visibility is null.
     */
    override fun executeBindings() {
        var flags: Long
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0L
        }
        val viewModel: LobbyViewModel? = vm
        var joinNotEnabled = false
        var refreshing = false
        var reconnecting = false
        var visibleTables = false
        var balance = false
        var notifications = false
        var areaTables = false
        var owner = false
        var selectionText: String? = null
        var wallet = false
        var selectorHeader: String? = null
        var tournamentsVisibility: Visibility? = null
        var drawable: Drawable? = null
        var joinEnabled = false
        var soundVisibility: Visibility? = null
        var canCreate = false
        var canJoin = false
        // 0x1EAF8DF is the union of every flow mask below. If none of those bits is set, all flow
        // reads are skipped and the locals keep their defaults; view updates run only for blocks
        // whose own masks match.
        if ((flags and 0x1EAF8DFL) != 0L) {
            // Example: flags 0x1 (joinEnabled emitted) matches 0x1800001, so the flow is re-read,
            // and the later block with the same mask shows playerCard and chipPair in opposite
            // states.
            if ((flags and 0x1800001L) != 0L) {
                val joinEnabledFlow = viewModel?.joinEnabled
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, joinEnabledFlow)
                joinEnabled = ViewDataBinding.safeUnbox(joinEnabledFlow?.value)
                joinNotEnabled = !joinEnabled
            }
            if ((flags and 0x1800002L) != 0L) {
                val ownerFlow = viewModel?.ownerFlow
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, ownerFlow)
                owner = ViewDataBinding.safeUnbox(ownerFlow?.value)
            }
            if ((flags and 0x1800004L) != 0L) {
                val refreshingFlag = viewModel?.refreshingFlag
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, refreshingFlag)
                refreshing = ViewDataBinding.safeUnbox(refreshingFlag?.value)
            }
            if ((flags and 0x1800008L) != 0L) {
                val reconnectingFlow = viewModel?.reconnectingFlow
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, reconnectingFlow)
                reconnecting = ViewDataBinding.safeUnbox(reconnectingFlow?.value)
            }
            if ((flags and 0x1800010L) != 0L) {
                val visibleTablesFlow = viewModel?.visibleTablesFlow
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, visibleTablesFlow)
                visibleTables = ViewDataBinding.safeUnbox(visibleTablesFlow?.value)
            }
            // The count (id 6) and the selection (id 13) are read together because the footer
            // string formats both. The subtitle string depends only on the count and is built only
            // when bit 6, a new model or a full rebind is set; otherwise it stays null and is not
            // applied.
            if ((flags and 0x1802040L) != 0L) {
                val tableCountFlow = viewModel?.lobbyItemsCount
                val selectionFlow = viewModel?.selectionFlow
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, tableCountFlow)
                ViewDataBindingKtx.updateStateFlowRegistration(this, 13, selectionFlow)
                val tableCount = tableCountFlow?.value
                val selection = selectionFlow?.value
                selectorHeader = if ((flags and 0x1800040L) != 0L) subtitle.resources.getString(2132017660, tableCount) else null
                selectionText = footerText.resources.getString(2132017623, selection, tableCount)
            }
            // The inner test repeats the outer one. The 0x4000000 and 0x2000000 bits record which
            // branch was taken, and no later mask in this method tests them.
            val connectedMask = flags and 0x1800080L
            if (connectedMask != 0L) {
                val connectedFlow = viewModel?.loadingFlow
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, connectedFlow)
                val connected = ViewDataBinding.safeUnbox(connectedFlow?.value)
                if (connectedMask != 0L) {
                    flags = flags or if (connected) 0x4000000L else 0x2000000L
                }
                // The resolved drawable is kept in a local and is assigned to contentLayout only
                // in the matching apply block further down.
                drawable = if (connected) AppCompatResources.getDrawable(contentLayout.context, 2131165654) else AppCompatResources.getDrawable(contentLayout.context, 2131165503)
            }
            if ((flags and 0x1800800L) != 0L) {
                val balanceFlow = viewModel?.balanceFlow
                ViewDataBindingKtx.updateStateFlowRegistration(this, 11, balanceFlow)
                balance = ViewDataBinding.safeUnbox(balanceFlow?.value)
            }
            if ((flags and 0x1801000L) != 0L) {
                val notificationsFlow = viewModel?.notificationsFlow
                ViewDataBindingKtx.updateStateFlowRegistration(this, 12, notificationsFlow)
                notifications = ViewDataBinding.safeUnbox(notificationsFlow?.value)
            }
            if ((flags and 0x1804000L) != 0L) {
                val soundEnabledFlow = viewModel?.soundEnabledFlow
                ViewDataBindingKtx.updateStateFlowRegistration(this, 14, soundEnabledFlow)
                // Unlike the boolean flows, this value is kept as a nullable Visibility and is
                // passed on unchanged.
                soundVisibility = soundEnabledFlow?.value
            }
            if ((flags and 0x1808000L) != 0L) {
                val walletFlow = viewModel?.walletFlow
                ViewDataBindingKtx.updateStateFlowRegistration(this, 15, walletFlow)
                wallet = ViewDataBinding.safeUnbox(walletFlow?.value)
            }
            if ((flags and 0x1820000L) != 0L) {
                val canJoinFlow = viewModel?.canJoinFlow
                ViewDataBindingKtx.updateStateFlowRegistration(this, 17, canJoinFlow)
                canJoin = ViewDataBinding.safeUnbox(canJoinFlow?.value)
            }
            if ((flags and 0x1880000L) != 0L) {
                val tournaments = viewModel?.listVisibility
                ViewDataBindingKtx.updateStateFlowRegistration(this, 19, tournaments)
                tournamentsVisibility = tournaments?.value
            }
            // 0x1A00000 is bit 21 together with the model and full-rebind bits.
            if ((flags and 0x1A00000L) != 0L) {
                val canCreateFlow = viewModel?.canCreateFlow
                ViewDataBindingKtx.updateStateFlowRegistration(this, 21, canCreateFlow)
                canCreate = ViewDataBinding.safeUnbox(canCreateFlow?.value)
            }
            if ((flags and 0x1C00000L) != 0L) {
                val areaTablesFlow = viewModel?.areaTablesFlow
                ViewDataBindingKtx.updateStateFlowRegistration(this, 22, areaTablesFlow)
                areaTables = ViewDataBinding.safeUnbox(areaTablesFlow?.value)
            }
        }
        // The apply blocks repeat the masks of the read blocks above, so a view is touched only
        // when its source flow, the model or a full rebind changed.
        if ((flags and 0x1800001L) != 0L) {
            playerCard.root.setVisibleOrInvisible(joinEnabled)
            chipPair.root.setVisibleOrHidden(joinNotEnabled)
        }
        if ((flags and 0x1801000L) != 0L) {
            actionButton.setVisibleOrHidden(notifications)
            backButton.setVisibleOrHidden(notifications)
        }
        // Only a full rebind wires listeners. setViewModel alone leaves the existing ones in
        // place, which still work because they resolve vm at click time.
        if ((flags and 0x1000000L) != 0L) {
            actionButton.setOnClickListener(mCallback5)
            tablePreview.setPrimaryHandler(mCallback7)
            tablePreview.setSecondaryHandler(mCallback8)
            tablePreview.setTertiaryHandler(mCallback9)
            backButton.setOnClickListener(mCallback4)
            badge.setOnClickListener(mCallback6)
            tabOne.root.setOnClickListener(mCallback1)
            tabTwo.root.setOnClickListener(mCallback2)
            tabThree.root.setOnClickListener(mCallback3)
        }
        if ((flags and 0x1804000L) != 0L) {
            header.updateAnimatedVisibility(soundVisibility)
        }
        // The child receives the view model whenever it is replaced or on a full rebind; no flow
        // bit triggers this.
        if ((flags and 0x1800000L) != 0L) {
            chipPair.setItem(viewModel)
        }
        if ((flags and 0x1800008L) != 0L) {
            subtitle.setVisibleIf(reconnecting)
        }
        if ((flags and 0x1800040L) != 0L) {
            TextViewBindingAdapter.setText(subtitle, selectorHeader)
        }
        if ((flags and 0x1800800L) != 0L) {
            // One balance value controls both the tabsRow container and the first tab inside it.
            tabsRow.setVisibleIf(balance)
            tabOne.root.setVisibleIf(balance)
        }
        if ((flags and 0x1800004L) != 0L) {
            tablePreview.root.setVisibleIf(refreshing)
        }
        if ((flags and 0x1880000L) != 0L) {
            recyclerList.updateAnimatedVisibility(tournamentsVisibility)
        }
        if ((flags and 0x1800080L) != 0L) {
            contentLayout.background = drawable
        }
        if ((flags and 0x1C00000L) != 0L) {
            filtersLayout.setVisibleIf(areaTables)
        }
        if ((flags and 0x1800010L) != 0L) {
            icon.root.setVisibleOrHidden(visibleTables)
        }
        if ((flags and 0x1820000L) != 0L) {
            viewPager.setVisibleOrHidden(canJoin)
            footerText.setVisibleOrHidden(canJoin)
        }
        if ((flags and 0x1802040L) != 0L) {
            TextViewBindingAdapter.setText(footerText, selectionText)
        }
        if ((flags and 0x1A00000L) != 0L) {
            titleText.setVisibleOrHidden(canCreate)
        }
        if ((flags and 0x1808000L) != 0L) {
            tabTwo.root.setVisibleIf(wallet)
        }
        if ((flags and 0x1800002L) != 0L) {
            tabThree.root.setVisibleIf(owner)
        }
        // The children run last, after this binding has pushed its values, so they bind with the
        // model and lifecycle set above.
        ViewDataBinding.executeBindingsOn(chipPair)
        ViewDataBinding.executeBindingsOn(playerCard)
        ViewDataBinding.executeBindingsOn(tabOne)
        ViewDataBinding.executeBindingsOn(tabTwo)
        ViewDataBinding.executeBindingsOn(tabThree)
        ViewDataBinding.executeBindingsOn(icon)
        ViewDataBinding.executeBindingsOn(tablePreview)
    }

    // Source ids are the ones given to the ClickListener instances in init
    override fun onItemClick(i: Int) {
        // Ids 1–3 come from the three tab roots and open the game at index 0, 1 or 2. Id 7, wired
        // to the tablePreview primary handler, matches no branch and returns.
        when (i) {
            1 -> {
                val viewModel = vm
                if (viewModel != null) {
                    viewModel.openGameAt(0)
                }
            }
            2 -> {
                val viewModel = vm
                if (viewModel != null) {
                    viewModel.openGameAt(1)
                }
            }
            3 -> {
                val viewModel = vm
                if (viewModel != null) {
                    viewModel.openGameAt(2)
                }
            }
            // Back button: the value is lowered while it is at least 0, so 0 becomes -1, and from
            // -1 there is no further change.
            4 -> {
                val viewModel = vm
                if (viewModel != null) {
                    val selection = viewModel.selection
                    val intValue = selection.value
                    if (intValue >= 0) {
                        selection.value = intValue - 1
                    }
                }
            }
            // Action button: the value is raised while it is at most the current item count; with
            // 3 items, 3 becomes 4 and 4 stays.
            5 -> {
                val viewModel = vm
                if (viewModel != null) {
                    val selection = viewModel.selection
                    val intValue = selection.value
                    if (intValue <= viewModel.lobbyItemsCount.value) {
                        selection.value = intValue + 1
                    }
                }
            }
            // The loadingFlow value picks which navigation direction is posted to dialogRequests.
            // Indexing element 0 needs a non-empty club id list, while getOrNull passes null when
            // a second id is absent.
            6 -> {
                val viewModel = vm
                if (viewModel != null) {
                    val connected: Boolean = viewModel.loadingFlow.value
                    val dialogRequests = viewModel.dialogRequests
                    val clubIds = viewModel.clubIds
                    if (!connected) {
                        dialogRequests.value = MainFragmentDirections.AddNewTableAction(clubIds.value[0], clubIds.value.getOrNull(1))
                    } else {
                        dialogRequests.value = AddTableBottomSheetDialogDirections.ActionAddTableBottomSheetToAddNewTable(clubIds.value[0], clubIds.value.getOrNull(1))
                    }
                }
            }
            // The continuation runs in viewModelScope, so it is tied to the view model and not to
            // this binding or its views.
            8 -> {
                val viewModel = vm
                if (viewModel != null) {
                    viewModel.viewModelScope.launch { LeftClubContinuation(viewModel).run() }
                }
            }
            // Resetting refreshingFlag makes the flow registered as id 2 emit false, which on the
            // next pass hides or shows tablePreview.root through setVisibleIf.
            9 -> {
                val viewModel = vm
                if (viewModel != null) {
                    viewModel.refreshingFlag.value = false
                }
            }
            else -> return
        }
    }

    companion object {
        /**
         * Sized to the 19 binding slots used by mapBindings in the secondary constructor.
         */
        private val includes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(19)

        init {
            // Each call names a parent slot (0, 1 or 3), the included layouts inside it, the
            // binding slots they fill and their layout resource ids; the three arrays are matched
            // by position.
            includes.setIncludes(0, arrayOf("layout_club_desc", "skeleton_clubs_filters", "dlg_confirmation_leave_club"), intArrayOf(12, 13, 18), intArrayOf(2131558608, 2131558864, 2131558500))
            // The same table-preview layout is included three times into slots 14, 15 and 16, and
            // each slot gets its own binding.
            includes.setIncludes(1, arrayOf("layout_lobby_multitable_table", "layout_lobby_multitable_table", "layout_lobby_multitable_table"), intArrayOf(14, 15, 16), intArrayOf(2131558639, 2131558639, 2131558639))
            includes.setIncludes(3, arrayOf("skeleton_carousel"), intArrayOf(17), intArrayOf(2131558856))
        }
    }
}
