/*
 * Binds a league club detail layout to a LeagueClubDetailDialogViewModel and to nine included
 * rows. It observes the view model's StateFlows and records which ones changed as bits in
 * mDirtyFlags, then on executeBindings pushes new text, visibility, enabled state and tab styling
 * into the views. A flow emission arrives through onFieldChange and an on*Changed helper;
 * setViewModel and invalidateAll also set bits and request a rebind. executeBindings copies and
 * clears the mask, reads and re-registers only the flows whose bits are set, writes only the
 * affected views, then runs each row's bindings. Clicks come back through six ClickListener
 * instances to onItemClick, which turns them into view-model calls.
 */
package app.ui.binding

import android.content.res.Resources
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import app.poker.ui.applyTabStyle
import app.poker.ui.bindTextWithIcon
import app.poker.ui.setTabState
import app.poker.ui.setVisibleOrHidden
import app.poker.ui.setVisibleOrInvisibleDetached
import app.poker.ui.showWithFadeIn
import app.repo.PeriodFilter
import league.clubs.LeagueClubDetailDialogViewModel
import league.clubs.SuspendClubClick
import league.clubs.LeagueClubDetailDialogDirections
import binding.ClickListener
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
/**
 * The superclass receives views and row bindings taken from fixed slots of the bindings array.
 * These slot numbers must agree with the slots that sIncludes and sViewsWithIds assign in the
 * companion object; for example, slots 11 to 19 are the included row layouts declared there.
 */
class LeagueClubDetailsBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : DetailFormBinding(
    component,
    view,
    bindings[17] as TextPairBinding2?,
    bindings[1] as AppCompatImageView?,
    bindings[7] as ConstraintLayout?,
    bindings[6] as ConstraintLayout?,
    bindings[2] as TextView?,
    bindings[8] as MaterialButton?,
    bindings[14] as TextPairBinding2?,
    bindings[10] as MaterialButton?,
    bindings[4] as AppCompatTextView?,
    bindings[18] as TextPairBinding2?,
    bindings[5] as AppCompatTextView?,
    bindings[11] as TextPairBinding2?,
    bindings[13] as TextPairBinding2?,
    bindings[12] as TextPairBinding2?,
    bindings[9] as MaterialButton?,
    bindings[3] as AppCompatTextView?,
    bindings[16] as TextFieldBinding?,
    bindings[15] as TextPairBinding2?,
    bindings[19] as TextPairBinding2?
), ClickListener.ClickHandler {
    /**
     * Bits 0 to 21 hold one bit per observed local field id (id n sets 1 shl n), bit 22 (0x400000)
     * marks a new view model and bit 23 (0x800000) a full rebind. The field starts with every bit
     * set until invalidateAll at the end of init replaces it. After construction it is read and
     * written only inside synchronized(this).
     */
    @JvmField
    var mDirtyFlags: Long = -1L
    /**
     * Each callback wraps this binding with the source id that onItemClick switches on. They are
     * attached to their views only in the full-rebind block of executeBindings.
     */
    @JvmField
    val clickCallback4: ClickListener
    @JvmField
    val clickCallback5: ClickListener
    @JvmField
    val clickCallback6: ClickListener
    @JvmField
    val clickCallback2: ClickListener
    @JvmField
    val clickCallback3: ClickListener
    @JvmField
    val clickCallback1: ClickListener

    /**
     * mapBindings walks the view tree into a 24-slot array, using sIncludes to place the included
     * row bindings and sViewsWithIds to place the views that only have an id.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        mapBindings(component, view, 24, sIncludes, sViewsWithIds)
    )

    /**
     * setContainedBinding links each included row to this binding so that its rebinds and
     * lifecycle follow this one; setTag(null) clears the tag each bound view carried for mapping.
     */
    init {
        // Views that carry an id but no binding are still type-checked
        bindings[22] as LinearLayout?
        bindings[20] as TextView?
        bindings[21] as TextView?
        bindings[23] as View?
        vHeader?.let { setContainedBinding(it) }
        vBack.setTag(null)
        clContent.setTag(null)
        clContainer.setTag(null)
        tvTitle.setTag(null)
        btnStopLoss.setTag(null)
        vFrozen?.let { setContainedBinding(it) }
        btnAction.setTag(null)
        tvLastWeek.setTag(null)
        vUpdated?.let { setContainedBinding(it) }
        (bindings[0] as ConstraintLayout?)!!.setTag(null)
        tvOverall.setTag(null)
        vAvailable?.let { setContainedBinding(it) }
        vCredits?.let { setContainedBinding(it) }
        vSettings?.let { setContainedBinding(it) }
        btnSuspend.setTag(null)
        tvThisWeek.setTag(null)
        vFilter?.let { setContainedBinding(it) }
        vFuture?.let { setContainedBinding(it) }
        vWithdraw?.let { setContainedBinding(it) }
        setRootTag(view)
        // The callbacks are created before invalidateAll() below, because the binding pass that
        // call requests attaches them to the views.
        clickCallback4 = ClickListener(this, 4)
        clickCallback5 = ClickListener(this, 5)
        clickCallback6 = ClickListener(this, 6)
        clickCallback2 = ClickListener(this, 2)
        clickCallback3 = ClickListener(this, 3)
        clickCallback1 = ClickListener(this, 1)
        // Running this last ensures the first pass sees every view, row and callback already set
        // up, with only the full-rebind bit in the mask.
        invalidateAll()
    }

    // True while this binding or any included row still has dirty flags
    override fun hasPendingBindings(): Boolean {
        // The lock covers only the mask; the included rows are asked after it is released, so one
        // row's own locking never nests inside this one.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        // Any single row that still has pending work makes the whole binding count as pending.
        return if (vAvailable.hasPendingBindings()) {
            true
        } else if (vSettings.hasPendingBindings()) {
            true
        } else if (vCredits.hasPendingBindings()) {
            true
        } else if (vFrozen.hasPendingBindings()) {
            true
        } else if (vFuture.hasPendingBindings()) {
            true
        } else if (vFilter.hasPendingBindings()) {
            true
        } else if (vHeader.hasPendingBindings()) {
            true
        } else if (vUpdated.hasPendingBindings()) {
            true
        } else {
            vWithdraw.hasPendingBindings()
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // The value is assigned, not ORed, so earlier bits are dropped. Bit 23 still sits in
            // every mask in executeBindings (each mask contains 0x800000), so every block runs,
            // including the block that is gated by 0x800000 alone.
            mDirtyFlags = 8388608L
        }
        vAvailable.invalidateAll()
        vSettings.invalidateAll()
        vCredits.invalidateAll()
        vFrozen.invalidateAll()
        vFuture.invalidateAll()
        vFilter.invalidateAll()
        vHeader.invalidateAll()
        vUpdated.invalidateAll()
        vWithdraw.invalidateAll()
        // The included rows are invalidated before requestRebind() requests a new pass, so that pass rebinds
        // them too.
        requestRebind()
    }

    /**
     * Each row gets the same owner so that its own flow observers start and stop with this
     * binding's owner.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        vAvailable.setLifecycleOwner(lifecycleOwner)
        vSettings.setLifecycleOwner(lifecycleOwner)
        vCredits.setLifecycleOwner(lifecycleOwner)
        vFrozen.setLifecycleOwner(lifecycleOwner)
        vFuture.setLifecycleOwner(lifecycleOwner)
        vFilter.setLifecycleOwner(lifecycleOwner)
        vHeader.setLifecycleOwner(lifecycleOwner)
        vUpdated.setLifecycleOwner(lifecycleOwner)
        vWithdraw.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * The library calls this when a registered observable reports a change. localFieldId is the
     * registration slot and fieldId 0 means the whole value changed. A matching helper sets bit 1
     * shl localFieldId and returns true so that a rebind is requested; any other fieldId leaves
     * the mask alone and returns false. For example, periodFilter is registered at slot 11, so its
     * emission reaches onIconChanged, which sets 2048 and reruns the tab block guarded by
     * 0xc00800.
     */
    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        var changed = false
        return when (localFieldId) {
            0 -> {
                value as TextFieldBinding?
                onNameChanged(fieldId)
            }
            1 -> {
                value as kotlinx.coroutines.flow.StateFlow<*>?
                onStatusChanged(fieldId)
            }
            2 -> {
                value as TextPairBinding2?
                onDetailChanged(fieldId)
            }
            3 -> {
                value as kotlinx.coroutines.flow.StateFlow<*>?
                onVisibilityChanged(fieldId)
            }
            4 -> {
                value as kotlinx.coroutines.flow.StateFlow<*>?
                onTextChanged(fieldId)
            }
            5 -> {
                value as TextPairBinding2?
                onStopLossChanged(fieldId)
            }
            6 -> {
                value as TextPairBinding2?
                onTitleChanged(fieldId)
            }
            7 -> {
                value as kotlinx.coroutines.flow.StateFlow<*>?
                onHeaderChanged(fieldId)
            }
            8 -> {
                value as TextPairBinding2?
                onLabelChanged(fieldId)
            }
            9 -> {
                value as TextPairBinding2?
                onEnabledChanged(fieldId)
            }
            10 -> {
                value as kotlinx.coroutines.flow.StateFlow<*>?
                onCountChanged(fieldId)
            }
            11 -> {
                value as kotlinx.coroutines.flow.MutableStateFlow<*>?
                onIconChanged(fieldId)
            }
            12 -> {
                value as TextPairBinding2?
                onDescriptionChanged(fieldId)
            }
            13 -> {
                value as kotlinx.coroutines.flow.StateFlow<*>?
                onLoadingChanged(fieldId)
            }
            14 -> {
                value as kotlinx.coroutines.flow.StateFlow<*>?
                onAmountChanged(fieldId)
            }
            15 -> {
                value as kotlinx.coroutines.flow.StateFlow<*>?
                onSubtitleChanged(fieldId)
            }
            16 -> {
                value as kotlinx.coroutines.flow.StateFlow<*>?
                onRankChanged(fieldId)
            }
            17 -> {
                value as kotlinx.coroutines.flow.MutableStateFlow<*>?
                onFooterChanged(fieldId)
            }
            18 -> {
                value as TextPairBinding2?
                onSelectedChanged(fieldId)
            }
            19 -> {
                value as kotlinx.coroutines.flow.StateFlow<*>?
                onRefreshChanged(fieldId)
            }
            20 -> {
                value as TextPairBinding2?
                onTextFieldChanged(fieldId)
            }
            // Slot 21 (memberCountText) is handled inline. It sets bit 21 (2097152), which the
            // mask 0xe00000 picks up for vAvailable.
            21 -> {
                value as kotlinx.coroutines.flow.StateFlow<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 2097152L
                        changed = true
                    }
                }
                changed
            }
            else -> false
        }
    }

    /**
     * The source ids match the listeners attached in executeBindings: 1 vBack, 2 tvThisWeek, 3
     * tvLastWeek, 4 tvOverall, 5 btnStopLoss and 6 btnSuspend. Each case reads viewModel again and
     * does nothing when it is null.
     */
    override fun onItemClick(sourceId: Int) {
        when (sourceId) {
            1 -> {
                val viewModel = this.viewModel
                viewModel?.navigateBack()
            }
            // The new value is emitted through the flow registered at slot 11 and comes back as
            // onFieldChange(11), which restyles the tabs. StateFlow ignores a value equal to the
            // current one, so tapping the tab that is already selected causes no rebind.
            2 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.periodFilter.value = PeriodFilter.ThisWeekPeriod
                }
            }
            3 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.periodFilter.value = PeriodFilter.LastWeekPeriod
                }
            }
            4 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.periodFilter.value = PeriodFilter.OverallPeriod
                }
            }
            5 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val stopLossConfigs = viewModel.stopLossConfigs
                    val clubId = viewModel.clubId
                    val leagueId = viewModel.leagueId
                    // The navigation action is built from the view model's current clubId,
                    // leagueId and stopLossConfigs and handed to setDialogRequest; this binding
                    // does not navigate itself.
                    val action = LeagueClubDetailDialogDirections.ActionStopLoss(clubId, leagueId, stopLossConfigs)
                    viewModel.setDialogRequest(action)
                }
            }
            6 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    // The coroutine runs in viewModelScope, so it is cancelled when the view model
                    // is cleared rather than when the views go away.
                    viewModel.viewModelScope.launch { SuspendClubClick(viewModel).run() }
                }
            }
        }
    }

    /**
     * Bit 22 is part of every 0xc.... mask, so each block derived from the view model reruns and
     * re-registers its flow against the new instance, or registers null when viewModel is null.
     * The listener and label block, gated by 0x800000 alone, does not rerun.
     */
    override fun setViewModel(viewModel: LeagueClubDetailDialogViewModel?) {
        this.viewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 4194304L }
        notifyPropertyChanged(126)
        requestRebind()
    }

    /**
     * Like every helper below, it only counts fieldId 0 and sets the bit 1 shl its local field id,
     * here 12, giving 4096.
     */
    fun onDescriptionChanged(fieldId: Int): Boolean {
        return if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 4096L }
            true
        } else false
    }

    fun onTitleChanged(fieldId: Int): Boolean {
        return if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 64L }
            true
        } else false
    }

    fun onDetailChanged(fieldId: Int): Boolean {
        return if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 4L }
            true
        } else false
    }

    fun onSelectedChanged(fieldId: Int): Boolean {
        return if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 262144L }
            true
        } else false
    }

    fun onEnabledChanged(fieldId: Int): Boolean {
        return if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 512L }
            true
        } else false
    }

    fun onLabelChanged(fieldId: Int): Boolean {
        return if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 256L }
            true
        } else false
    }

    /**
     * Local field id 0 gives bit 1. Each helper follows the same pattern, so changing a slot
     * number means changing its bit too.
     */
    fun onNameChanged(fieldId: Int): Boolean {
        return if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
            true
        } else false
    }

    /**
     * Bit 8 feeds the block guarded by 0xc00008, which reads clubAmountText into vFrozen.
     */
    fun onVisibilityChanged(fieldId: Int): Boolean {
        return if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 8L }
            true
        } else false
    }

    /**
     * Bit 128 feeds the block guarded by 0xc00080, which reads hasPermissionSetUpStopLoss and
     * shows or hides btnStopLoss.
     */
    fun onHeaderChanged(fieldId: Int): Boolean {
        return if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 128L }
            true
        } else false
    }

    /**
     * Bit 2 feeds the block guarded by 0xc00002, which reads hasPermission and sets btnSuspend's
     * visibility.
     */
    fun onStatusChanged(fieldId: Int): Boolean {
        return if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 2L }
            true
        } else false
    }

    /**
     * Bit 131072 feeds the block guarded by 0xc20000, which reads loadingFlag and enables or
     * disables five of the rows.
     */
    fun onFooterChanged(fieldId: Int): Boolean {
        return if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 131072L }
            true
        } else false
    }

    /**
     * Bit 65536 feeds the block guarded by 0xc10000, which reads hasStopLoss and picks vHeader's
     * secondary text.
     */
    fun onRankChanged(fieldId: Int): Boolean {
        return if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 65536L }
            true
        } else false
    }

    /**
     * Bit 8192 feeds the block guarded by 0xc02000, which reads isStopLossSelected and picks
     * btnSuspend's label.
     */
    fun onLoadingChanged(fieldId: Int): Boolean {
        return if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 8192L }
            true
        } else false
    }

    /**
     * Bit 1024 feeds the block guarded by 0xc00400, which reads stopLossSummary into vUpdated.
     */
    fun onCountChanged(fieldId: Int): Boolean {
        return if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 1024L }
            true
        } else false
    }

    /**
     * Bit 524288 feeds the block guarded by 0xc80000, which reads clubRankText into vCredits.
     */
    fun onRefreshChanged(fieldId: Int): Boolean {
        return if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 524288L }
            true
        } else false
    }

    /**
     * Bit 32768 feeds the block guarded by 0xc08000, which reads clubNameText into vSettings.
     */
    fun onSubtitleChanged(fieldId: Int): Boolean {
        return if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 32768L }
            true
        } else false
    }

    /**
     * Bit 16 feeds the block guarded by 0xc00010, which reads stopLossDescription into vWithdraw.
     */
    fun onTextChanged(fieldId: Int): Boolean {
        return if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 16L }
            true
        } else false
    }

    /**
     * Bit 2048 feeds the period block guarded by 0xc00800, which reads periodFilter and restyles
     * the three tabs.
     */
    fun onIconChanged(fieldId: Int): Boolean {
        return if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 2048L }
            true
        } else false
    }

    /**
     * Bit 16384 feeds the block guarded by 0xc04000, which reads clubScoreText into vFuture.
     */
    fun onAmountChanged(fieldId: Int): Boolean {
        return if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 16384L }
            true
        } else false
    }

    fun onStopLossChanged(fieldId: Int): Boolean {
        return if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 32L }
            true
        } else false
    }

    fun onTextFieldChanged(fieldId: Int): Boolean {
        return if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 1048576L }
            true
        } else false
    }

    /**
     * The mask is copied and cleared under the lock before any work starts. A flow that emits
     * during the pass therefore sets a fresh bit for the next pass instead of being wiped out by
     * this one.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = this.viewModel
        var availableValue: String? = null
        var showAction = false
        var title: String? = null
        var frozenValue: String? = null
        var stopLossVisible = false
        var periodEnabled = false
        var rowsEnabled = false
        var withdrawValue: String? = null
        var lastWeekSelected = false
        var suspendText: String? = null
        var settingsValue: String? = null
        var futureValue: String? = null
        var headerValue: String? = null
        var suspendVisible = false
        var updatedValue: String? = null
        var creditsValue: String? = null
        var thisWeekSelected = false
        var overallSelected = false
        // 0xebec9a is the union of every flow bit read below plus bits 22 and 23. When none of
        // them is set, every local keeps its default (null or false) and the view writes below are
        // skipped by their own masks.
        if ((dirtyFlags and 0xebec9aL) != 0L) {
            // title is a plain view-model property with no observed flow, so it is refreshed only
            // when the view model changes or on the first full rebind. The view model has no
            // actionVisible: the action button (no listener) stays hidden.
            if ((dirtyFlags and 0xc00000L) != 0L && viewModel != null) {
                title = viewModel.title
            }
            if ((dirtyFlags and 0xc00002L) != 0L) {
                val suspendHidden = viewModel?.hasPermission
                // The view model may be null, and the registration then receives null; a null flow
                // value is treated as false by safeUnbox, so the suspend button is visible when
                // suspendHidden is absent.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, suspendHidden)
                suspendVisible = !ViewDataBinding.safeUnbox(if (suspendHidden != null) suspendHidden.value as Boolean? else null)
            }
            // Each flow block first points its registration slot at the current flow, or at null
            // when there is no view model, which drops the observation. It then reads the flow's
            // current value, so a null view model yields null text.
            if ((dirtyFlags and 0xc00008L) != 0L) {
                val frozen = viewModel?.clubAmountText
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, frozen)
                frozenValue = if (frozen != null) frozen.value as String? else null
            }
            if ((dirtyFlags and 0xc00010L) != 0L) {
                val withdraw = viewModel?.stopLossDescription
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, withdraw)
                withdrawValue = if (withdraw != null) withdraw.value as String? else null
            }
            if ((dirtyFlags and 0xc00080L) != 0L) {
                val stopLoss = viewModel?.hasPermissionSetUpStopLoss
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, stopLoss)
                stopLossVisible = ViewDataBinding.safeUnbox(if (stopLoss != null) stopLoss.value as Boolean? else null)
            }
            if ((dirtyFlags and 0xc00400L) != 0L) {
                val updated = viewModel?.stopLossSummary
                ViewDataBindingKtx.updateStateFlowRegistration(this, 10, updated)
                updatedValue = if (updated != null) updated.value as String? else null
            }
            // For example, with LastWeekPeriod selected, lastWeekSelected is true and sets bit 27
            // (134217728), while the other two tabs set their unselected bits 28 and 24. These
            // extra bits exist only in the local copy and choose the tab resources after this
            // block.
            val periodChanged = dirtyFlags and 0xc00800L
            if (periodChanged != 0L) {
                val period = if (viewModel != null) viewModel.periodFilter else null
                // initialized is a plain property, not an observed flow, so its value is refreshed
                // only when this period block runs.
                periodEnabled = if (viewModel != null) viewModel.initialized else false
                ViewDataBindingKtx.updateStateFlowRegistration(this, 11, period)
                val selectedPeriod = if (period != null) period.value as PeriodFilter? else null
                lastWeekSelected = selectedPeriod is PeriodFilter.LastWeekPeriod
                thisWeekSelected = selectedPeriod is PeriodFilter.ThisWeekPeriod
                overallSelected = selectedPeriod is PeriodFilter.OverallPeriod
                if (periodChanged != 0L) {
                    dirtyFlags = dirtyFlags or (if (lastWeekSelected) 134217728L else 67108864L)
                }
                if ((dirtyFlags and 0xc00800L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (thisWeekSelected) 536870912L else 268435456L)
                }
                if ((dirtyFlags and 0xc00800L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (overallSelected) 33554432L else 16777216L)
                }
            }
            // isStopLossSelected chooses between two string resources for btnSuspend's label. A
            // null flow or value counts as false through safeUnbox.
            val suspendedChanged = dirtyFlags and 0xc02000L
            if (suspendedChanged != 0L) {
                val suspendedFlow = viewModel?.isStopLossSelected
                ViewDataBindingKtx.updateStateFlowRegistration(this, 13, suspendedFlow)
                val suspended = ViewDataBinding.safeUnbox(if (suspendedFlow != null) suspendedFlow.value as Boolean? else null)
                if (suspendedChanged != 0L) {
                    dirtyFlags = dirtyFlags or (if (suspended) 2147483648L else 1073741824L)
                }
                val resources: Resources
                val stringId: Int
                if (suspended) {
                    resources = btnSuspend.resources
                    stringId = 2132018513
                } else {
                    resources = btnSuspend.resources
                    stringId = 2132018267
                }
                suspendText = resources.getString(stringId)
            }
            if ((dirtyFlags and 0xc04000L) != 0L) {
                val future = viewModel?.clubScoreText
                ViewDataBindingKtx.updateStateFlowRegistration(this, 14, future)
                futureValue = if (future != null) future.value as String? else null
            }
            if ((dirtyFlags and 0xc08000L) != 0L) {
                val settings = viewModel?.clubNameText
                ViewDataBindingKtx.updateStateFlowRegistration(this, 15, settings)
                settingsValue = if (settings != null) settings.value as String? else null
            }
            // hasStopLoss chooses which of two strings becomes vHeader's secondary value. The
            // strings are loaded from the root view's resources.
            val headerChanged = dirtyFlags and 0xc10000L
            if (headerChanged != 0L) {
                val headerFlow = viewModel?.hasStopLoss
                ViewDataBindingKtx.updateStateFlowRegistration(this, 16, headerFlow)
                val headerActive = ViewDataBinding.safeUnbox(if (headerFlow != null) headerFlow.value as Boolean? else null)
                if (headerChanged != 0L) {
                    dirtyFlags = dirtyFlags or (if (headerActive) 8589934592L else 4294967296L)
                }
                val resources: Resources
                val stringId: Int
                if (headerActive) {
                    resources = root.resources
                    stringId = 2132017196
                } else {
                    resources = root.resources
                    stringId = 2132018038
                }
                headerValue = resources.getString(stringId)
            }
            // loadingFlag becomes rowsEnabled. A null view model or value gives false, which
            // disables the rows.
            if ((dirtyFlags and 0xc20000L) != 0L) {
                val rows = viewModel?.loadingFlag
                ViewDataBindingKtx.updateStateFlowRegistration(this, 17, rows)
                rowsEnabled = ViewDataBinding.safeUnbox(if (rows != null) rows.value as Boolean? else null)
            }
            if ((dirtyFlags and 0xc80000L) != 0L) {
                val credits = viewModel?.clubRankText
                ViewDataBindingKtx.updateStateFlowRegistration(this, 19, credits)
                creditsValue = if (credits != null) credits.value as String? else null
            }
            // When memberCountText is null, availableValue stays null and vAvailable's secondary
            // value is cleared.
            if ((dirtyFlags and 0xe00000L) != 0L) {
                val available = viewModel?.memberCountText
                ViewDataBindingKtx.updateStateFlowRegistration(this, 21, available)
                if (available != null) {
                    availableValue = available.value as String?
                }
            }
        }
        // The selection bits resolved above pick the style of each period tab
        val selectedRes = if ((dirtyFlags and 0x2a000000L) != 0L) 2131166382 else 0
        // 0x2a000000 holds the selected bits (25, 27, 29) and 0x15000000 the unselected bits (24,
        // 26, 28). With LastWeekPeriod selected, bit 27 makes selectedRes nonzero and bits 24 and
        // 28 make defaultRes nonzero, so tvLastWeek gets selectedRes and the other two tabs get
        // defaultRes. With a null period, only unselected bits are set and every tab gets
        // defaultRes.
        val defaultRes = if ((dirtyFlags and 0x15000000L) != 0L) 2131165654 else 0
        val periodFlags = dirtyFlags and 0xc00800L
        var lastWeekRes = 0
        var overallRes = 0
        var thisWeekRes = 0
        // When the period block did not run, the three resource locals stay 0 and the tab views
        // are left untouched by the matching check further down.
        if (periodFlags != 0L) {
            thisWeekRes = if (!thisWeekSelected) defaultRes else selectedRes
            lastWeekRes = if (lastWeekSelected) selectedRes else defaultRes
            overallRes = if (overallSelected) selectedRes else defaultRes
        }
        // This block runs only for a full rebind (bit 23), not for setViewModel. It sets the rows'
        // fixed labels, attaches every click listener and sets up the action button's text, icon
        // and fade-in.
        if ((dirtyFlags and 0x800000L) != 0L) {
            vHeader.setPrimaryValue(root.resources.getString(2132018253))
            vBack.setOnClickListener(clickCallback1)
            btnStopLoss.setOnClickListener(clickCallback5)
            vFrozen.setPrimaryValue(root.resources.getString(2132017525))
            val actionButton = this.btnAction
            actionButton.bindTextWithIcon(actionButton.resources.getString(2132017782), androidx.core.content.ContextCompat.getDrawable(this.btnAction.context, 2131166030), false, false, false)
            this.btnAction.showWithFadeIn(true)
            tvLastWeek.setOnClickListener(clickCallback3)
            vUpdated.setPrimaryValue(root.resources.getString(2132017823))
            tvOverall.setOnClickListener(clickCallback4)
            vAvailable.setPrimaryValue(root.resources.getString(2132018093))
            vCredits.setPrimaryValue(root.resources.getString(2132018125))
            vSettings.setPrimaryValue(root.resources.getString(2132018136))
            btnSuspend.setOnClickListener(clickCallback6)
            tvThisWeek.setOnClickListener(clickCallback2)
            vFilter.setText(root.resources.getString(2132018499))
            vFuture.setPrimaryValue(root.resources.getString(2132018548))
            vWithdraw.setPrimaryValue(root.resources.getString(2132018508))
        }
        if ((dirtyFlags and 0xc10000L) != 0L) {
            vHeader.setSecondaryValue(headerValue)
        }
        // tvTitle and the action button are refreshed together when the view model is replaced or
        // on a full rebind.
        if ((dirtyFlags and 0xc00000L) != 0L) {
            TextViewBindingAdapter.setText(tvTitle, title)
            this.btnAction.setVisibleOrHidden(showAction)
        }
        if ((dirtyFlags and 0xc00080L) != 0L) {
            btnStopLoss.setVisibleOrInvisibleDetached(stopLossVisible)
        }
        // Only vFrozen, vAvailable, vCredits, vSettings and vFuture follow loadingFlag; vFilter,
        // vHeader, vUpdated and vWithdraw are not enabled or disabled here.
        if ((0xc20000L and dirtyFlags) != 0L) {
            vFrozen.setEnabled(rowsEnabled)
            vAvailable.setEnabled(rowsEnabled)
            vCredits.setEnabled(rowsEnabled)
            vSettings.setEnabled(rowsEnabled)
            vFuture.setEnabled(rowsEnabled)
        }
        if ((dirtyFlags and 0xc00008L) != 0L) {
            vFrozen.setSecondaryValue(frozenValue)
        }
        // Each tab gets its background resource first, then its selected and enabled state, with
        // periodEnabled applied equally to all three.
        if (periodFlags != 0L) {
            tvLastWeek.applyTabStyle(lastWeekRes)
            tvLastWeek.setTabState(lastWeekSelected, periodEnabled)
            tvOverall.applyTabStyle(overallRes)
            tvOverall.setTabState(overallSelected, periodEnabled)
            tvThisWeek.applyTabStyle(thisWeekRes)
            tvThisWeek.setTabState(thisWeekSelected, periodEnabled)
        }
        if ((dirtyFlags and 0xc00400L) != 0L) {
            vUpdated.setSecondaryValue(updatedValue)
        }
        if ((0xe00000L and dirtyFlags) != 0L) {
            vAvailable.setSecondaryValue(availableValue)
        }
        if ((0xc80000L and dirtyFlags) != 0L) {
            vCredits.setSecondaryValue(creditsValue)
        }
        if ((dirtyFlags and 0xc08000L) != 0L) {
            vSettings.setSecondaryValue(settingsValue)
        }
        if ((dirtyFlags and 0xc00002L) != 0L) {
            btnSuspend.setVisibleOrHidden(suspendVisible)
        }
        if ((dirtyFlags and 0xc02000L) != 0L) {
            TextViewBindingAdapter.setText(btnSuspend, suspendText)
        }
        if ((dirtyFlags and 0xc04000L) != 0L) {
            vFuture.setSecondaryValue(futureValue)
        }
        if ((dirtyFlags and 0xc00010L) != 0L) {
            vWithdraw.setSecondaryValue(withdrawValue)
        }
        // The rows run their own bindings after this pass has set their values, so those values
        // reach the row views in the same pass.
        executeBindingsOn(vAvailable)
        executeBindingsOn(vSettings)
        executeBindingsOn(vCredits)
        executeBindingsOn(vFrozen)
        executeBindingsOn(vFuture)
        executeBindingsOn(vFilter)
        executeBindingsOn(vHeader)
        executeBindingsOn(vUpdated)
        executeBindingsOn(vWithdraw)
    }

    /**
     * The include table and the id table are built once per class and shared by every instance,
     * because mapBindings reads them for each new binding.
     */
    companion object {
        @JvmField
        val sIncludes = app.binding.BindingUtils.IncludedLayouts(24)

        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            // Included statistic item layouts and their positions in the view tree
            sIncludes.setIncludes(6, arrayOf(
                    "layout_league_club_details_statistic_item",
                    "layout_league_club_details_statistic_item",
                    "layout_league_club_details_statistic_item",
                    "layout_league_club_details_statistic_item",
                    "layout_league_club_details_statistic_item",
                    "layout_club_details_statistic_block_item"
                ), intArrayOf(11, 12, 13, 14, 15, 16), intArrayOf(2131558635, 2131558635, 2131558635, 2131558635, 2131558635, 2131558609))
            // In each setIncludes call the three arrays line up by position: layout name, target
            // slot and layout resource. Index 7 places three more statistic items in slots 17 to
            // 19.
            sIncludes.setIncludes(7, arrayOf(
                    "layout_league_club_details_statistic_item",
                    "layout_league_club_details_statistic_item",
                    "layout_league_club_details_statistic_item"
                ), intArrayOf(17, 18, 19), intArrayOf(2131558635, 2131558635, 2131558635))
            // These views have ids but no bound values. They go into slots 20 to 23, which the
            // init block only type-checks.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(2131362452, 20)
            sViewsWithIds.put(2131362589, 21)
            sViewsWithIds.put(2131362404, 22)
            sViewsWithIds.put(2131362609, 23)
        }
    }
}
