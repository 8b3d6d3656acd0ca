/*
 * Binds a seat layout to a HeroSeatViewModel presenter, a TableViewModel, a click listener, a
 * helper and an expanded flag, pushing their values into four included bindings (timer, header,
 * chips, avatar) and into the title, subtitle, turn timer and shadow views. Setters and flow or
 * LiveData change callbacks only OR a bit into mDirtyFlags under a lock and request a rebind.
 * executeBindings later snapshots and clears those bits, re-registers and reads just the sources
 * whose bits are set, then applies the results. Bit 0x200000, set by invalidateAll, is in every
 * mask, so a full invalidate refreshes every value. Included bindings share this binding's
 * lifecycle owner and run at the end of each pass.
 */
package app.ui.binding

import android.content.res.Resources
import android.os.Build
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.lifecycle.LifecycleOwner
import app.dravefen.HandInfo
import io.brivalia.client.ui.table.TableViewModel
import io.brivalia.client.ui.table.helper.MarkToShowActionHandler
import io.brivalia.client.ui.table.tableshost.dialog.CircularProgressShadow
import io.brivalia.client.ui.table.tableshost.dialog.CircularProgressView
import io.brivalia.client.ui.util.ViewVisibility
import binding.ClickListener
import app.table.flow.TableViewModel as TableData
import app.table.flow.HeroSeatViewModel
import app.poker.ui.setHighlightedText
import app.poker.ui.setViewVisibility
import app.poker.ui.setVisibleIf
import app.poker.ui.setVisibleOrHidden

/**
 * Views and included bindings come from the objs array filled by mapBindings. Slot 0 is the root
 * ConstraintLayout, slots 1 to 4 are views, slots 5 to 8 are the included bindings and slot 9 is a
 * plain View. Slot 2 is kept in this class as turnTimerView rather than passed to the superclass.
 */
class TableSeatBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    objs: Array<Any?>,
) : TableDialogBinding(
    bindingComponent, root,
    objs[5] as AvatarBinding6,
    objs[9] as View,
    objs[6] as TableScreenBinding,
    objs[8] as BooleanBindingBase,
    objs[3] as TextView,
    objs[4] as TextView,
    objs[0] as ConstraintLayout,
    objs[7] as TableSeatBinding2,
    objs[1] as CircularProgressShadow,
) {

    /**
     * Pending-change bits: 0x1 to 0x4000 stand for local field ids 0 to 14, 0x10000 to 0x100000
     * for the five setters, and 0x200000 for invalidateAll. All bits start set, and the init block
     * then replaces them through invalidateAll.
     */
    var mDirtyFlags: Long = -1L
    val turnTimerView: CircularProgressView

    /**
     * Asks mapBindings for 12 slots, the same count INCLUDES is built with, using the include and
     * id tables from the companion object.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS)
    )

    /**
     * Registers each included binding as contained and clears the tags of the directly bound
     * views. It stores this binding on the root through setRootTag, and invalidates last so the
     * first pass binds every value.
     */
    init {
        setContainedBinding(timer)
        setContainedBinding(header)
        setContainedBinding(avatar)
        title.tag = null
        subtitle.tag = null
        layout.tag = null
        // Read from slot 2 here, not in the superclass call, because this class holds the field
        // itself.
        turnTimerView = objs[2] as CircularProgressView
        turnTimerView.tag = null
        setContainedBinding(chips)
        progressShadow.tag = null
        setRootTag(root)
        invalidateAll()
    }

    // Each local field id marks its own dirty-flag bit (1 shl localFieldId).
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Returns true only when a bit was set, so the caller requests a rebind. Ids outside 0 to
        // 14 return false.
        return when (localFieldId) {
            0 -> onChangeDataModelState(fieldId)
            1 -> onChangeAvatarState(fieldId)
            2 -> onChangeTimerState(fieldId)
            3 -> onChangeDealerState(fieldId)
            4 -> onChangeFirstTurnState(fieldId)
            5 -> onChangeFooterState(fieldId)
            6 -> onChangeFractionState(fieldId)
            7 -> onChangeBlindsState(fieldId)
            8 -> onChangeSeatModelState(fieldId)
            9 -> onChangeSeatLabelState(fieldId)
            10 -> onChangeNameStackState(fieldId)
            11 -> onChangeHeroCardsState(fieldId)
            12 -> onChangeTurnState(fieldId)
            13 -> onChangeHelperState(fieldId)
            14 -> onChangeActionState(fieldId)
            else -> false
        }
    }

    /**
     * Forwards the owner to every included binding so that their LiveData and flow observers
     * follow the same lifecycle as this binding.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        timer.setLifecycleOwner(lifecycleOwner)
        header.setLifecycleOwner(lifecycleOwner)
        chips.setLifecycleOwner(lifecycleOwner)
        avatar.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Each setter stores its value, ORs its own bit under the lock, notifies observers of this
     * binding's property and schedules a rebind. A new presenter sets 0x10000, which is part of
     * every 0x210000-family mask, so all presenter flows are re-registered and re-read, and
     * chips.setPlayer runs.
     */
    override fun setPresenter(presenter: HeroSeatViewModel?) {
        this.listener = presenter
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10000L
        }
        notifyPropertyChanged(38)
        requestRebind()
    }

    /**
     * 0x80000 reaches only header.setShowProgress, through mask 0x280000.
     */
    override fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80000L
        }
        notifyPropertyChanged(55)
        requestRebind()
    }

    /**
     * 0x20000 reaches only timer.setAvatarState, through mask 0x220000.
     */
    override fun setPlayer(model: ClickListener?) {
        this.player = model
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20000L
        }
        notifyPropertyChanged(87)
        requestRebind()
    }

    /**
     * 0x100000 reaches only header.setTableHelper, through mask 0x300000.
     */
    override fun setHelper(tableHelper: MarkToShowActionHandler?) {
        this.helper = tableHelper
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100000L
        }
        notifyPropertyChanged(109)
        requestRebind()
    }

    /**
     * 0x40000 is in every table mask, so a new table re-reads tableData, its two hand LiveData and
     * the relations flow, and passes the table to header and chips.
     */
    override fun setTable(tableModel: TableViewModel?) {
        this.table = tableModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40000L
        }
        notifyPropertyChanged(113)
        requestRebind()
    }

    /**
     * Flow and LiveData registrations report with fieldId 0, so only that id sets the bit. Any
     * other id returns false and leaves the flags unchanged. The onChange methods below share this
     * shape and differ only in the bit they set.
     */
    fun onChangeAvatarState(fieldId: Int): Boolean {
        return when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                true
            }
            else -> false
        }
    }

    fun onChangeHeroCardsState(fieldId: Int): Boolean {
        return when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x800L
                }
                true
            }
            else -> false
        }
    }

    fun onChangeDealerState(fieldId: Int): Boolean {
        return when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                true
            }
            else -> false
        }
    }

    /**
     * Bit 0x400 belongs to id 10, registered on seatStatusMirror, which drives
     * timer.setHighlighted.
     */
    fun onChangeNameStackState(fieldId: Int): Boolean {
        return when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x400L
                }
                true
            }
            else -> false
        }
    }

    /**
     * Bit 0x1 belongs to id 0, registered on presenter.turnFlow, which drives timer.setVerified.
     */
    fun onChangeDataModelState(fieldId: Int): Boolean {
        return when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                true
            }
            else -> false
        }
    }

    /**
     * Bit 0x80 belongs to id 7, registered on avatarFlow, which sets the visibility of the chips
     * root.
     */
    fun onChangeBlindsState(fieldId: Int): Boolean {
        return when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x80L
                }
                true
            }
            else -> false
        }
    }

    /**
     * Bit 0x40 belongs to id 6, registered on isTurnTimerVisible, whose value picks the elevations
     * and the visibility of the turn timer views.
     */
    fun onChangeFractionState(fieldId: Int): Boolean {
        return when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40L
                }
                true
            }
            else -> false
        }
    }

    /**
     * Bit 0x4 belongs to id 2, registered on presenter.actionFlow, which drives timer.setLoading.
     */
    fun onChangeTimerState(fieldId: Int): Boolean {
        return when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                true
            }
            else -> false
        }
    }

    /**
     * Bit 0x20 belongs to id 5, registered on turnProgressTimer, which feeds turnTimerProgress on
     * both the timer view and the shadow.
     */
    fun onChangeFooterState(fieldId: Int): Boolean {
        return when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
                }
                true
            }
            else -> false
        }
    }

    /**
     * Bit 0x200 belongs to id 9, registered on seatHandNameLiveData, which feeds the subtitle.
     */
    fun onChangeSeatLabelState(fieldId: Int): Boolean {
        return when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x200L
                }
                true
            }
            else -> false
        }
    }

    /**
     * Bit 0x1000 belongs to id 12, registered on presenter.avatar, whose value goes to
     * timer.setImageUrl.
     */
    fun onChangeTurnState(fieldId: Int): Boolean {
        return when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1000L
                }
                true
            }
            else -> false
        }
    }

    fun onChangeSeatModelState(fieldId: Int): Boolean {
        return when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x100L
                }
                true
            }
            else -> false
        }
    }

    /**
     * Bit 0x10 belongs to id 4, registered on seatSecondHandNameLiveData, which feeds the title.
     */
    fun onChangeFirstTurnState(fieldId: Int): Boolean {
        return when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                true
            }
            else -> false
        }
    }

    /**
     * Bit 0x2000 belongs to id 13, registered on presenter.isDealer, which shows or hides the
     * avatar root.
     */
    fun onChangeHelperState(fieldId: Int): Boolean {
        return when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2000L
                }
                true
            }
            else -> false
        }
    }

    /**
     * Bit 0x4000 belongs to id 14, registered on relationsHolder.activeFlow, which selects the
     * title and subtitle alpha.
     */
    fun onChangeActionState(fieldId: Int): Boolean {
        return when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4000L
                }
                true
            }
            else -> false
        }
    }

    /**
     * Snapshots and zeroes the flags under the lock, so a change that arrives mid-pass sets fresh
     * bits and leads to another pass instead of being lost. Each value is read under a mask and
     * applied under the same mask, so nothing is applied without being read in this pass.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // Copies the source fields once, so every branch in this pass sees the same objects.
        val myPresenter = listener
        val myClickListener = player
        val myTable = table
        val myExpanded = expanded
        val myHelper = helper

        var verified = false
        var loading = false
        var timerProgress: Pair<Long, Long>? = null
        var elevated = false
        var avatarElevation = 0.0f
        var timerElevation = 0.0f
        var shadowElevation = 0.0f
        var seatVisibility: ViewVisibility? = null
        var highlighted = false
        var titleText: String? = null
        var labelVisible = false
        // 0x2134e5 is the union of the presenter-flow masks below, so one test skips every
        // presenter read. Example: isTurnTimerVisible emits and onFieldChange(6) sets 0x40, so
        // only the 0x210040 branch runs, because 0x40 and 0x210001 give zero.
        if (dirtyFlags and 0x2134e5L != 0L) {
            if (dirtyFlags and 0x210001L != 0L) {
                val presenterTurnFlow = myPresenter?.turnFlow
                // Re-registers local id 0 on the presenter's current flow so that a later emission
                // reaches onFieldChange. safeUnbox turns a null presenter or value into false.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, presenterTurnFlow)
                verified = ViewDataBinding.safeUnbox(presenterTurnFlow?.value)
            }
            if (dirtyFlags and 0x210004L != 0L) {
                val presenterActionFlow = myPresenter?.actionFlow
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, presenterActionFlow)
                loading = ViewDataBinding.safeUnbox(presenterActionFlow?.value)
            }
            if (dirtyFlags and 0x210020L != 0L) {
                val presenterSharedFlow = myPresenter?.turnProgressTimer
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, presenterSharedFlow)
                // Stays null when there is no presenter, and the null is still passed to both
                // progress views below.
                timerProgress = presenterSharedFlow?.value
            }
            if (dirtyFlags and 0x210040L != 0L) {
                val presenterVisibleFlow = myPresenter?.isTurnTimerVisible
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, presenterVisibleFlow)
                elevated = ViewDataBinding.safeUnbox(presenterVisibleFlow?.value)
                dirtyFlags = dirtyFlags or if (elevated) 578813952L else 289406976L
                // When the flow is true, the avatar, timer and shadow each take their own
                // dimension resource. Otherwise all three take the same fallback dimension.
                avatarElevation = if (elevated) {
                    root.resources.getDimension(2131100728)
                } else {
                    root.resources.getDimension(2131100726)
                }
                val timerResources: Resources = turnTimerView.resources
                timerElevation = if (elevated) {
                    timerResources.getDimension(2131100729)
                } else {
                    timerResources.getDimension(2131100726)
                }
                shadowElevation = if (elevated) {
                    progressShadow.resources.getDimension(2131100727)
                } else {
                    progressShadow.resources.getDimension(2131100726)
                }
            }
            if (dirtyFlags and 0x210080L != 0L) {
                val presenterAvatarFlow = myPresenter?.avatarFlow
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, presenterAvatarFlow)
                seatVisibility = presenterAvatarFlow?.value
            }
            if (dirtyFlags and 0x210400L != 0L) {
                val presenterSeatStatusMirror = myPresenter?.seatStatusMirror
                ViewDataBindingKtx.updateStateFlowRegistration(this, 10, presenterSeatStatusMirror)
                highlighted = ViewDataBinding.safeUnbox(presenterSeatStatusMirror?.value)
            }
            if (dirtyFlags and 0x211000L != 0L) {
                val presenterTitleFlow = myPresenter?.avatar
                ViewDataBindingKtx.updateStateFlowRegistration(this, 12, presenterTitleFlow)
                titleText = presenterTitleFlow?.value
            }
            if (dirtyFlags and 0x212000L != 0L) {
                val presenterHeroSeatFlow = myPresenter?.isDealer
                ViewDataBindingKtx.updateStateFlowRegistration(this, 13, presenterHeroSeatFlow)
                labelVisible = ViewDataBinding.safeUnbox(presenterHeroSeatFlow?.value)
            }
        }

        // Style resource for setHighlightedText. 0x240210 covers both the title and subtitle
        // masks, so the value is never 0 where it is used.
        var highlightStyle = 0
        if (dirtyFlags and 0x240210L != 0L) {
            highlightStyle = 2132082790
        }

        var tableData: TableData? = null
        var comboHand: HandInfo? = null
        var hasComboHand = false
        var titleAlpha = 0.0f
        var subtitleAlpha = 0.0f
        var hand: HandInfo? = null
        var hasHand = false
        // Union of the table masks. A null table leaves tableData null, so both hands read null,
        // both has-flags are false and active is false.
        if (dirtyFlags and 0x244210L != 0L) {
            tableData = myTable?.tableData
            if (dirtyFlags and 0x240010L != 0L) {
                val tableDataComboSecondLiveData = tableData?.seatSecondHandNameLiveData
                updateLiveDataRegistration(4, tableDataComboSecondLiveData)
                comboHand = tableDataComboSecondLiveData?.value
                // Any non-null HandInfo shows the title.
                hasComboHand = comboHand != null
            }
            if (dirtyFlags and 0x244000L != 0L) {
                val relationsHolder = tableData?.relationsHolder
                val relationsActiveFlow = relationsHolder?.activeFlow
                ViewDataBindingKtx.updateStateFlowRegistration(this, 14, relationsActiveFlow)
                val active = ViewDataBinding.safeUnbox(relationsActiveFlow?.value)
                dirtyFlags = dirtyFlags or if (active) 2281701376L else 1140850688L
                // getFraction with base 1 returns the fraction resource itself, used as alpha. The
                // first resource applies when active and the second otherwise, the same for title
                // and subtitle.
                subtitleAlpha = if (active) {
                    subtitle.resources.getFraction(2131296262, 1, 1)
                } else {
                    subtitle.resources.getFraction(2131296263, 1, 1)
                }
                val titleResources: Resources = title.resources
                titleAlpha = if (active) {
                    titleResources.getFraction(2131296262, 1, 1)
                } else {
                    titleResources.getFraction(2131296263, 1, 1)
                }
            }
            if (dirtyFlags and 0x240200L != 0L) {
                val tableDataHandInfoLiveData = tableData?.seatHandNameLiveData
                updateLiveDataRegistration(9, tableDataHandInfoLiveData)
                hand = tableDataHandInfoLiveData?.value
                hasHand = hand != null
            }
        }

        // Elevation needs API 21, so older devices get only the visibility change.
        if (dirtyFlags and 0x210040L != 0L) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                timer.root.elevation = avatarElevation
                turnTimerView.elevation = timerElevation
                progressShadow.elevation = shadowElevation
            }
            turnTimerView.setVisibleIf(elevated)
            progressShadow.setVisibleIf(elevated)
        }
        if (dirtyFlags and 0x211000L != 0L) {
            timer.setImageUrl(titleText)
        }
        if (dirtyFlags and 0x210001L != 0L) {
            timer.setVerified(verified)
        }
        if (dirtyFlags and 0x210400L != 0L) {
            timer.setHighlighted(highlighted)
        }
        // Runs only on passes where invalidateAll set 0x200000.
        if (dirtyFlags and 0x200000L != 0L) {
            timer.updatePremium()
        }
        if (dirtyFlags and 0x210004L != 0L) {
            timer.setLoading(loading)
        }
        if (dirtyFlags and 0x220000L != 0L) {
            timer.setAvatarState(myClickListener)
        }
        if (dirtyFlags and 0x280000L != 0L) {
            header.setShowProgress(myExpanded)
        }
        if (dirtyFlags and 0x300000L != 0L) {
            header.setTableHelper(myHelper)
        }
        // 0x240000 lies inside the read mask 0x244210, so tableData here is the value read in this
        // pass.
        if (dirtyFlags and 0x240000L != 0L) {
            header.setTableModel(tableData)
            chips.setSeat(myTable)
        }
        if (dirtyFlags and 0x212000L != 0L) {
            avatar.root.setVisibleOrHidden(labelVisible)
        }
        if (dirtyFlags and 0x240010L != 0L) {
            title.setVisibleOrHidden(hasComboHand)
            title.setHighlightedText(comboHand, highlightStyle)
        }
        // View.alpha needs API 11.
        if (dirtyFlags and 0x244000L != 0L && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            title.alpha = titleAlpha
            subtitle.alpha = subtitleAlpha
        }
        // Subtitle visibility and text both come from the same LiveData read, so they stay
        // consistent.
        if (dirtyFlags and 0x240200L != 0L) {
            subtitle.setVisibleIf(hasHand)
            subtitle.setHighlightedText(hand, highlightStyle)
        }
        if (dirtyFlags and 0x210020L != 0L) {
            turnTimerView.turnTimerProgress = timerProgress
            progressShadow.turnTimerProgress = timerProgress
        }
        if (dirtyFlags and 0x210080L != 0L) {
            chips.root.setViewVisibility(seatVisibility)
        }
        // Runs when the presenter changes or on a full refresh.
        if (dirtyFlags and 0x210000L != 0L) {
            chips.setPlayer(myPresenter)
        }
        // Included bindings run after the setters above, so the values passed in this pass are
        // applied before this method returns.
        executeBindingsOn(timer)
        executeBindingsOn(header)
        executeBindingsOn(chips)
        executeBindingsOn(avatar)
    }

    /**
     * True if this binding or any of the four included bindings has pending bits. They are checked
     * in the order timer, header, chips, avatar.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (timer.hasPendingBindings()) {
            return true
        }
        if (header.hasPendingBindings()) {
            return true
        }
        if (chips.hasPendingBindings()) {
            return true
        }
        return if (avatar.hasPendingBindings()) {
            true
        } else false
    }

    /**
     * Assigns 0x200000 rather than ORing it, which is enough because every mask contains that bit.
     * The included bindings are invalidated too, then one rebind is requested.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x200000L
        }
        timer.invalidateAll()
        header.invalidateAll()
        chips.invalidateAll()
        avatar.invalidateAll()
        requestRebind()
    }

    companion object {
        // Included layouts and the views that are kept by id without a binding expression.
        private val INCLUDES: ViewDataBinding.IncludedLayouts
        val VIEWS_WITH_IDS: SparseIntArray
        init {
            // Twelve slots, matching the mapBindings call. The four layouts included under the
            // root at slot 0 go to slots 5 to 8, each with its layout resource id.
            INCLUDES = ViewDataBinding.IncludedLayouts(12)
            INCLUDES.setIncludes(
                0, arrayOf("layout_seat_avatar", "table_chunk_hero_cards",
                    "layout_hero_seat_namestack", "seat_dealer_overlay"),
                intArrayOf(
                    5, 6, 7, 8
                ), intArrayOf(
                    2131558676, 2131558887, 2131558629,
                    2131558849
                )
            )
            // Views found by id alone, without binding expressions, go to slots 9, 10 and 11.
            VIEWS_WITH_IDS = SparseIntArray()
            VIEWS_WITH_IDS.put(2131362094, 9)
            VIEWS_WITH_IDS.put(2131363611, 10)
            VIEWS_WITH_IDS.put(2131363594, 11)
        }
    }
}
