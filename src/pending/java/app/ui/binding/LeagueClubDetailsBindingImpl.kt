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
import app.poker.ui.setButtonState
import app.poker.ui.setTabState
import app.poker.ui.setVisibleOrHidden
import app.poker.ui.setVisibleOrInvisibleDetached
import app.poker.ui.showWithFadeIn
import app.repo.PeriodFilter
import app.viewmodel.CommonViewModel
import league.clubs.LeagueClubDetailDialogViewModel
import league.clubs.LeagueClubDetailDialogDirections
import league.clubs.SuspendClubClick
import binding.ClickListener
class LeagueClubDetailsBindingImpl private constructor(
    component: t1.e_2,
    view: View,
    bindings: Array<Any?>
) : DetailFormBinding(
    component,
    view,
    bindings[17] as RowView?,
    bindings[1] as AppCompatImageView?,
    bindings[7] as ConstraintLayout?,
    bindings[6] as ConstraintLayout?,
    bindings[2] as TextView?,
    bindings[8] as MaterialButton?,
    bindings[14] as RowView?,
    bindings[10] as MaterialButton?,
    bindings[4] as AppCompatTextView?,
    bindings[18] as RowView?,
    bindings[5] as AppCompatTextView?,
    bindings[11] as RowView?,
    bindings[13] as RowView?,
    bindings[12] as RowView?,
    bindings[9] as MaterialButton?,
    bindings[3] as AppCompatTextView?,
    bindings[16] as ListView?,
    bindings[15] as RowView?,
    bindings[19] as RowView?
), ClickListener.ClickCallback {
    /**
     * -1 marks every bit dirty until y() replaces it with the full-rebind bit in init.
     */
    @JvmField
    var mDirtyFlags: Long = -1L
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
     * The root and included layouts are expanded into 24 slots, and the primary constructor casts
     * them by index. Slot numbers must stay in line with sIncludes and sViewsWithIds.
     */
    constructor(component: t1.e_2, view: View) : this(
        component,
        view,
        t1.k_2.A(component, view, 24, sIncludes, sViewsWithIds)
    )

    /**
     * The view ids in sViewsWithIds fill slots 20 to 23, which take part in no expression and are
     * only cast here.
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
        // The ids 1 to 6 must match the branches in onClick.
        clickCallback4 = ClickListener(this, 4)
        clickCallback5 = ClickListener(this, 5)
        clickCallback6 = ClickListener(this, 6)
        clickCallback2 = ClickListener(this, 2)
        clickCallback3 = ClickListener(this, 3)
        clickCallback1 = ClickListener(this, 1)
        // y() runs last so the first pass sees every click listener already created.
        y()
    }

    // True while this binding or any included row still has dirty flags
    override fun w(): Boolean {
        // The lock only guards mDirtyFlags; the included row bindings are queried outside it so no
        // nested locks are held.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return if (vAvailable.w()) {
            true
        } else if (vSettings.w()) {
            true
        } else if (vCredits.w()) {
            true
        } else if (vFrozen.w()) {
            true
        } else if (vFuture.w()) {
            true
        } else if (vFilter.w()) {
            true
        } else if (vHeader.w()) {
            true
        } else if (vUpdated.w()) {
            true
        } else {
            vWithdraw.w()
        }
    }

    override fun y() {
        synchronized(this) {
            // 8388608 is bit 23, the full-rebind bit, which every section mask in o() includes
            // through 0xc00000.
            mDirtyFlags = 8388608L
        }
        vAvailable.y()
        vSettings.y()
        vCredits.y()
        vFrozen.y()
        vFuture.y()
        vFilter.y()
        vHeader.y()
        vUpdated.y()
        vWithdraw.y()
        // The included rows are invalidated before requestRebind() requests a new pass, so that pass rebinds
        // them too.
        requestRebind()
    }

    override fun I(lifecycleOwner: androidx.lifecycle.y_2?) {
        // Every included row gets the same lifecycle owner, so their flows are observed for the
        // same lifetime as this binding's.
        super.I(lifecycleOwner)
        vAvailable.I(lifecycleOwner)
        vSettings.I(lifecycleOwner)
        vCredits.I(lifecycleOwner)
        vFrozen.I(lifecycleOwner)
        vFuture.I(lifecycleOwner)
        vFilter.I(lifecycleOwner)
        vHeader.I(lifecycleOwner)
        vUpdated.I(lifecycleOwner)
        vWithdraw.I(lifecycleOwner)
    }

    /**
     * localFieldId is the slot given to t1.n_2.a in o(). Each slot sets one dirty bit only when
     * fieldId is 0, the whole-object change; any other fieldId reports no change.
     */
    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        var changed = false
        return when (localFieldId) {
            0 -> {
                value as ListView?
                onNameChanged(fieldId)
            }
            1 -> {
                value as kotlinx.coroutines.flow.s0_2<*>?
                onStatusChanged(fieldId)
            }
            2 -> {
                value as RowView?
                onDetailChanged(fieldId)
            }
            3 -> {
                value as kotlinx.coroutines.flow.s0_2<*>?
                onVisibilityChanged(fieldId)
            }
            4 -> {
                value as kotlinx.coroutines.flow.s0_2<*>?
                onTextChanged(fieldId)
            }
            5 -> {
                value as RowView?
                onStopLossChanged(fieldId)
            }
            6 -> {
                value as RowView?
                onTitleChanged(fieldId)
            }
            7 -> {
                value as kotlinx.coroutines.flow.s0_2<*>?
                onHeaderChanged(fieldId)
            }
            8 -> {
                value as RowView?
                onLabelChanged(fieldId)
            }
            9 -> {
                value as RowView?
                onEnabledChanged(fieldId)
            }
            10 -> {
                value as kotlinx.coroutines.flow.s0_2<*>?
                onCountChanged(fieldId)
            }
            11 -> {
                value as kotlinx.coroutines.flow.g0_2<*>?
                onIconChanged(fieldId)
            }
            12 -> {
                value as RowView?
                onDescriptionChanged(fieldId)
            }
            13 -> {
                value as kotlinx.coroutines.flow.s0_2<*>?
                onLoadingChanged(fieldId)
            }
            14 -> {
                value as kotlinx.coroutines.flow.s0_2<*>?
                onAmountChanged(fieldId)
            }
            15 -> {
                value as kotlinx.coroutines.flow.s0_2<*>?
                onSubtitleChanged(fieldId)
            }
            16 -> {
                value as kotlinx.coroutines.flow.s0_2<*>?
                onRankChanged(fieldId)
            }
            17 -> {
                value as kotlinx.coroutines.flow.g0_2<*>?
                onFooterChanged(fieldId)
            }
            18 -> {
                value as RowView?
                onSelectedChanged(fieldId)
            }
            19 -> {
                value as kotlinx.coroutines.flow.s0_2<*>?
                onRefreshChanged(fieldId)
            }
            20 -> {
                value as RowView?
                onTextFieldChanged(fieldId)
            }
            21 -> {
                value as kotlinx.coroutines.flow.s0_2<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        // 2097152 is bit 21; the availableText section tests it through the mask
                        // 0xe00000.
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
     * sourceId matches the ids given to the ClickListener instances in init. Every branch does
     * nothing while the view model is null.
     */
    override fun onClick(sourceId: Int) {
        when (sourceId) {
            1 -> {
                val viewModel: CommonViewModel? = this.viewModel
                viewModel?.navigateBack()
            }
            2 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.period.value = PeriodFilter.ThisWeekPeriod
                }
            }
            3 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.period.value = PeriodFilter.LastWeekPeriod
                }
            }
            4 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.period.value = PeriodFilter.OverallPeriod
                }
            }
            5 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val stopLossConfigs = viewModel.stopLossConfigs
                    val clubId = viewModel.clubId
                    val leagueId = viewModel.leagueId
                    val action = LeagueClubDetailDialogDirections.ActionStopLoss(clubId, leagueId, stopLossConfigs)
                    viewModel.navigator.navigate(action)
                }
            }
            6 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    // SuspendClubClick runs as a coroutine in the view model's scope, so it is
                    // cancelled together with that view model rather than with this view.
                    A1.k_2.e(androidx.lifecycle.i0_2.a(viewModel), null, null, SuspendClubClick(viewModel, null), 3)
                }
            }
        }
    }

    override fun setViewModel(viewModel: LeagueClubDetailDialogViewModel?) {
        this.viewModel = viewModel
        // 4194304 is bit 22; together with bit 23 it forms 0xc00000, which every derived value in
        // o() depends on.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 4194304L }
        // 126 is the id passed to k() when the view model property changes.
        k(126)
        requestRebind()
    }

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

    fun onNameChanged(fieldId: Int): Boolean {
        return if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
            true
        } else false
    }

    fun onVisibilityChanged(fieldId: Int): Boolean {
        return if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 8L }
            true
        } else false
    }

    fun onHeaderChanged(fieldId: Int): Boolean {
        return if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 128L }
            true
        } else false
    }

    fun onStatusChanged(fieldId: Int): Boolean {
        return if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 2L }
            true
        } else false
    }

    fun onFooterChanged(fieldId: Int): Boolean {
        return if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 131072L }
            true
        } else false
    }

    fun onRankChanged(fieldId: Int): Boolean {
        return if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 65536L }
            true
        } else false
    }

    fun onLoadingChanged(fieldId: Int): Boolean {
        return if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 8192L }
            true
        } else false
    }

    fun onCountChanged(fieldId: Int): Boolean {
        return if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 1024L }
            true
        } else false
    }

    fun onRefreshChanged(fieldId: Int): Boolean {
        return if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 524288L }
            true
        } else false
    }

    fun onSubtitleChanged(fieldId: Int): Boolean {
        return if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 32768L }
            true
        } else false
    }

    fun onTextChanged(fieldId: Int): Boolean {
        return if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 16L }
            true
        } else false
    }

    fun onIconChanged(fieldId: Int): Boolean {
        return if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 2048L }
            true
        } else false
    }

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

    override fun o() {
        // The flags are swapped to zero under the lock before any views are touched, so a change
        // that arrives during this pass marks the binding dirty again instead of being lost.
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
        // Every section tests its own dependency bits together with 0xc00000 (bits 22 and 23), so
        // setting the view model or forcing a full rebind recomputes every derived value at once.
        if ((dirtyFlags and 0xebec9aL) != 0L) {
            // title and actionVisible are plain view-model properties with no observed flow, so
            // they are refreshed only when the view model changes or on the first full rebind.
            if ((dirtyFlags and 0xc00000L) != 0L && viewModel != null) {
                showAction = viewModel.actionVisible
                title = viewModel.title
            }
            if ((dirtyFlags and 0xc00002L) != 0L) {
                val suspendHidden = viewModel?.suspendHidden
                // The view model may be null, and the registration then receives null; a null flow
                // value is treated as false by t1.k_2.H, so the suspend button is visible when
                // suspendHidden is absent.
                t1.n_2.a(this, 1, suspendHidden)
                suspendVisible = !t1.k_2.H(if (suspendHidden != null) suspendHidden.B.value as Boolean? else null)
            }
            if ((dirtyFlags and 0xc00008L) != 0L) {
                val frozen = viewModel?.frozenText
                t1.n_2.a(this, 3, frozen)
                frozenValue = if (frozen != null) frozen.B.value as String? else null
            }
            if ((dirtyFlags and 0xc00010L) != 0L) {
                val withdraw = viewModel?.withdrawText
                t1.n_2.a(this, 4, withdraw)
                withdrawValue = if (withdraw != null) withdraw.B.value as String? else null
            }
            if ((dirtyFlags and 0xc00080L) != 0L) {
                val stopLoss = viewModel?.stopLossVisible
                t1.n_2.a(this, 7, stopLoss)
                stopLossVisible = t1.k_2.H(if (stopLoss != null) stopLoss.B.value as Boolean? else null)
            }
            if ((dirtyFlags and 0xc00400L) != 0L) {
                val updated = viewModel?.updatedText
                t1.n_2.a(this, 10, updated)
                updatedValue = if (updated != null) updated.B.value as String? else null
            }
            val periodChanged = dirtyFlags and 0xc00800L
            if (periodChanged != 0L) {
                val period = if (viewModel != null) viewModel.period else null
                periodEnabled = if (viewModel != null) viewModel.periodEnabled else false
                t1.n_2.a(this, 11, period)
                val selectedPeriod = if (period != null) period.value as PeriodFilter? else null
                lastWeekSelected = selectedPeriod is PeriodFilter.LastWeekPeriod
                thisWeekSelected = selectedPeriod is PeriodFilter.ThisWeekPeriod
                overallSelected = selectedPeriod is PeriodFilter.OverallPeriod
                if (periodChanged != 0L) {
                    // The selection bits 26 to 29 are written back into the local dirtyFlags so
                    // that selectedRes and defaultRes below can tell whether any tab ended up
                    // selected or unselected. For example, with LastWeek selected, bits 27, 28 and
                    // 24 are set, so both resources resolve to non-zero.
                    dirtyFlags = dirtyFlags or (if (lastWeekSelected) 134217728L else 67108864L)
                }
                if ((dirtyFlags and 0xc00800L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (thisWeekSelected) 536870912L else 268435456L)
                }
                if ((dirtyFlags and 0xc00800L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (overallSelected) 33554432L else 16777216L)
                }
            }
            val suspendedChanged = dirtyFlags and 0xc02000L
            if (suspendedChanged != 0L) {
                val suspendedFlow = viewModel?.suspended
                t1.n_2.a(this, 13, suspendedFlow)
                val suspended = t1.k_2.H(if (suspendedFlow != null) suspendedFlow.B.value as Boolean? else null)
                if (suspendedChanged != 0L) {
                    // Bits 30 and 31 record the suspended state for this pass only. They are never
                    // read after this point in the method, and the string choice uses the local
                    // flag instead.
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
                val future = viewModel?.futureText
                t1.n_2.a(this, 14, future)
                futureValue = if (future != null) future.B.value as String? else null
            }
            if ((dirtyFlags and 0xc08000L) != 0L) {
                val settings = viewModel?.settingsText
                t1.n_2.a(this, 15, settings)
                settingsValue = if (settings != null) settings.B.value as String? else null
            }
            val headerChanged = dirtyFlags and 0xc10000L
            if (headerChanged != 0L) {
                val headerFlow = viewModel?.headerActive
                t1.n_2.a(this, 16, headerFlow)
                val headerActive = t1.k_2.H(if (headerFlow != null) headerFlow.B.value as Boolean? else null)
                if (headerChanged != 0L) {
                    // Bits 32 and 33 work like the suspended bits: they are OR'd into the local
                    // copy and nothing later in this method tests them.
                    dirtyFlags = dirtyFlags or (if (headerActive) 8589934592L else 4294967296L)
                }
                val resources: Resources
                val stringId: Int
                if (headerActive) {
                    resources = E.resources
                    stringId = 2132017196
                } else {
                    resources = E.resources
                    stringId = 2132018038
                }
                headerValue = resources.getString(stringId)
            }
            if ((dirtyFlags and 0xc20000L) != 0L) {
                val rows = viewModel?.rowsEnabled
                t1.n_2.a(this, 17, rows)
                // Unlike the other flows, rowsEnabled is read through value directly rather than
                // through B, and null counts as false via t1.k_2.H.
                rowsEnabled = t1.k_2.H(if (rows != null) rows.value as Boolean? else null)
            }
            if ((dirtyFlags and 0xc80000L) != 0L) {
                val credits = viewModel?.creditsText
                t1.n_2.a(this, 19, credits)
                creditsValue = if (credits != null) credits.B.value as String? else null
            }
            if ((dirtyFlags and 0xe00000L) != 0L) {
                val available = viewModel?.availableText
                t1.n_2.a(this, 21, available)
                if (available != null) {
                    availableValue = available.B.value as String?
                }
            }
        }
        // The selection bits resolved above pick the style of each period tab
        val selectedRes = if ((dirtyFlags and 0x2a000000L) != 0L) 2131166382 else 0
        val defaultRes = if ((dirtyFlags and 0x15000000L) != 0L) 2131165654 else 0
        // periodFlags is captured after the selection bits were added, but the 0xc00800 mask
        // ignores them, so it still means "period, view model, or full rebind changed".
        val periodFlags = dirtyFlags and 0xc00800L
        var lastWeekRes = 0
        var overallRes = 0
        var thisWeekRes = 0
        if (periodFlags != 0L) {
            thisWeekRes = if (!thisWeekSelected) defaultRes else selectedRes
            lastWeekRes = if (lastWeekSelected) selectedRes else defaultRes
            overallRes = if (overallSelected) selectedRes else defaultRes
        }
        // Bit 23 is set only by y(), so the static labels, click listeners and the action button's
        // initial state are applied once per full rebind, not on each data change.
        if ((dirtyFlags and 0x800000L) != 0L) {
            vHeader.setPrimaryValue(E.resources.getString(2132018253))
            vBack.setOnClickListener(clickCallback1)
            btnStopLoss.setOnClickListener(clickCallback5)
            vFrozen.setPrimaryValue(E.resources.getString(2132017525))
            val actionButton = this.btnAction
            actionButton.setButtonState(actionButton.resources.getString(2132017782), androidx.core.content.ContextCompat.getDrawable(this.btnAction.context, 2131166030), false, false, false)
            this.btnAction.showWithFadeIn(true)
            tvLastWeek.setOnClickListener(clickCallback3)
            vUpdated.setPrimaryValue(E.resources.getString(2132017823))
            tvOverall.setOnClickListener(clickCallback4)
            vAvailable.setPrimaryValue(E.resources.getString(2132018093))
            vCredits.setPrimaryValue(E.resources.getString(2132018125))
            vSettings.setPrimaryValue(E.resources.getString(2132018136))
            btnSuspend.setOnClickListener(clickCallback6)
            tvThisWeek.setOnClickListener(clickCallback2)
            vFilter.setText(E.resources.getString(2132018499))
            vFuture.setPrimaryValue(E.resources.getString(2132018548))
            vWithdraw.setPrimaryValue(E.resources.getString(2132018508))
        }
        if ((dirtyFlags and 0xc10000L) != 0L) {
            vHeader.setSecondaryValue(headerValue)
        }
        if ((dirtyFlags and 0xc00000L) != 0L) {
            u1.f_2.b(tvTitle, title)
            this.btnAction.setVisibleOrHidden(showAction)
        }
        if ((dirtyFlags and 0xc00080L) != 0L) {
            btnStopLoss.setVisibleOrInvisibleDetached(stopLossVisible)
        }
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
            u1.f_2.b(btnSuspend, suspendText)
        }
        if ((dirtyFlags and 0xc04000L) != 0L) {
            vFuture.setSecondaryValue(futureValue)
        }
        if ((dirtyFlags and 0xc00010L) != 0L) {
            vWithdraw.setSecondaryValue(withdrawValue)
        }
        // Included rows are rebound last, so the values set on them above are flushed in the same
        // pass.
        vAvailable.p()
        vSettings.p()
        vCredits.p()
        vFrozen.p()
        vFuture.p()
        vFilter.p()
        vHeader.p()
        vUpdated.p()
        vWithdraw.p()
    }

    companion object {
        @JvmField
        val sIncludes: t1.k_2.d_2 = t1.k_2.d_2(24)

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
            // Slot 7 (clContainer) holds the included rows at slots 17 to 19. Together with the
            // six under slot 6, that makes nine rows, matching the nine nested bindings rebuilt in
            // y().
            sIncludes.setIncludes(7, arrayOf(
                    "layout_league_club_details_statistic_item",
                    "layout_league_club_details_statistic_item",
                    "layout_league_club_details_statistic_item"
                ), intArrayOf(17, 18, 19), intArrayOf(2131558635, 2131558635, 2131558635))
            // Each entry maps a view id to its slot index; these are the slots 20 to 23 cast in
            // init.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(2131362452, 20)
            sViewsWithIds.put(2131362589, 21)
            sViewsWithIds.put(2131362404, 22)
            sViewsWithIds.put(2131362609, 23)
        }
    }
}
