/*
 * Binds one seat card view tree to a SeatViewModel: it unpacks 19 mapped views, watches 16 of the
 * model's StateFlows and pushes their values into visibility, elevation, text, images and timer
 * progress. Each observed flow, the view model and the isActive flag own one bit in mDirtyFlags.
 * onFieldChange, setViewModel, onBindingUpdate and invalidateAll only set bits and request a
 * rebind. executeBindings later takes and clears the whole set under the lock, recomputes only the
 * values whose masks are hit, adds higher bits mid-pass so one block can switch on a later one,
 * and writes the results to the views. The two included layouts receive the view model, lifecycle
 * owner and invalidation, are checked for pending work, and are executed at the end of each pass.
 */
package app.ui.binding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import app.poker.ui.loadImage
import app.poker.ui.setViewVisibility
import app.poker.ui.setVisibleIf
import app.poker.ui.setVisibleOrHidden
import app.poker.ui.setVisibleOrInvisible
import app.lobby2.SeatViewModel
import com.airbnb.lottie.LottieAnimationView
import de.hdodenhof.circleimageview.CircleImageView
import io.brivalia.client.ui.table.tableshost.dialog.CircularProgressShadow
import io.brivalia.client.ui.table.tableshost.dialog.CircularProgressView
import io.brivalia.client.ui.util.ViewVisibility

/**
 * The seven views handed to the parent come from fixed slots of the mapped bindings array: avatar
 * 5, card stack include 13, flag 8, name 9, name stack include 14, shadow 4 and animation 18.
 * These indexes must stay in step with sIncludes and sViewsWithIds.
 */
class SeatCardBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : PlayerSeatBinding2(
    bindingComponent,
    view,
    bindings[5] as CircleImageView?,
    bindings[13] as GridBinding2?,
    bindings[8] as AppCompatImageView?,
    bindings[9] as TextView?,
    bindings[14] as AutoResizeTextBinding?,
    bindings[4] as CircularProgressShadow?,
    bindings[18] as LottieAnimationView?
) {
    // One bit per observed flow (bits 0x1 - 0x20000), then the variables; 0x100000 forces a full rebind
    var mDirtyFlags: Long = -1
    /**
     * Root of the card; its visibility is the only output of the showRoot calculation in
     * executeBindings.
     */
    val mboundView0: ConstraintLayout
    val mboundView1: AppCompatImageView
    val mboundView10: AppCompatTextView
    val mboundView11: TextView
    /**
     * Gets its visibility from canCheck (slot 4) and its text from pendingActionFlow (slot 1),
     * under separate masks, so either can change alone.
     */
    val mboundView12: TextView
    val mboundView2: AppCompatImageView
    val mboundView3: AppCompatImageView
    /**
     * Turn timer ring: its elevation and visibility follow seatTurn, and its progress is the
     * seatSnapshot pair, written together with timerShadow.
     */
    val mboundView6: CircularProgressView
    val mboundView7: View
    init {
        // The three Space slots are cast and discarded, which only checks their type; nothing in
        // this class reads them later.
        bindings[16] as Space?
        bindings[15] as Space?
        bindings[17] as Space?
        this.avatarImage.setTag(null)
        // Attaches the included layout to this binding; its own bindings run through
        // executeBindingsOn at the end of each pass.
        setContainedBinding(this.seatInfo)
        this.flagImage.setTag(null)
        this.nameText.setTag(null)
        this.mboundView0 = bindings[0] as ConstraintLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as AppCompatImageView
        this.mboundView1.setTag(null)
        this.mboundView10 = bindings[10] as AppCompatTextView
        this.mboundView10.setTag(null)
        this.mboundView11 = bindings[11] as TextView
        this.mboundView11.setTag(null)
        this.mboundView12 = bindings[12] as TextView
        this.mboundView12.setTag(null)
        this.mboundView2 = bindings[2] as AppCompatImageView
        this.mboundView2.setTag(null)
        this.mboundView3 = bindings[3] as AppCompatImageView
        this.mboundView3.setTag(null)
        this.mboundView6 = bindings[6] as CircularProgressView
        this.mboundView6.setTag(null)
        this.mboundView7 = bindings[7] as View
        this.mboundView7.setTag(null)
        setContainedBinding(this.balanceInfo)
        this.timerShadow.setTag(null)
        // Ties the root view to this binding so the binding can be looked up from the view.
        setRootTag(view)
        // Queues the first full bind: with bit 0x100000 set, every block in executeBindings runs
        // once the rebind is processed.
        invalidateAll()
    }

    /**
     * Public entry point: mapBindings walks the view tree into a 19-slot array using sIncludes and
     * sViewsWithIds, which the private constructor then unpacks by index.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        mapBindings(bindingComponent, view, 19, sIncludes, sViewsWithIds)
    )

    /**
     * Assigns 0x100000 instead of OR-ing it, which drops pending bits without losing work: every
     * block mask in executeBindings contains 0x100000, and the 0x4000000 block is reached through
     * the canSit block, which also does.
     */
    override fun invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 0x100000
        }
        // The included bindings keep their own dirty flags, so they must be invalidated
        // separately.
        this.seatInfo.invalidateAll()
        this.balanceInfo.invalidateAll()
        requestRebind()
    }

    /**
     * True while this binding or either included binding has unapplied changes; the own flags are
     * read under the same lock that every writer uses.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (seatInfo.hasPendingBindings()) {
            return true
        }
        if (balanceInfo.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Only variable id 126 is accepted and routed to setViewModel. Any other id returns false so
     * the caller knows it was not handled here, and a value of the wrong type fails the cast.
     */
    override fun setVariable(variableId: Int, variableValue: Any?): Boolean  {
        var variableSet = true
        if (126 == variableId) {
            setViewModel(variableValue as SeatViewModel?)
        }
        else  {
            variableSet = false
        }
            return variableSet
    }

    /**
     * StateFlow registrations made through ViewDataBindingKtx collect against the lifecycle owner,
     * so the included layouts are given the same owner as this binding.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        this.seatInfo.setLifecycleOwner(lifecycleOwner)
        this.balanceInfo.setLifecycleOwner(lifecycleOwner)
    }

    // The root layout is only shown while the table is inactive and the seat is not hidden
    override fun onBindingUpdate() {
        // Bit 0x80000 lies inside the table and root masks (0x1c0121, 0x1c0100), so the next pass
        // recomputes root visibility. With isActive now true, notHidden becomes false and the root
        // is hidden.
        this.isActive = true
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80000
        }
        notifyPropertyChanged(32)
        requestRebind()
    }

    /**
     * Bit 0x40000 is in every block mask, so all flows are re-read and re-registered against the
     * new model. With a null model, each slot is re-registered with a null flow and every value
     * falls back to null or false.
     */
    override fun setViewModel(ViewModel: SeatViewModel?) {
        this.viewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40000
        }
        // Notifies the same id 126 that setVariable accepts.
        notifyPropertyChanged(126)
        super.requestRebind()
    }

    /**
     * Each localFieldId is a registration slot from executeBindings: 0 seatStatus, 1
     * pendingActionFlow, 2 seatVisible, 3 seatPreview, 4 canCheck, 5 seatLabel, 6 seatMuted, 7
     * seatBadge, 8 tableActive, 9 seatTurn, 10 seatSnapshot, 12 canSit, 13 areaType, 14 canCall,
     * 16 seatAction and 17 seatHidden; 11 and 15 are the included bindings. Returning true lets
     * the library schedule a rebind, and unknown slots return false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                // The cast only checks the type; no handler reads the object.
                `object` as kotlinx.coroutines.flow.StateFlow<*>?
                return onChangeChips(fieldId)
            }
            1 -> {
                `object` as kotlinx.coroutines.flow.StateFlow<*>?
                return onChangeSeatFlag(fieldId)
            }
            2 -> {
                `object` as kotlinx.coroutines.flow.StateFlow<*>?
                return onChangeVisibility(fieldId)
            }
            3 -> {
                `object` as kotlinx.coroutines.flow.StateFlow<*>?
                return onChangeTimerState(fieldId)
            }
            4 -> {
                `object` as kotlinx.coroutines.flow.StateFlow<*>?
                return onChangeProgress(fieldId)
            }
            5 -> {
                `object` as kotlinx.coroutines.flow.StateFlow<*>?
                return onChangeAvatar(fieldId)
            }
            6 -> {
                `object` as kotlinx.coroutines.flow.StateFlow<*>?
                return onChangeTurnFlag(fieldId)
            }
            7 -> {
                `object` as kotlinx.coroutines.flow.StateFlow<*>?
                return onChangeStatus(fieldId)
            }
            8 -> {
                `object` as kotlinx.coroutines.flow.StateFlow<*>?
                return onChangeName(fieldId)
            }
            9 -> {
                `object` as kotlinx.coroutines.flow.StateFlow<*>?
                return onChangeLabel(fieldId)
            }
            10 -> {
                `object` as kotlinx.coroutines.flow.StateFlow<*>?
                return onChangeHint(fieldId)
            }
            11 -> {
                `object` as AutoResizeTextBinding?
                return onChangeNameStack(fieldId)
            }
            12 -> {
                `object` as kotlinx.coroutines.flow.StateFlow<*>?
                return onChangeDealer(fieldId)
            }
            13 -> {
                `object` as kotlinx.coroutines.flow.StateFlow<*>?
                return onChangeAction(fieldId)
            }
            14 -> {
                `object` as kotlinx.coroutines.flow.StateFlow<*>?
                return onChangeBackground(fieldId)
            }
            15 -> {
                `object` as GridBinding2?
                return onChangeCardStack(fieldId)
            }
            16 -> {
                `object` as kotlinx.coroutines.flow.StateFlow<*>?
                return onChangeTitle(fieldId)
            }
            17 -> {
                `object` as kotlinx.coroutines.flow.StateFlow<*>?
                return onChangeVisibility17(fieldId)
            }
        }
        return false
    }

    /**
     * Every handler follows one rule: only fieldId 0, a change of the whole value, counts, and it
     * sets bit 1 shl slot. Here slot 0 is seatStatus, so bit 0x1 reruns the avatar block
     * (0x140121) and the table block (0x1c0121).
     */
    fun onChangeChips(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1
            }
            return true
        }
        return false
    }
    /**
     * Slot 1 holds pendingActionFlow; bit 0x2 refreshes only the text of mboundView12.
     */
    fun onChangeSeatFlag(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2
            }
            return true
        }
        return false
    }
    fun onChangeVisibility(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4
            }
            return true
        }
        return false
    }
    fun onChangeTimerState(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8
            }
            return true
        }
        return false
    }
    fun onChangeProgress(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10
            }
            return true
        }
        return false
    }
    /**
     * Slot 5 holds seatLabel; bit 0x20 reruns the avatar load together with slot 0, since both
     * feed loadImage.
     */
    fun onChangeAvatar(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20
            }
            return true
        }
        return false
    }
    fun onChangeTurnFlag(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40
            }
            return true
        }
        return false
    }
    fun onChangeStatus(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80
            }
            return true
        }
        return false
    }
    /**
     * Slot 8 is tableActive; bit 0x100 is in both the avatar mask and the root mask, so a table
     * change reloads the avatar and recomputes root visibility.
     */
    fun onChangeName(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100
            }
            return true
        }
        return false
    }
    /**
     * Slot 9 is seatTurn; bit 0x200 recomputes the three elevations and the timer visibility.
     */
    fun onChangeLabel(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200
            }
            return true
        }
        return false
    }
    fun onChangeHint(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400
            }
            return true
        }
        return false
    }
    /**
     * Slot 11 is the included name stack. No block in executeBindings tests bit 0x800, but the
     * pass it triggers still runs executeBindingsOn for both included layouts.
     */
    fun onChangeNameStack(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x800
            }
            return true
        }
        return false
    }
    /**
     * Slot 12 is canSit; bit 0x1000 drives the name visibility and the icon, and through bit
     * 0x4000000 it can pull in a fresh areaType.
     */
    fun onChangeDealer(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1000
            }
            return true
        }
        return false
    }
    /**
     * Slot 13 is areaType; bit 0x2000 feeds the name background, the status image and the icon.
     */
    fun onChangeAction(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2000
            }
            return true
        }
        return false
    }
    fun onChangeBackground(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4000
            }
            return true
        }
        return false
    }
    /**
     * Slot 15 is the included card stack; like bit 0x800, bit 0x8000 is tested by no block here.
     */
    fun onChangeCardStack(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8000
            }
            return true
        }
        return false
    }
    fun onChangeTitle(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10000
            }
            return true
        }
        return false
    }
    /**
     * Slot 17 is seatHidden; bit 0x20000 reapplies the visibility of balanceInfo's root.
     */
    private fun onChangeVisibility17(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20000
            }
            return true
        }
        return false
    }

    public override fun executeBindings() {
        // Takes and clears the flags in one locked step, so a change that arrives during the pass
        // sets new bits and is handled by the next rebind.
        var dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val viewModel = viewModel
        // Read only when bit 0x400000 is set, which happens only when the table is inactive.
        val hidden = isActive
        var timerViewElevation = 0.0f
        var seatBadge = false
        var noSeatStatus = false
        var areaTypeSet = false
        var seatFolded: ViewVisibility? = null
        var tableActive: Boolean? = null
        var seatTurn = false
        var seatLabel: String? = null
        var tableInactive = false
        var nameBackground: Drawable? = null
        var seatPreview = false
        var avatarElevation = 0.0f
        var pendingRequest: String? = null
        var shadowElevation = 0.0f
        var seatMuted = false
        var canSit = false
        var canCheck = false
        var seatVisible = false
        var seatAction = false
        var canCall: Boolean? = null
        var areaType: Boolean? = null
        var seatSnapshot: Pair<Long, Long>? = null
        // 0x1f77ff covers every observed slot except 11 and 15, plus the view model, isActive and
        // full-rebind bits. Each inner block recomputes only the values whose own mask is hit.
        if ((dirtyFlags and 0x1f77ffL) != 0L) {
            if ((dirtyFlags and 0x140121L) != 0L) {
                val seatStatusFlow = viewModel?.seatStatus
                val seatLabelFlow = viewModel?.seatLabel
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, seatStatusFlow)
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, seatLabelFlow)
                // seatStatus counts only as present or absent. A non-null value gives true, and
                // safeUnbox turns null into false, so noSeatStatus is true when the model, the
                // flow or the value is missing.
                val seatStatus = if (seatStatusFlow != null) (seatStatusFlow.value != null) else null
                seatLabel = if (seatLabelFlow != null) seatLabelFlow.value as String? else null
                noSeatStatus = !safeUnbox(seatStatus)
            }
            if ((dirtyFlags and 0x140002L) != 0L) {
                val pendingRequestFlow = viewModel?.pendingActionFlow
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, pendingRequestFlow)
                pendingRequest = if (pendingRequestFlow != null) pendingRequestFlow.value as String? else null
            }
            if ((dirtyFlags and 0x140004L) != 0L) {
                val seatVisibleFlow = viewModel?.seatVisible
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, seatVisibleFlow)
                seatVisible = safeUnbox(if (seatVisibleFlow != null) seatVisibleFlow.value as Boolean? else null)
            }
            if ((dirtyFlags and 0x140008L) != 0L) {
                val seatPreviewFlow = viewModel?.seatPreview
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, seatPreviewFlow)
                seatPreview = safeUnbox(if (seatPreviewFlow != null) seatPreviewFlow.value as Boolean? else null)
            }
            if ((dirtyFlags and 0x140010L) != 0L) {
                val canCheckFlow = viewModel?.canCheck
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, canCheckFlow)
                canCheck = safeUnbox(if (canCheckFlow != null) canCheckFlow.value as Boolean? else null)
            }
            if ((dirtyFlags and 0x140040L) != 0L) {
                val seatMutedFlow = viewModel?.seatMuted
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, seatMutedFlow)
                seatMuted = safeUnbox(if (seatMutedFlow != null) seatMutedFlow.value as Boolean? else null)
            }
            if ((dirtyFlags and 0x140080L) != 0L) {
                val seatBadgeFlow = viewModel?.seatBadge
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, seatBadgeFlow)
                seatBadge = safeUnbox(if (seatBadgeFlow != null) (seatBadgeFlow.value != null) else null)
            }
            // tableActive is read for the avatar as well, which is why 0x121 is in this mask, but
            // tableInactive and the extra bits are derived only when 0x1c0100 is hit. Example: a
            // value of false gives tableInactive true and adds 0x400000, which lets notHidden be
            // computed below.
            if ((dirtyFlags and 0x1c0121L) != 0L) {
                val tableActiveFlow = viewModel?.tableActive
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, tableActiveFlow)
                tableActive = if (tableActiveFlow != null) tableActiveFlow.value as Boolean? else null
                val tableMask = dirtyFlags and 0x1c0100L
                if (tableMask != 0L) {
                    val isTableActive = safeUnbox(tableActive)
                    tableInactive = !isTableActive
                    if (tableMask != 0L) {
                        if (!isTableActive) {
                            dirtyFlags = dirtyFlags or 0x400000L
                        } else {
                            dirtyFlags = dirtyFlags or 0x200000L
                        }
                    }
                }
            }
            // On the seat's turn, each of the three views gets its own dimension. Otherwise all
            // three share one dimension.
            val turnMask = dirtyFlags and 0x140200L
            if (turnMask != 0L) {
                val seatTurnFlow = viewModel?.seatTurn
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, seatTurnFlow)
                seatTurn = safeUnbox(if (seatTurnFlow != null) seatTurnFlow.value as Boolean? else null)
                if (turnMask != 0L) {
                    dirtyFlags = dirtyFlags or (if (seatTurn) 1358954496L else 679477248L)
                }
                timerViewElevation = if (seatTurn) this.mboundView6.resources.getDimension(2131100729)
                        else this.mboundView6.resources.getDimension(2131100726)
                val resources = avatarImage.resources
                if (seatTurn) {
                    avatarElevation = resources.getDimension(2131100728)
                } else {
                    avatarElevation = resources.getDimension(2131100726)
                }
                if (seatTurn) {
                    shadowElevation = timerShadow.resources.getDimension(2131100727)
                } else {
                    shadowElevation = timerShadow.resources.getDimension(2131100726)
                }
            }
            if ((dirtyFlags and 0x140400L) != 0L) {
                val seatSnapshotFlow = viewModel?.seatSnapshot
                ViewDataBindingKtx.updateStateFlowRegistration(this, 10, seatSnapshotFlow)
                seatSnapshot = if (seatSnapshotFlow != null) seatSnapshotFlow.value as Pair<Long, Long>? else null
            }
            // A true canSit adds 0x4000000, which enables the areaType re-read after the main
            // block; a false one adds 0x2000000.
            val canSitFlags = dirtyFlags and 0x143000L
            if (canSitFlags != 0L) {
                val canSitFlow = viewModel?.canSit
                ViewDataBindingKtx.updateStateFlowRegistration(this, 12, canSitFlow)
                canSit = safeUnbox(if (canSitFlow != null) canSitFlow.value as Boolean? else null)
                if (canSitFlags != 0L) {
                    if (canSit) {
                        dirtyFlags = dirtyFlags or 0x4000000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x2000000L
                    }
                }
            }
            if ((dirtyFlags and 0x146000L) != 0L) {
                val areaTypeFlow = viewModel?.areaType
                val canCallFlow = viewModel?.canCall
                ViewDataBindingKtx.updateStateFlowRegistration(this, 13, areaTypeFlow)
                ViewDataBindingKtx.updateStateFlowRegistration(this, 14, canCallFlow)
                areaType = if (areaTypeFlow != null) areaTypeFlow.value as Boolean? else null
                canCall = if (canCallFlow != null) canCallFlow.value as Boolean? else null
                // Only the areaType part of the mask picks the name background, so a change to
                // canCall alone (0x4000) updates the status image without reloading the drawable.
                val areaMask = dirtyFlags and 0x142000L
                if (areaMask != 0L) {
                    areaTypeSet = safeUnbox(areaType)
                    if (areaMask != 0L) {
                        if (areaTypeSet) {
                            dirtyFlags = dirtyFlags or 0x100000000L
                        } else {
                            dirtyFlags = dirtyFlags or 0x80000000L
                        }
                    }
                    // One of two drawables, loaded from the name view's context and chosen by
                    // areaTypeSet.
                    nameBackground = androidx.core.content.ContextCompat.getDrawable(nameText.context, if (areaTypeSet) 2131166300 else 2131166299)
                }
            }
            if ((dirtyFlags and 0x150000L) != 0L) {
                val seatActionFlow = viewModel?.seatAction
                ViewDataBindingKtx.updateStateFlowRegistration(this, 16, seatActionFlow)
                // Like seatStatus and seatBadge, seatAction is judged by presence, not by its
                // value.
                seatAction = safeUnbox(if (seatActionFlow != null) (seatActionFlow.value != null) else null)
            }
            if ((dirtyFlags and 0x160000L) != 0L) {
                val seatFoldedFlow = viewModel?.seatHidden
                ViewDataBindingKtx.updateStateFlowRegistration(this, 17, seatFoldedFlow)
                // Stays nullable and is passed unchanged to setViewVisibility.
                seatFolded = if (seatFoldedFlow != null) seatFoldedFlow.value as ViewVisibility? else null
            }
        }
        // Example: the table is inactive (0x400000 set) and isActive is false, so notHidden is
        // true. If the table is active, the bit is never set and notHidden stays false.
        val notHidden = if ((dirtyFlags and 0x400000L) != 0L) !safeUnbox(hidden) else false
        // The icon needs the area type as well, but only while the player can sit
        if ((dirtyFlags and 0x4000000L) != 0L) {
            // Needed when only canSit changed: the areaType block above did not run, so
            // areaTypeSet would still be false. Example: canSit turns true while areaType is
            // already true, and this re-read makes showIcon true.
            val areaTypeFlow = viewModel?.areaType
            ViewDataBindingKtx.updateStateFlowRegistration(this, 13, areaTypeFlow)
            if (areaTypeFlow != null) {
                areaType = areaTypeFlow.value as Boolean?
            }
            areaTypeSet = safeUnbox(areaType)
            if ((dirtyFlags and 0x142000L) != 0L) {
                dirtyFlags = dirtyFlags or (if (areaTypeSet) 4294967296L else 2147483648L)
            }
        }
        val rootMask = dirtyFlags and 0x1c0100L
        // Example: tableActive false and isActive false give true. Once onBindingUpdate sets
        // isActive, the same table state gives false.
        val showRoot = if (rootMask != 0L) {
            if (!tableInactive) false else notHidden
        } else {
            false
        }
        val canSitMask = dirtyFlags and 0x143000L
        // Example: canSit true and areaType true show mboundView2. When canSit is false, the icon
        // is hidden whatever areaType is.
        val showIcon = if (canSitMask != 0L) (if (canSit) areaTypeSet else false) else false
        if ((dirtyFlags and 0x140200L) != 0L) {
            // View.setElevation exists from API 21, so older devices skip the elevations but still
            // get the visibility updates below.
            if (getBuildSdkInt() >= 21) {
                avatarImage.setElevation(avatarElevation)
                this.mboundView6.setElevation(timerViewElevation)
                timerShadow.setElevation(shadowElevation)
            }
            this.mboundView6.setVisibleIf(seatTurn)
            timerShadow.setVisibleOrHidden(seatTurn)
        }
        if ((dirtyFlags and 0x140121L) != 0L) {
            val avatarView = avatarImage
            // A placeholder drawable is loaded from the avatar's context on each call. tableActive
            // is passed through as read, so it may be null.
            avatarView.loadImage(seatLabel, tableActive, androidx.core.content.ContextCompat.getDrawable(avatarView.context, 2131165387), noSeatStatus, false, null)
        }
        // Only a new view model or a full rebind pushes the model into the included layouts; flow
        // changes inside them are handled by their own bindings.
        if ((0x140000L and dirtyFlags) != 0L) {
            this.seatInfo.setViewModel(viewModel)
            this.balanceInfo.bindUserInfo(viewModel)
        }
        if ((dirtyFlags and 0x140040L) != 0L) {
            flagImage.setVisibleOrInvisible(seatMuted)
        }
        if ((0x141000L and dirtyFlags) != 0L) {
            nameText.setVisibleOrHidden(canSit)
        }
        if ((dirtyFlags and 0x142000L) != 0L) {
            nameText.setBackground(nameBackground)
        }
        if (rootMask != 0L) {
            mboundView0.setVisibleOrHidden(showRoot)
        }
        if ((dirtyFlags and 0x140080L) != 0L) {
            this.mboundView1.setVisibleOrHidden(seatBadge)
        }
        if ((0x150000L and dirtyFlags) != 0L) {
            mboundView10.setVisibleOrHidden(seatAction)
        }
        if ((dirtyFlags and 0x140004L) != 0L) {
            mboundView11.setVisibleOrHidden(seatVisible)
        }
        if ((dirtyFlags and 0x140010L) != 0L) {
            mboundView12.setVisibleOrHidden(canCheck)
        }
        if ((dirtyFlags and 0x140002L) != 0L) {
            TextViewBindingAdapter.setText(mboundView12, pendingRequest)
        }
        if (canSitMask != 0L) {
            mboundView2.setVisibleOrHidden(showIcon)
        }
        if ((dirtyFlags and 0x146000L) != 0L) {
            val statusView = this.mboundView3
            val imageRes: Int
            // The nullable comparisons pick one of four images: both true; canCall true with
            // areaType not true; canCall false with areaType true; and every other case, including
            // a null canCall, falls to the last.
            if (canCall == true && areaType == true) {
                imageRes = 2131165485
            } else {
                imageRes = if (canCall == true && areaType != true) 2131166293
                        else if (canCall == false && areaType == true)
                        2131166298 else 2131166297
            }
            statusView.setImageResource(imageRes)
        }
        if ((dirtyFlags and 0x140400L) != 0L) {
            val timerView = this.mboundView6
            // The same Pair goes to both the timer view and its shadow, so they show the same
            // progress.
            timerView.turnTimerProgress = seatSnapshot
            val shadow = timerShadow
            shadow.turnTimerProgress = seatSnapshot
        }
        if ((dirtyFlags and 0x140008L) != 0L) {
            mboundView7.setVisibleOrInvisible(seatPreview)
        }
        if ((dirtyFlags and 0x160000L) != 0L) {
            balanceInfo.root.setViewVisibility(seatFolded)
        }
        // The included layouts run after this binding's own views on every pass, even when no bit
        // of this binding was set.
        executeBindingsOn(seatInfo)
        executeBindingsOn(balanceInfo)
    }

    companion object {
        /**
         * 19 slots, matching the count given to mapBindings.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(19)
        val sViewsWithIds: SparseIntArray
        init {
            // Both included layouts sit under slot 0, the root. Their bindings land in slots 13
            // and 14, which the constructor casts to GridBinding2 and AutoResizeTextBinding.
            sIncludes.setIncludes(
                0,
                arrayOf("layout_seat_card_stack", "layout_seat_namestack"),
                intArrayOf(13, 14),
                intArrayOf(2131558677, 2131558678)
            )
            // Maps view ids to slots 15 to 18: the three Space views, then the animation view
            // handed to the parent.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(2131363587, 15)
            sViewsWithIds.put(2131363586, 16)
            sViewsWithIds.put(2131363594, 17)
            sViewsWithIds.put(2131363385, 18)
        }
    }
}
