/*
 * Binds a poker table-host screen's overlay layout to a TablesHostViewModel: table card previews,
 * the menu, hand history, results, re-buy notifications, the status panel, a banner and a toast.
 * Each observed StateFlow or LiveData is registered under a local field id. A change calls
 * onFieldChange, which sets one bit in dirtyFlags and asks for a rebind; executeBindings then
 * reads and clears those bits, recomputes only the values whose masks are hit, and pushes them to
 * the views and the ten included child bindings. Taps on the wired views come back through
 * onItemClick with a numeric source id, and it calls into the current view model. setTableHost and
 * invalidateAll set the two high bits that every mask contains, so either one forces a full
 * recompute.
 */
package app.ui.binding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.FrameLayout
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import app.binding.BindingUtils
import binding.ClickListener
import binding.RefreshListenerFactory
import binding.ViewBindingCallbackFactory
import io.brivalia.client.ui.main.AreaType
import io.brivalia.client.ui.table.helper.ProblemReportHelper
import io.brivalia.client.ui.table.tableshost.HandHistorySlide
import io.brivalia.client.ui.table.tableshost.ReBuyStatus
import io.brivalia.client.ui.table.tableshost.TablesHostViewModel
import io.brivalia.client.ui.tournament.v2.lobby.Tabs
import io.brivalia.client.ui.widget.compose.ComposeToastView
import kotlinx.coroutines.flow.StateFlow
import app.poker.ui.AnimationEndCallback
import app.poker.ui.Event
import app.poker.ui.HideViewOnEnd
import app.poker.ui.SetVisibilityAction
import app.poker.ui.setVisible
import app.poker.ui.setVisibleOrGone
import app.poker.ui.setVisibleOrInvisible
import ui.ViewPagerBindings

/**
 * Built from a 26-slot view array; each fixed index is cast to the widget or included binding type
 * the superclass constructor expects. Index 0 is the root ConstraintLayout, and indexes 6 and 8
 * are kept here as statusPanel and statusLabel. Implements ClickListener.ClickHandler, so every
 * ClickListener made with this binding as its handler reports back to onItemClick.
 */
class TableHostOverlaysBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View?,
    views: Array<Any?>
) : TableActivityBinding(
    bindingComponent,
    view,
    views[1] as AppCompatImageView?,
    views[9] as AppCompatImageButton?,
    views[5] as AppCompatImageButton?,
    views[4] as AppCompatImageButton?,
    views[10] as AppCompatImageButton?,
    views[7] as Button?,
    views[15] as MultitablingPreviewBinding?,
    views[24] as Space?,
    views[21] as PlainViewBinding?,
    views[18] as ButtonBarBinding?,
    views[22] as TextValueBinding?,
    views[23] as TextValueBinding?,
    views[16] as MultitablingPreviewBinding?,
    views[11] as View?,
    views[3] as View?,
    views[12] as View?,
    views[19] as PanelBinding?,
    views[20] as ListStateBinding?,
    views[2] as ViewPager2?,
    views[14] as CounterItemBinding?,
    views[17] as MultitablingPreviewBinding?,
    views[13] as ComposeToastView?
), ClickListener.ClickHandler {

    /**
     * Fills the array through BindingUtils.mapBindings, using the companion's INCLUDES and
     * VIEWS_WITH_IDS tables; the count 26 must match the size of INCLUDES and the highest index
     * that is cast.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View?) : this(
        bindingComponent,
        view,
        BindingUtils.mapBindings(bindingComponent, view, 26, INCLUDES, VIEWS_WITH_IDS)
    )

    /**
     * Created lazily in executeBindings and reused on later passes, so the toast keeps the same
     * callback object while its viewModel is updated.
     */
    var resetSlideAction: ResetSlideAction? = null
    /**
     * One bit per observed source: bits 0-33 follow the local field ids, bit 34 marks a new view
     * model, bit 35 marks a full invalidation, and bits 36-37 record rebuyEnabled false or true
     * for the current pass. Starts as -1 (all bits), but the init block overwrites it through
     * invalidateAll.
     */
    var dirtyFlags: Long = -1
    val statusPanel: FrameLayout
    val statusLabel: TextView
    val refreshListenerFactory: RefreshListenerFactory
    val overlayClickListener: ClickListener
    val statusClickListener: ClickListener
    val tabClickListener: ClickListener
    val backClickListener: ClickListener
    val viewBindingCallback: ViewBindingCallbackFactory
    val menuClickListener: ClickListener
    val closeClickListener: ClickListener
    val cardsClickListener: ClickListener
    val muteClickListener: ClickListener
    val tablesClickListener: ClickListener
    val rebuyClickListener: ClickListener
    val playersClickListener: ClickListener

    /**
     * Callback given to the toast for both click and swipe; running it writes false into the view
     * model's refreshTrigger.
     */
    class ResetSlideAction : () -> Unit {
        var viewModel: TablesHostViewModel? = null
        /**
         * viewModel is asserted non-null, so this relies on executeBindings assigning it before
         * the action is handed to the toast.
         */
        override fun invoke() {
            viewModel!!.refreshTrigger.value = false
        }
    }

    /**
     * The order matters: tags are cleared, included bindings are attached, and the root tag is set
     * before the listeners are built, and invalidateAll comes last so the first pass sees every
     * view and listener.
     */
    init {
        // Clears the tags that mapBindings used to locate these views, so the views do not keep
        // them as ordinary tags.
        areaBackgroundImage.tag = null
        handHistoryButton.tag = null
        menuButton.tag = null
        reportProblemButton.tag = null
        tablesButton.tag = null
        statusButton.tag = null
        // Attaches each included layout's binding as a child of this one, so the child takes part
        // in this binding's lifecycle and rebinds.
        setContainedBinding(firstTableCards)
        setContainedBinding(networkErrorOverlay)
        (views[0] as ConstraintLayout).tag = null
        // The status panel and label have no superclass field, so they are taken from the array by
        // index and kept here.
        statusPanel = views[6] as FrameLayout
        statusPanel.tag = null
        statusLabel = views[8] as TextView
        statusLabel.tag = null
        setContainedBinding(tableMenu)
        setContainedBinding(rebuyNotification)
        setContainedBinding(rebuyWaitingNotification)
        setContainedBinding(secondTableCards)
        handHistoryBackdrop.tag = null
        menuBackdrop.tag = null
        resultBackdrop.tag = null
        setContainedBinding(handHistory)
        setContainedBinding(tableResult)
        tablesPager.tag = null
        setContainedBinding(alriNoBanner)
        setContainedBinding(thirdTableCards)
        toast.tag = null
        // Associates this binding with its root view, so the binding can be found again from that
        // view.
        setRootTag(view)
        // Each ClickListener carries the source id that onItemClick switches on. For example, id 7
        // opens the menu and id 5 closes it.
        refreshListenerFactory = RefreshListenerFactory(this)
        overlayClickListener = ClickListener(this, 5)
        statusClickListener = ClickListener(this, 13)
        tabClickListener = ClickListener(this, 6)
        backClickListener = ClickListener(this, 2)
        viewBindingCallback = ViewBindingCallbackFactory(this)
        menuClickListener = ClickListener(this, 12)
        closeClickListener = ClickListener(this, 4)
        cardsClickListener = ClickListener(this, 9)
        muteClickListener = ClickListener(this, 10)
        tablesClickListener = ClickListener(this, 7)
        rebuyClickListener = ClickListener(this, 3)
        playersClickListener = ClickListener(this, 8)
        // Sets bit 35 and requests a rebind, so the first executeBindings recomputes every value
        // and wires every listener.
        invalidateAll()
    }

    /**
     * Puts this binding into full-recompute state and invalidates all ten included bindings as
     * well, so nothing keeps values from before.
     */
    override fun invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR: any pending field bits are dropped, because bit 35 is
            // part of every recompute mask anyway.
            dirtyFlags = 0x800000000L
        }
        alriNoBanner.invalidateAll()
        firstTableCards.invalidateAll()
        secondTableCards.invalidateAll()
        thirdTableCards.invalidateAll()
        tableMenu.invalidateAll()
        handHistory.invalidateAll()
        tableResult.invalidateAll()
        networkErrorOverlay.invalidateAll()
        rebuyNotification.invalidateAll()
        rebuyWaitingNotification.invalidateAll()
        // Schedules executeBindings instead of running it at once, so several invalidations in a
        // row lead to a single pass.
        requestRebind()
    }

    /**
     * Reports pending work if this binding's own flags are non-zero or any included binding has
     * pending work.
     */
    override fun hasPendingBindings(): Boolean {
        // Only the read of the binding's own flags is under the lock; the children are asked
        // afterwards without holding it.
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        // Short-circuits at the first child that reports pending work.
        return alriNoBanner.hasPendingBindings() || firstTableCards.hasPendingBindings() ||
            secondTableCards.hasPendingBindings() || thirdTableCards.hasPendingBindings() ||
            tableMenu.hasPendingBindings() || handHistory.hasPendingBindings() ||
            tableResult.hasPendingBindings() || networkErrorOverlay.hasPendingBindings() ||
            rebuyNotification.hasPendingBindings() || rebuyWaitingNotification.hasPendingBindings()
    }

    /**
     * Passes the same owner to every included binding; StateFlow registrations through
     * ViewDataBindingKtx collect within the owner's lifecycle, so a child left without an owner
     * would not follow its flows.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        alriNoBanner.setLifecycleOwner(lifecycleOwner)
        firstTableCards.setLifecycleOwner(lifecycleOwner)
        secondTableCards.setLifecycleOwner(lifecycleOwner)
        thirdTableCards.setLifecycleOwner(lifecycleOwner)
        tableMenu.setLifecycleOwner(lifecycleOwner)
        handHistory.setLifecycleOwner(lifecycleOwner)
        tableResult.setLifecycleOwner(lifecycleOwner)
        networkErrorOverlay.setLifecycleOwner(lifecycleOwner)
        rebuyNotification.setLifecycleOwner(lifecycleOwner)
        rebuyWaitingNotification.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Routes a change from a registered observable to a handler by its local field id, which is
     * the id given to updateStateFlowRegistration or updateLiveDataRegistration in
     * executeBindings; for example, id 30 is the isDisconnected LiveData. Returning true tells the
     * framework that a rebind is needed.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeTableMenu(fieldId)
            }
            1 -> {
                return onChangeStatusHighlighted(fieldId)
            }
            2 -> {
                return onChangeStatusPanelVisible(fieldId)
            }
            3 -> {
                return onChangeStatusButtonText(fieldId)
            }
            4 -> {
                return onChangeFirstTableCards(fieldId)
            }
            5 -> {
                return onChangeAlriNoIcon(fieldId)
            }
            6 -> {
                return onChangeRebuyNotification(fieldId)
            }
            7 -> {
                return onChangeTournamentMode(fieldId)
            }
            8 -> {
                return onChangeHandHistory(fieldId)
            }
            9 -> {
                return onChangeFirstTableVisible(fieldId)
            }
            10 -> {
                return onChangeHandHistorySlide(fieldId)
            }
            11 -> {
                return onChangeMenuOpen(fieldId)
            }
            12 -> {
                return onChangeAlriNoTitle(fieldId)
            }
            13 -> {
                return onChangeTableResult(fieldId)
            }
            14 -> {
                return onChangeNetworkErrorOverlay(fieldId)
            }
            15 -> {
                return onChangeToastVisible(fieldId)
            }
            16 -> {
                return onChangeSecondTableCards(fieldId)
            }
            17 -> {
                return onChangeThirdTableVisible(fieldId)
            }
            18 -> {
                return onChangeRebuyWaitingNotification(fieldId)
            }
            19 -> {
                return onChangeRebuyText(fieldId)
            }
            20 -> {
                return onChangeStatusLabelText(fieldId)
            }
            21 -> {
                return onChangeRebuyEnabled(fieldId)
            }
            22 -> {
                return onChangeAlriNoStart(fieldId)
            }
            23 -> {
                return onChangeAreaType(fieldId)
            }
            24 -> {
                return onChangeResultShown(fieldId)
            }
            25 -> {
                return onChangeAlriNoBanner(fieldId)
            }
            26 -> {
                return onChangeHandHistoryBackdropVisible(fieldId)
            }
            27 -> {
                return onChangeAlriNoEnd(fieldId)
            }
            28 -> {
                return onChangeThirdTableCards(fieldId)
            }
            29 -> {
                return onChangeAlriNoVisible(fieldId)
            }
            30 -> {
                return onChangeNetworkErrorVisible(fieldId)
            }
            31 -> {
                return onChangeSecondTableVisible(fieldId)
            }
            32 -> {
                return onChangeReBuyStatus(fieldId)
            }
            33 -> {
                // Field id 33 is the alriNoBannerBody flow; it is handled inline with the same
                // rule as the handlers below and sets bit 33.
                if (fieldId != 0) {
                    return false
                }
                // Bit 33 is tested only by the mask 0xe00000000, which feeds the banner subtitle.
                synchronized(this) { dirtyFlags = dirtyFlags or 0x200000000L }
                return true
            }
        }
        return false
    }

    /**
     * Every handler follows this pattern: only fieldId 0, a change of the whole observed value, is
     * accepted; it sets the field's bit under the lock and returns true, and any other fieldId
     * returns false and changes nothing.
     */
    fun onChangeSecondTableVisible(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        // Bit 31 feeds the second table's visibility through the mask 0xc80000000.
        synchronized(this) { dirtyFlags = dirtyFlags or 0x80000000L }
        return true
    }

    fun onChangeReBuyStatus(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        // Bit 32 triggers the re-buy status read and the notification visibility, and as part of
        // 0xd00200000 it also triggers the waiting-notification logic.
        synchronized(this) { dirtyFlags = dirtyFlags or 0x100000000L }
        return true
    }

    fun onChangeNetworkErrorVisible(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        // Bit 30 feeds the network error overlay through 0xc40000000; the source is a LiveData,
        // not a StateFlow.
        synchronized(this) { dirtyFlags = dirtyFlags or 0x40000000L }
        return true
    }

    fun onChangeAlriNoVisible(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { dirtyFlags = dirtyFlags or 0x20000000L }
        return true
    }

    fun onChangeThirdTableCards(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { dirtyFlags = dirtyFlags or 0x10000000L }
        return true
    }

    fun onChangeAlriNoEnd(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { dirtyFlags = dirtyFlags or 0x8000000L }
        return true
    }

    fun onChangeHandHistoryBackdropVisible(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { dirtyFlags = dirtyFlags or 0x4000000L }
        return true
    }

    fun onChangeAlriNoBanner(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { dirtyFlags = dirtyFlags or 0x2000000L }
        return true
    }

    fun onChangeResultShown(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { dirtyFlags = dirtyFlags or 0x1000000L }
        return true
    }

    fun onChangeAreaType(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { dirtyFlags = dirtyFlags or 0x800000L }
        return true
    }

    fun onChangeRebuyEnabled(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        // Bit 21 is the rebuyEnabled flow; together with bit 32 it decides whether the waiting
        // notification is recomputed.
        synchronized(this) { dirtyFlags = dirtyFlags or 0x200000L }
        return true
    }

    fun onChangeAlriNoStart(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { dirtyFlags = dirtyFlags or 0x400000L }
        return true
    }

    fun onChangeStatusLabelText(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { dirtyFlags = dirtyFlags or 0x100000L }
        return true
    }

    fun onChangeRebuyText(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { dirtyFlags = dirtyFlags or 0x80000L }
        return true
    }

    fun onChangeRebuyWaitingNotification(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { dirtyFlags = dirtyFlags or 0x40000L }
        return true
    }

    fun onChangeThirdTableVisible(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { dirtyFlags = dirtyFlags or 0x20000L }
        return true
    }

    fun onChangeSecondTableCards(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { dirtyFlags = dirtyFlags or 0x10000L }
        return true
    }

    fun onChangeToastVisible(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        // Bit 15 makes executeBindings fetch isRefreshing again, rebuild the toast action and
        // reapply both to the toast.
        synchronized(this) { dirtyFlags = dirtyFlags or 0x8000L }
        return true
    }

    fun onChangeNetworkErrorOverlay(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { dirtyFlags = dirtyFlags or 0x4000L }
        return true
    }

    fun onChangeTableResult(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { dirtyFlags = dirtyFlags or 0x2000L }
        return true
    }

    fun onChangeAlriNoTitle(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { dirtyFlags = dirtyFlags or 0x1000L }
        return true
    }

    fun onChangeMenuOpen(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { dirtyFlags = dirtyFlags or 0x800L }
        return true
    }

    fun onChangeHandHistorySlide(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        // Bit 10 starts one hand-history animation in executeBindings, chosen by the current
        // HandHistorySlide value.
        synchronized(this) { dirtyFlags = dirtyFlags or 0x400L }
        return true
    }

    fun onChangeFirstTableVisible(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { dirtyFlags = dirtyFlags or 0x200L }
        return true
    }

    fun onChangeHandHistory(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { dirtyFlags = dirtyFlags or 0x100L }
        return true
    }

    fun onChangeTournamentMode(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { dirtyFlags = dirtyFlags or 0x80L }
        return true
    }

    fun onChangeRebuyNotification(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { dirtyFlags = dirtyFlags or 0x40L }
        return true
    }

    fun onChangeAlriNoIcon(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { dirtyFlags = dirtyFlags or 0x20L }
        return true
    }

    fun onChangeFirstTableCards(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { dirtyFlags = dirtyFlags or 0x10L }
        return true
    }

    fun onChangeStatusButtonText(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { dirtyFlags = dirtyFlags or 0x8L }
        return true
    }

    fun onChangeStatusPanelVisible(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { dirtyFlags = dirtyFlags or 0x4L }
        return true
    }

    fun onChangeStatusHighlighted(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { dirtyFlags = dirtyFlags or 0x2L }
        return true
    }

    fun onChangeTableMenu(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { dirtyFlags = dirtyFlags or 0x1L }
        return true
    }

    /**
     * Swapping the view model sets bit 34, which every recompute mask contains, so all values are
     * read from the new model and every registration moves to its flows.
     */
    override fun setTableHost(tableHost: TablesHostViewModel?) {
        mTableHost = tableHost
        synchronized(this) { dirtyFlags = dirtyFlags or 0x400000000L }
        // Notifies observers of this binding that the variable with binding id 126 changed.
        notifyPropertyChanged(126)
        // Click listeners are not rewired here; they read mTableHost at click time, so they follow
        // the new model without a full invalidation.
        requestRebind()
    }

    /**
     * Handles taps by source id; a null view model makes every case a no-op, and ids with no case,
     * such as 1 or 11, do nothing.
     */
    override fun onItemClick(sourceId: Int) {
        var inTournament = false
        // Read once so that every branch acts on the same view model even if setTableHost runs
        // during the tap.
        val tablesHostViewModel = mTableHost
        when (sourceId) {
            // Ids 2, 3 and 4 select tables 1, 2 and 3 in that order.
            2 -> {
                tablesHostViewModel?.selectTable(1)
            }
            3 -> {
                tablesHostViewModel?.selectTable(2)
            }
            4 -> {
                tablesHostViewModel?.selectTable(3)
            }
            5 -> {
                tablesHostViewModel?.setMenuVisible(false)
            }
            6 -> {
                if (tablesHostViewModel != null) {
                    // tryEmit does not suspend; whether the event is delivered depends on the
                    // buffer of mutableEvents.
                    tablesHostViewModel.problemReportHelper.mutableEvents.tryEmit(Event(ProblemReportHelper.Extras()))
                }
            }
            7 -> {
                tablesHostViewModel?.setMenuVisible(true)
            }
            8 -> {
                if (tablesHostViewModel != null) {
                    // Starts the slide-in and hides the hint; the binding then sees
                    // handHistoryState through the handHistorySlide flow, if the view model links
                    // the two.
                    tablesHostViewModel.handHistoryState.value = HandHistorySlide.SLIDEIN
                    tablesHostViewModel.hintVisible.value = false
                }
            }
            9 -> {
                if (tablesHostViewModel != null) {
                    // A null tournament flag counts as not in a tournament. For example: flag true
                    // and the tables tab available opens Tabs.TABLES; flag true without it opens
                    // Tabs.PLAYERS; flag false or null opens the tournament dialog and hides the
                    // hint.
                    val value = tablesHostViewModel.isTournamentTable.value
                    if (value != null) {
                        inTournament = value
                    }
                    if (inTournament && tablesHostViewModel.tablesTabAvailable.value) {
                        tablesHostViewModel.openTournamentTab(Tabs.TABLES)
                    } else if (inTournament) {
                        tablesHostViewModel.openTournamentTab(Tabs.PLAYERS)
                    } else {
                        tablesHostViewModel.tournamentDialogState.value = true
                        tablesHostViewModel.hintVisible.value = false
                    }
                }
            }
            10 -> {
                // Id 10 slides the hand history out, and id 12 closes the tournament dialog.
                tablesHostViewModel?.handHistoryState?.value = HandHistorySlide.SLIDEOUT
            }
            12 -> {
                tablesHostViewModel?.tournamentDialogState?.value = false
            }
            13 -> {
                // Id 13 passes the tap on to the view model's re-buy handler.
                tablesHostViewModel?.onRebuyClick()
            }
        }
    }

    /**
     * Works in three phases: take and clear the dirty bits, recompute the values whose masks are
     * hit, then apply each value under the same mask. Each compute mask has to match its apply
     * mask; otherwise a view would receive one of the default values declared below.
     */
    override fun executeBindings() {
        var dirty = 0L
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and causes another pass; it is not lost.
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0L
        }
        val tablesHostViewModel = mTableHost
        // These defaults are what views get when the view model is null: safeUnbox turns a null
        // Boolean into false and a null Int into 0.
        var toastVisible = false
        var rebuyEnabled = false
        var areaType: AreaType? = null
        var handHistoryBackdropVisible = false
        var alriNoMessage: String? = null
        var statusButtonText: String? = null
        var rebuyAvailable = false
        var menuVisibility = 0
        var alriNoTitle: String? = null
        var reBuyStatus: ReBuyStatus? = null
        var statusPanelVisible = false
        var tablesButtonIcon: Drawable? = null
        var alriNoEnd = 0
        var alriNoStart = 0
        var alriNoVisible = false
        var statusButtonTint = 0
        var firstTableVisible = false
        var statusLabelText: String? = null
        var rebuyText: String? = null
        var thirdTableVisible = false
        var alriNoIcon = 0
        var networkErrorVisible = false
        var reBuyStatusFlow: StateFlow<ReBuyStatus?>? = null
        var secondTableVisible = false
        var resultShown = false
        var handHistorySlide: HandHistorySlide? = null
        var toastAction: ResetSlideAction? = null
        // Outer gate: the union of the field bits tested by the recompute branches, plus bits 34
        // and 35. Bits such as 0 and 4 are outside it, so a change reported only for those ids
        // skips the recompute phase.
        if ((0xfedfa9eaeL and dirty) != 0L) {
            // Every mask has the form 0xc00000000 plus one field bit. For example, 0xc00000020 is
            // true after a model swap, after a full invalidation, or when field 5 changes.
            if ((dirty and 0xc00000020L) != 0L) {
                val alriNoIconFlow = tablesHostViewModel?.alriNoBannerColor
                // Registering again with the current flow, or with null, moves the observation to
                // the new source and drops the old one, so a replaced view model is not observed
                // any longer.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, alriNoIconFlow)
                alriNoIcon = ViewDataBinding.safeUnbox(alriNoIconFlow?.value)
            }
            if ((dirty and 0xc0010000eL) != 0L) {
                val statusState = tablesHostViewModel?.statusState
                // The status button tint picks one of two color resources by the highlighted flag;
                // a null flag counts as not highlighted.
                val tintDirty = dirty and 0xc00000002L
                if (tintDirty != 0L) {
                    val highlightedFlow = statusState?.highlighted
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, highlightedFlow)
                    val highlighted = ViewDataBinding.safeUnbox(highlightedFlow?.value)
                    if (tintDirty != 0L) {
                        dirty = dirty or if (highlighted) 2199023255552L else 1099511627776L
                    }
                    statusButtonTint = if (highlighted) {
                        ViewDataBinding.getColorFromResource(statusButton, 2131034196)
                    } else {
                        ViewDataBinding.getColorFromResource(statusButton, 2131034199)
                    }
                }
                if ((dirty and 0xc00000004L) != 0L) {
                    val visibleFlow = statusState?.visible
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, visibleFlow)
                    statusPanelVisible = ViewDataBinding.safeUnbox(visibleFlow?.value)
                }
                if ((dirty and 0xc00000008L) != 0L) {
                    val buttonTextFlow = statusState?.buttonText
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, buttonTextFlow)
                    statusButtonText = buttonTextFlow?.value
                }
                if ((dirty and 0xc00100000L) != 0L) {
                    val labelTextFlow = statusState?.labelText
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 20, labelTextFlow)
                    statusLabelText = labelTextFlow?.value
                }
            }
            val tournamentDirty = dirty and 0xc00000080L
            if (tournamentDirty != 0L) {
                val tournamentModeFlow = tablesHostViewModel?.isTournamentTable
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, tournamentModeFlow)
                val inTournament = ViewDataBinding.safeUnbox(tournamentModeFlow?.value)
                if (tournamentDirty != 0L) {
                    dirty = dirty or if (inTournament) 549755813888L else 274877906944L
                }
                tablesButtonIcon = AppCompatResources.getDrawable(
                    tablesButton.context,
                    if (inTournament) 2131166151 else 2131166138
                )
            }
            if ((dirty and 0xc00000200L) != 0L) {
                val firstTableVisibleFlow = tablesHostViewModel?.firstTableVisible
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, firstTableVisibleFlow)
                firstTableVisible = ViewDataBinding.safeUnbox(firstTableVisibleFlow?.value)
            }
            if ((dirty and 0xc00000400L) != 0L) {
                val handHistorySlideFlow = tablesHostViewModel?.handHistorySlide
                ViewDataBindingKtx.updateStateFlowRegistration(this, 10, handHistorySlideFlow)
                handHistorySlide = handHistorySlideFlow?.value
            }
            // menuVisibility uses View constants: 0 is VISIBLE and 4 is INVISIBLE, so a closed
            // menu keeps its layout space.
            val menuDirty = dirty and 0xc00000800L
            if (menuDirty != 0L) {
                val menuOpenFlow = tablesHostViewModel?.isMenuVisible
                ViewDataBindingKtx.updateStateFlowRegistration(this, 11, menuOpenFlow)
                val menuOpen = ViewDataBinding.safeUnbox(menuOpenFlow?.value)
                if (menuDirty != 0L) {
                    dirty = dirty or if (menuOpen) 8796093022208L else 4398046511104L
                }
                menuVisibility = if (!menuOpen) 4 else 0
            }
            if ((dirty and 0xc00001000L) != 0L) {
                val alriNoTitleFlow = tablesHostViewModel?.alriNoBannerTitle
                ViewDataBindingKtx.updateStateFlowRegistration(this, 12, alriNoTitleFlow)
                alriNoTitle = alriNoTitleFlow?.value
            }
            if ((dirty and 0xc00008000L) != 0L) {
                // With a view model, the reused ResetSlideAction is pointed at it and the toast
                // follows isRefreshing; without one, both the action and the flow are null.
                val toastVisibleFlow = if (tablesHostViewModel != null) {
                    var action = resetSlideAction
                    if (action == null) {
                        action = ResetSlideAction()
                        resetSlideAction = action
                    }
                    action.viewModel = tablesHostViewModel
                    toastAction = action
                    tablesHostViewModel.isRefreshing
                } else {
                    toastAction = null
                    null
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 15, toastVisibleFlow)
                toastVisible = ViewDataBinding.safeUnbox(toastVisibleFlow?.value)
            }
            if ((dirty and 0xc00020000L) != 0L) {
                val thirdTableVisibleFlow = tablesHostViewModel?.thirdTableVisible
                ViewDataBindingKtx.updateStateFlowRegistration(this, 17, thirdTableVisibleFlow)
                thirdTableVisible = ViewDataBinding.safeUnbox(thirdTableVisibleFlow?.value)
            }
            if ((dirty and 0xc00080000L) != 0L) {
                val rebuyTextFlow = tablesHostViewModel?.rebuyText
                ViewDataBindingKtx.updateStateFlowRegistration(this, 19, rebuyTextFlow)
                rebuyText = rebuyTextFlow?.value
            }
            // Recomputed when the view model changes, on a full invalidation, when rebuyEnabled
            // changes (bit 21), or when reBuyStatus changes (bit 32).
            val rebuyEnabledDirty = dirty and 0xd00200000L
            if (rebuyEnabledDirty != 0L) {
                val rebuyEnabledFlow = tablesHostViewModel?.rebuyEnabled
                ViewDataBindingKtx.updateStateFlowRegistration(this, 21, rebuyEnabledFlow)
                rebuyEnabled = ViewDataBinding.safeUnbox(rebuyEnabledFlow?.value)
                if (rebuyEnabledDirty != 0L) {
                    // The waiting-notification branch below reads the re-buy status only when this bit is set
                    if (rebuyEnabled) {
                        dirty = dirty or 0x2000000000L
                    } else {
                        dirty = dirty or 0x1000000000L
                    }
                }
            }
            if ((dirty and 0xc00400000L) != 0L) {
                val alriNoStartFlow = tablesHostViewModel?.alriNoBannerTitleStyle
                ViewDataBindingKtx.updateStateFlowRegistration(this, 22, alriNoStartFlow)
                alriNoStart = ViewDataBinding.safeUnbox(alriNoStartFlow?.value)
            }
            if ((dirty and 0xc00800000L) != 0L) {
                val areaTypeFlow = tablesHostViewModel?.areaType
                ViewDataBindingKtx.updateStateFlowRegistration(this, 23, areaTypeFlow)
                areaType = areaTypeFlow?.value
            }
            if ((dirty and 0xc01000000L) != 0L) {
                val resultShownFlow = tablesHostViewModel?.isTournamentDialogVisible
                ViewDataBindingKtx.updateStateFlowRegistration(this, 24, resultShownFlow)
                resultShown = ViewDataBinding.safeUnbox(resultShownFlow?.value)
            }
            if ((dirty and 0xc04000000L) != 0L) {
                val backdropVisibleFlow = tablesHostViewModel?.handHistoryBackdropVisible
                ViewDataBindingKtx.updateStateFlowRegistration(this, 26, backdropVisibleFlow)
                handHistoryBackdropVisible = ViewDataBinding.safeUnbox(backdropVisibleFlow?.value)
            }
            if ((dirty and 0xc08000000L) != 0L) {
                val alriNoEndFlow = tablesHostViewModel?.alriNoBannerBodyStyle
                ViewDataBindingKtx.updateStateFlowRegistration(this, 27, alriNoEndFlow)
                alriNoEnd = ViewDataBinding.safeUnbox(alriNoEndFlow?.value)
            }
            if ((dirty and 0xc20000000L) != 0L) {
                val alriNoVisibleFlow = tablesHostViewModel?.alriNoBannerVisible
                ViewDataBindingKtx.updateStateFlowRegistration(this, 29, alriNoVisibleFlow)
                alriNoVisible = ViewDataBinding.safeUnbox(alriNoVisibleFlow?.value)
            }
            // This is the single LiveData source, so it uses updateLiveDataRegistration; a null
            // value reads as false.
            if ((dirty and 0xc40000000L) != 0L) {
                val networkErrorLiveData = tablesHostViewModel?.isDisconnected
                updateLiveDataRegistration(30, networkErrorLiveData)
                networkErrorVisible = ViewDataBinding.safeUnbox(networkErrorLiveData?.value)
            }
            if ((dirty and 0xc80000000L) != 0L) {
                val secondTableVisibleFlow = tablesHostViewModel?.secondTableVisible
                ViewDataBindingKtx.updateStateFlowRegistration(this, 31, secondTableVisibleFlow)
                secondTableVisible = ViewDataBinding.safeUnbox(secondTableVisibleFlow?.value)
            }
            // The re-buy notification is shown only for status AVAILABLE; a null status or a null
            // view model gives false.
            if ((dirty and 0xd00000000L) != 0L) {
                reBuyStatusFlow = tablesHostViewModel?.reBuyStatus
                ViewDataBindingKtx.updateStateFlowRegistration(this, 32, reBuyStatusFlow)
                reBuyStatus = reBuyStatusFlow?.value
                rebuyAvailable = reBuyStatus == ReBuyStatus.AVAILABLE
            }
            // Bit 33 together with bits 34 and 35 refreshes the banner subtitle.
            if ((dirty and 0xe00000000L) != 0L) {
                val alriNoMessageFlow = tablesHostViewModel?.alriNoBannerBody
                ViewDataBindingKtx.updateStateFlowRegistration(this, 33, alriNoMessageFlow)
                alriNoMessage = alriNoMessageFlow?.value
            }
        }
        // The waiting notification is shown only when re-buy is enabled and the status is UNKNOWN.
        var rebuyWaiting = false
        // Bit 37 is set above only when rebuyEnabled is true, so the status is read here only in
        // that case.
        if ((dirty and 0x2000000000L) != 0L) {
            if (tablesHostViewModel != null) {
                reBuyStatusFlow = tablesHostViewModel.reBuyStatus
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 32, reBuyStatusFlow)
            // When there is no flow, the status read earlier in this pass is used instead. With
            // the view model null the flow is null as well, and the result stays false.
            val currentStatus = if (reBuyStatusFlow != null) reBuyStatusFlow.value else reBuyStatus
            rebuyWaiting = currentStatus == ReBuyStatus.UNKNOWN
        }
        // Outside a pass that touched re-buy state, or with re-buy disabled, the flag is forced to
        // false. For example, enabled with status UNKNOWN shows the waiting notification and hides
        // the AVAILABLE one; enabled with status AVAILABLE does the opposite.
        val rebuyWaitingDirty = (dirty and 0xd00200000L) != 0L
        if (!rebuyWaitingDirty || !rebuyEnabled) {
            rebuyWaiting = false
        }
        // A null areaType leaves the current background in place rather than clearing it.
        if ((dirty and 0xc00800000L) != 0L) {
            val view = areaBackgroundImage
            if (areaType != null) {
                val backgroundRes: Int
                // The first enum constant maps to case 1, the second to case 2, and every later
                // constant falls through to the shared default background.
                when (areaType.ordinal + 1) {
                    1 -> backgroundRes = 2131166373
                    2 -> backgroundRes = 2131165505
                    else -> backgroundRes = 2131166340
                }
                view.setBackgroundResource(backgroundRes)
            }
        }
        // Listeners and fixed setup are applied only on a full invalidation (bit 35), because they
        // do not depend on the view model.
        if ((0x800000000L and dirty) != 0L) {
            // Each listener carries a source id that onItemClick dispatches on. For example,
            // playersClickListener is id 8, which slides the hand history in.
            handHistoryButton.setOnClickListener(playersClickListener)
            menuButton.setOnClickListener(tablesClickListener)
            reportProblemButton.setOnClickListener(tabClickListener)
            tablesButton.setOnClickListener(cardsClickListener)
            firstTableCards.root.setOnClickListener(backClickListener)
            rebuyNotification.root.setOnClickListener(statusClickListener)
            // The waiting notification's text is a fixed string resource set once here, while
            // rebuyNotification's text follows the rebuyText flow.
            rebuyWaitingNotification.setText(root.resources.getString(2132018547))
            secondTableCards.root.setOnClickListener(rebuyClickListener)
            handHistoryBackdrop.setOnClickListener(muteClickListener)
            menuBackdrop.setOnClickListener(overlayClickListener)
            resultBackdrop.setOnClickListener(menuClickListener)
            // handHistory and the pager get callback factories bound to this binding, rather than
            // ClickListener instances.
            handHistory.setPrimary(viewBindingCallback)
            ViewPagerBindings.setup(tablesPager, refreshListenerFactory, null)
            thirdTableCards.root.setOnClickListener(closeClickListener)
        }
        if ((dirty and 0xc00000080L) != 0L) {
            tablesButton.setImageDrawable(tablesButtonIcon)
        }
        // backgroundTintList needs API 21; on older versions the tint is computed but not applied.
        if ((dirty and 0xc00000002L) != 0L && android.os.Build.VERSION.SDK_INT >= 21) {
            statusButton.backgroundTintList = ColorStateList.valueOf(statusButtonTint)
        }
        if ((dirty and 0xc00000008L) != 0L) {
            TextViewBindingAdapter.setText(statusButton, statusButtonText)
        }
        if ((dirty and 0xc00000200L) != 0L) {
            firstTableCards.root.setVisible(firstTableVisible)
        }
        if ((0xc40000000L and dirty) != 0L) {
            networkErrorOverlay.root.setVisible(networkErrorVisible)
        }
        if ((dirty and 0xc00000004L) != 0L) {
            statusPanel.setVisible(statusPanelVisible)
        }
        if ((dirty and 0xc00100000L) != 0L) {
            TextViewBindingAdapter.setText(statusLabel, statusLabelText)
        }
        if ((dirty and 0xc00000800L) != 0L) {
            // The menu and its backdrop always share one visibility, so a tap on the backdrop
            // (source id 5) can close a menu that is visible.
            tableMenu.root.visibility = menuVisibility
            menuBackdrop.visibility = menuVisibility
        }
        // The included menu binding gets the view model only on a model swap or a full
        // invalidation; after that it follows the model's flows by itself.
        if ((0xc00000000L and dirty) != 0L) {
            tableMenu.setViewModel(tablesHostViewModel)
        }
        if ((0xd00000000L and dirty) != 0L) {
            rebuyNotification.root.setVisibleOrGone(rebuyAvailable)
        }
        if ((dirty and 0xc00080000L) != 0L) {
            rebuyNotification.setText(rebuyText)
        }
        // Uses the same condition that forced rebuyWaiting, so the view is updated only in passes
        // where the value was computed.
        if (rebuyWaitingDirty) {
            rebuyWaitingNotification.root.setVisibleOrGone(rebuyWaiting)
        }
        if ((0xc80000000L and dirty) != 0L) {
            secondTableCards.root.setVisible(secondTableVisible)
        }
        if ((dirty and 0xc04000000L) != 0L) {
            val backdrop = handHistoryBackdrop
            // 0 is VISIBLE and 4 is INVISIBLE.
            val visibility = if (handHistoryBackdropVisible) 0 else 4
            // Fades the backdrop in or out instead of switching its visibility at once
            if (visibility != backdrop.visibility) {
                val animation: Animation
                if (visibility == 0) {
                    // When fading in, the view is made visible before the animation so the fade
                    // can be seen; when fading out, the hidden state is set only in the end
                    // callback.
                    backdrop.visibility = visibility
                    animation = AlphaAnimation(0.0f, 1.0f)
                } else {
                    animation = AlphaAnimation(1.0f, 0.0f)
                    val hideAction = SetVisibilityAction(backdrop, visibility)
                    animation.setAnimationListener(AnimationEndCallback(hideAction))
                }
                // All overlay animations here run for 200 ms.
                animation.duration = 200L
                backdrop.startAnimation(animation)
            }
        }
        if ((dirty and 0xc01000000L) != 0L) {
            // The result backdrop and the result layout are toggled together, and INVISIBLE keeps
            // their layout space.
            resultBackdrop.setVisibleOrInvisible(resultShown)
            tableResult.root.setVisibleOrInvisible(resultShown)
        }
        // handHistorySlide is dereferenced with !!, so this branch needs a view model whose
        // handHistorySlide flow holds a non-null value.
        if ((dirty and 0xc00000400L) != 0L) {
            val view = handHistory.root
            when (handHistorySlide!!) {
                // CREATE hides the panel at once, with no animation.
                HandHistorySlide.CREATE -> view.visibility = 4
                HandHistorySlide.SLIDEOUT -> {
                    // The four-float TranslateAnimation uses pixel offsets, so the panel moves
                    // 1000 px along x to the right, and HideViewOnEnd hides it when the move ends.
                    val animation: Animation = TranslateAnimation(0.0f, 1000.0f, 0.0f, 0.0f)
                    val hideAction = HideViewOnEnd(view)
                    animation.setAnimationListener(AnimationEndCallback(hideAction))
                    animation.duration = 200L
                    view.startAnimation(animation)
                }
                HandHistorySlide.SLIDEIN -> {
                    view.visibility = 0
                    // Slide-in makes the view visible first and then moves it from 1000 px to the
                    // right back to its place.
                    val animation: Animation = TranslateAnimation(1000.0f, 0.0f, 0.0f, 0.0f)
                    animation.duration = 200L
                    view.startAnimation(animation)
                }
                HandHistorySlide.HIDE_WITH_FADE_OUT -> {
                    // Fades out with deceleration over the same 200 ms, then hides the view
                    // through HideViewOnEnd.
                    val animation: Animation = AlphaAnimation(1.0f, 0.0f)
                    val fadeOutAction = HideViewOnEnd(view)
                    animation.setAnimationListener(AnimationEndCallback(fadeOutAction))
                    animation.interpolator = DecelerateInterpolator()
                    animation.duration = 200L
                    view.startAnimation(animation)
                }
            }
        }
        if ((dirty and 0xc20000000L) != 0L) {
            alriNoBanner.root.setVisible(alriNoVisible)
        }
        if ((dirty and 0xc00001000L) != 0L) {
            alriNoBanner.setTitle(alriNoTitle)
        }
        // The banner gets six separate inputs, each under its own mask, so a change to one field
        // does not rewrite the others.
        if ((0xe00000000L and dirty) != 0L) {
            alriNoBanner.setSubtitle(alriNoMessage)
        }
        if ((dirty and 0xc00400000L) != 0L) {
            alriNoBanner.setCount(alriNoStart)
        }
        if ((dirty and 0xc08000000L) != 0L) {
            alriNoBanner.setIconRes(alriNoEnd)
        }
        if ((dirty and 0xc00000020L) != 0L) {
            alriNoBanner.setColorRes(alriNoIcon)
        }
        if ((dirty and 0xc00020000L) != 0L) {
            thirdTableCards.root.setVisible(thirdTableVisible)
        }
        if ((dirty and 0xc00008000L) != 0L) {
            val toastView = toast
            // Click and swipe share one ResetSlideAction, so either gesture writes false into
            // refreshTrigger.
            toastView.onClick = toastAction!!
            toastView.onSwipe = toastAction
            // The toast's visibility is written into its own state holder rather than set on the
            // view directly.
            toastView.visible.value = toastVisible
        }
        // The children run after this binding has set their variables and listeners, so each child
        // binds with the values from this pass.
        executeBindingsOn(alriNoBanner)
        executeBindingsOn(firstTableCards)
        executeBindingsOn(secondTableCards)
        executeBindingsOn(thirdTableCards)
        executeBindingsOn(tableMenu)
        executeBindingsOn(handHistory)
        executeBindingsOn(tableResult)
        executeBindingsOn(networkErrorOverlay)
        executeBindingsOn(rebuyNotification)
        executeBindingsOn(rebuyWaitingNotification)
    }

    companion object {
        /**
         * Sized 26 to match the view count given to mapBindings.
         */
        private val INCLUDES = ViewDataBinding.IncludedLayouts(26)
        private val VIEWS_WITH_IDS: SparseIntArray

        init {
            // Included layouts: view indexes, their layout ids and layout names
            INCLUDES.setIncludes(
                0,
                arrayOf(
                    "layout_tech_works_banner", "layout_multitable_table_cards", "layout_multitable_table_cards",
                    "layout_multitable_table_cards", "layout_table_menu", "layout_hand_history", "layout_table_result",
                    "layout_network_error_overlay", "shadowed_notification", "shadowed_notification"
                ),
                intArrayOf(14, 15, 16, 17, 18, 19, 20, 21, 22, 23),
                intArrayOf(
                    2131558695, 2131558663, 2131558663, 2131558663, 2131558690, 2131558622, 2131558691,
                    2131558669, 2131558853, 2131558853
                )
            )
            // Two views found by resource id are mapped to array slots 24 and 25; they are not
            // included layouts.
            VIEWS_WITH_IDS = SparseIntArray()
            VIEWS_WITH_IDS.put(io.brivalia.client.R.id.rotate_device, 24)
            VIEWS_WITH_IDS.put(io.brivalia.client.R.id.viewPager, 25)
        }
    }
}
