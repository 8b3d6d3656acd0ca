/*
 * Binds a hand-history panel layout to a HandHistoryViewModel: a pager of hands, previous and next
 * buttons, title, subtitle and time texts, and four included skeleton layouts. Each view-model
 * StateFlow is registered under a local field id, and a change to it sets a matching bit in
 * _dirtyFlags. executeBindings then snapshots those bits, re-reads and re-registers only the flows
 * whose bits are set, and pushes the values into the views before binding the included layouts.
 * The data also flows the other way: page swipes and the arrow buttons write a new index into
 * handIndexState, which flows back to the pager on the next pass.
 */
package app.ui.binding

import ui.ViewPagerBindings
import app.poker.ui.setVisibleOrHidden
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import binding.ClickListener
import binding.ViewBindingCallbackFactory
import solneno.HandHistoryViewModel
import io.brivalia.client.ui.util.InterceptorConstraintLayout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.text.DateFormat
import java.util.Date

/**
 * The private constructor receives the slot array filled by mapBindings and hands slots 1 to 15 to
 * PanelBinding by index, so the slot numbers here must match the layout mapping. Slots 12 to 15
 * hold the included layouts listed in INCLUDES.
 */
class HandHistoryPanelBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : PanelBinding(
    component,
    view,
    os[1] as View,
    os[15] as PlainViewBinding,
    os[13] as PlainViewBinding,
    os[12] as PlainViewBinding,
    os[14] as PlainViewBinding,
    os[3] as View,
    os[2] as ViewPager2,
    os[8] as View,
    os[9] as View,
    os[5] as TextView,
    os[7] as TextView,
    os[4] as TextView,
    os[6] as TextView
), ClickListener.ClickHandler {
    // Writes the page selected by the user back into the view model.
    val pageChangeCallback: InverseBindingListener = InverseBindingListener {
        // Runs when the pager reports a page change. It does nothing until a view model has been
        // set, and nothing if handIndexState is null.
        val newPosition = pager.currentItem
        val vm = mSecondaryItem
        if (vm != null) {
            vm.handIndexState?.value = newPosition
        }
    }
    /**
     * Bit n for n from 0 to 16 marks local field id n (field 15 is 0x8000), 0x20000 marks
     * setSecondary, 0x40000 marks setPrimary and 0x80000 marks invalidateAll. The field starts at
     * -1 with every bit set, and the init block's invalidateAll then narrows it to 0x80000.
     */
    var _dirtyFlags: Long = -1L
    val rootLayout: InterceptorConstraintLayout
    val previousButton: AppCompatImageButton
    val nextButton: AppCompatImageButton
    val firstClickListener: ClickListener
    val secondClickListener: ClickListener
    val thirdClickListener: ClickListener

    init {
        // Clearing the tags left by layout inflation lets the data-binding base class know these
        // views are now claimed by this binding.
        primaryView.tag = null
        setContainedBinding(primarySkeleton)
        setContainedBinding(handSkeleton)
        setContainedBinding(secondarySkeleton)
        setContainedBinding(footerSkeleton)
        secondaryView.tag = null
        rootLayout = os[0] as InterceptorConstraintLayout
        rootLayout.tag = null
        previousButton = os[10] as AppCompatImageButton
        previousButton.tag = null
        nextButton = os[11] as AppCompatImageButton
        nextButton.tag = null
        pager.tag = null
        emptyView.tag = null
        loadingView.tag = null
        titleText.tag = null
        footerText.tag = null
        subtitleText.tag = null
        timeText.tag = null
        setRootTag(view)
        // The numbers 1, 2 and 3 are the source ids that onItemClick switches on; they must
        // stay in step with it.
        firstClickListener = ClickListener(this, 1)
        secondClickListener = ClickListener(this, 2)
        thirdClickListener = ClickListener(this, 3)
        // This comes last in init because it requests a rebind, and the rebind reads the listener
        // and view fields assigned above.
        invalidateAll()
    }

    /**
     * Twenty is the slot count, and it must cover every index used by the private constructor,
     * INCLUDES and VIEWS_WITH_IDS (0 to 19).
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 20, INCLUDES, VIEWS_WITH_IDS)
    )

    /**
     * Called with the local field id under which a flow or included binding was registered. Each
     * branch's cast only checks the type, and the handler sets the matching dirty bit. An unknown
     * id returns false, which tells the base class that no rebind is needed.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                observable as StateFlow<*>?
                return onChangeSkeleton4Visible(fieldId)
            }
            1 -> {
                observable as StateFlow<*>?
                return onChangeSeatFlow(fieldId)
            }
            2 -> {
                observable as PlainViewBinding?
                return onChangeCardsModel(fieldId)
            }
            3 -> {
                observable as StateFlow<*>?
                return onChangePagerIndex(fieldId)
            }
            4 -> {
                observable as StateFlow<*>?
                return onChangeBetText(fieldId)
            }
            5 -> {
                observable as StateFlow<*>?
                return onChangeSkeleton2Visible(fieldId)
            }
            6 -> {
                observable as StateFlow<*>?
                return onChangeSkeleton6Visible(fieldId)
            }
            7 -> {
                observable as StateFlow<*>?
                return onChangeDateValue(fieldId)
            }
            8 -> {
                observable as StateFlow<*>?
                return onChangeHandNumber(fieldId)
            }
            9 -> {
                observable as PlainViewBinding?
                return onChangeSkeleton4Binding(fieldId)
            }
            10 -> {
                observable as StateFlow<*>?
                return onChangeTitleState(fieldId)
            }
            11 -> {
                observable as StateFlow<*>?
                return onChangeMessageVisible(fieldId)
            }
            12 -> {
                observable as PlainViewBinding?
                return onChangeSkeletonState(fieldId)
            }
            13 -> {
                observable as StateFlow<*>?
                return onChangeDateFlag(fieldId)
            }
            14 -> {
                observable as PlainViewBinding?
                return onChangeDateModel(fieldId)
            }
            15 -> {
                observable as MutableStateFlow<*>?
                return onChangeTimestamp(fieldId)
            }
            16 -> {
                observable as StateFlow<*>?
                return onChangeNavigationVisible(fieldId)
            }
        }
        return false
    }

    /**
     * Forwards the owner to the four included bindings, so their StateFlow registrations follow
     * the same lifecycle as this binding's.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        secondarySkeleton.setLifecycleOwner(lifecycleOwner)
        handSkeleton.setLifecycleOwner(lifecycleOwner)
        footerSkeleton.setLifecycleOwner(lifecycleOwner)
        primarySkeleton.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Sets bit 0x40000, announces property id 19 to observers and schedules a rebind. The stored
     * item is what source id 1 in onItemClick runs.
     */
    override fun setPrimary(secondary: ViewBindingCallbackFactory?) {
        this.mPrimaryItem = secondary
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x40000L
        }
        notifyPropertyChanged(19)
        requestRebind()
    }

    /**
     * Bit 0x20000 appears in every mask of the form 0xa…… in executeBindings. Swapping the view
     * model therefore re-reads and re-registers every flow against the new model on the next pass.
     */
    override fun setSecondary(handHistoryVM: HandHistoryViewModel?) {
        this.mSecondaryItem = handHistoryVM
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x20000L
        }
        notifyPropertyChanged(126)
        requestRebind()
    }

    /**
     * Every onChange handler follows this pattern: only fieldId 0, a change to the whole observed
     * object, marks the slot dirty. Any other fieldId returns false, and the caller then does not
     * rebind.
     */
    fun onChangeCardsModel(index: Int): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x4L
        }
        return true
    }

    fun onChangeSkeleton4Binding(index: Int): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x200L
        }
        return true
    }

    fun onChangeDateModel(index: Int): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x4000L
        }
        return true
    }

    fun onChangeSkeletonState(index: Int): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x1000L
        }
        return true
    }

    /**
     * Field 1 is registered to currentHandId, so bit 0x2 drives a rebuild of the subtitle.
     */
    fun onChangeSeatFlow(index: Int): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x2L
        }
        return true
    }

    fun onChangeDateValue(index: Int): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x80L
        }
        return true
    }

    /**
     * Field 15 is registered to handIndexState, so bit 0x8000 makes the next pass move the pager.
     */
    fun onChangeTimestamp(index: Int): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x8000L
        }
        return true
    }

    /**
     * Field 8 is registered to currentHandNumber. Bit 0x100 shares the title mask 0xa2100 with bit
     * 0x2000, so a change to either value rebuilds the counter text.
     */
    fun onChangeHandNumber(index: Int): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x100L
        }
        return true
    }

    fun onChangeSkeleton2Visible(index: Int): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x20L
        }
        return true
    }

    fun onChangeSkeleton4Visible(index: Int): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x1L
        }
        return true
    }

    fun onChangePagerIndex(index: Int): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x8L
        }
        return true
    }

    fun onChangeSkeleton6Visible(index: Int): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x40L
        }
        return true
    }

    fun onChangeMessageVisible(index: Int): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x800L
        }
        return true
    }

    /**
     * Dispatches on the ids passed to the three ClickListener instances in init. Source 2 is the
     * previous button, 3 is the next button and 1 is primaryView. An unknown id does nothing.
     */
    override fun onItemClick(sourceId: Int) {
        when (sourceId) {
            1 -> {
                val primary = mPrimaryItem
                primary?.run()
            }
            2 -> {
                // step back one hand, wrapping around the hand count
                val secondary = mSecondaryItem
                if (secondary != null) {
                    val propF = secondary.handIndexState
                    // Kotlin's mod keeps the result between 0 and handCount - 1. For example,
                    // index 0 with 5 hands gives (-1).mod(5) = 4, which wraps to the last hand. A
                    // null index stays null because of the let.
                    propF.value = propF.value?.let { currIndex ->
                        val handCount = secondary.handCount.value
                        (currIndex - 1).mod(handCount)
                    }
                }
            }
            3 -> {
                // step forward one hand, wrapping around the hand count
                val secondary = mSecondaryItem
                if (secondary != null) {
                    val propF = secondary.handIndexState
                    // With 5 hands, index 4 gives 5.mod(5) = 0, which wraps to the first hand. The
                    // write reaches the pager through field 15 on the next pass.
                    propF.value = propF.value?.let { currIndex ->
                        val handCount = secondary.handCount.value
                        (currIndex + 1).mod(handCount)
                    }
                }
            }
        }
    }

    fun onChangeTitleState(index: Int): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x400L
        }
        return true
    }

    fun onChangeBetText(index: Int): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x10L
        }
        return true
    }

    /**
     * Field 13 is registered to handCount in executeBindings, so bit 0x2000 rebuilds the counter
     * title together with the hand number.
     */
    fun onChangeDateFlag(index: Int): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x2000L
        }
        return true
    }

    /**
     * Field 16 is registered to hasHands, and bit 0x10000 toggles the previous and next buttons.
     */
    fun onChangeNavigationVisible(index: Int): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x10000L
        }
        return true
    }

    /**
     * Reads every flow that is marked dirty first, then writes all the views, and finally runs the
     * included bindings. Values whose bit is clear keep their defaults and are never written,
     * because every write is guarded by the same mask as its read.
     */
    override fun executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives while views are
        // being updated then sets fresh bits and causes another pass instead of being lost.
        val dirtyFlags: Long = synchronized(this) {
            val flags = _dirtyFlags
            _dirtyFlags = 0L
            flags
        }
        val secondaryInSecondaryGroup: HandHistoryViewModel? = mSecondaryItem
        var skeleton4Visible = false
        var subtitle: String? = null
        var skeleton5Visible = false
        var placeholderVisible = false
        var skeleton2Visible = false
        var skeleton6Visible = false
        var timestamp = 0L
        var counter: String? = null
        var contentVisible = false
        var messageVisible = false
        var handIndex: Int? = null
        var navigationVisible = false
        // 0xbadfb is the union of every read mask below. After invalidateAll only bit 0x80000 is
        // set, and it lies in every mask (0xa0001 contains 0x80000), so the first pass reads every
        // flow.
        if ((dirtyFlags and 0xbadfbL) != 0L) {
            if ((dirtyFlags and 0xa0001L) != 0L) {
                val flow = secondaryInSecondaryGroup?.is4CardSkeletonVisible
                // Registers this binding for the flow under local field id 0 and replaces any flow
                // previously held in that slot. A null flow clears the slot once the view model is
                // gone.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, flow)
                // safeUnbox turns a null flow or a null value into false, so a missing view model
                // hides the view.
                skeleton4Visible = ViewDataBinding.safeUnbox(flow?.value)
            }
            if ((dirtyFlags and 0xa0002L) != 0L) {
                val flow = secondaryInSecondaryGroup?.currentHandId
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, flow)
                val value = flow?.value
                // The current hand id is passed as the format argument of the string resource
                // whose id is given here.
                subtitle = subtitleText.resources.getString(2132017630, value)
            }
            if ((dirtyFlags and 0xa0008L) != 0L) {
                val flow = secondaryInSecondaryGroup?.is5CardSkeletonVisible
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, flow)
                skeleton5Visible = ViewDataBinding.safeUnbox(flow?.value)
            }
            if ((dirtyFlags and 0xa0010L) != 0L) {
                val flow = secondaryInSecondaryGroup?.isLoadingViews
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, flow)
                placeholderVisible = ViewDataBinding.safeUnbox(flow?.value)
            }
            if ((dirtyFlags and 0xa0020L) != 0L) {
                val flow = secondaryInSecondaryGroup?.is2CardSkeletonVisible
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, flow)
                skeleton2Visible = ViewDataBinding.safeUnbox(flow?.value)
            }
            if ((dirtyFlags and 0xa0040L) != 0L) {
                val flow = secondaryInSecondaryGroup?.is6CardSkeletonVisible
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, flow)
                skeleton6Visible = ViewDataBinding.safeUnbox(flow?.value)
            }
            if ((dirtyFlags and 0xa0080L) != 0L) {
                val flow = secondaryInSecondaryGroup?.currentHandTimestamp
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, flow)
                timestamp = ViewDataBinding.safeUnbox(flow?.value)
            }
            // Two flows feed one text, so both are registered and either bit triggers the rebuild.
            // Field 8 holds the hand number and field 13 holds the hand count.
            if ((dirtyFlags and 0xa2100L) != 0L) {
                val numberFlow = secondaryInSecondaryGroup?.currentHandNumber
                val countFlow = secondaryInSecondaryGroup?.handCount
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, numberFlow)
                ViewDataBindingKtx.updateStateFlowRegistration(this, 13, countFlow)
                val handNumber = numberFlow?.value
                val handCount = countFlow?.value
                counter = titleText.resources.getString(2132017623, handNumber, handCount)
            }
            if ((dirtyFlags and 0xa0400L) != 0L) {
                val flow = secondaryInSecondaryGroup?.isRealViewsVisible
                ViewDataBindingKtx.updateStateFlowRegistration(this, 10, flow)
                contentVisible = ViewDataBinding.safeUnbox(flow?.value)
            }
            if ((dirtyFlags and 0xa0800L) != 0L) {
                val flow = secondaryInSecondaryGroup?.isEmptyMessageVisible
                ViewDataBindingKtx.updateStateFlowRegistration(this, 11, flow)
                messageVisible = ViewDataBinding.safeUnbox(flow?.value)
            }
            // handIndex stays null when there is no model or no value, and the pager step below is
            // skipped in that case.
            if ((dirtyFlags and 0xa8000L) != 0L) {
                val flow = secondaryInSecondaryGroup?.handIndexState
                ViewDataBindingKtx.updateStateFlowRegistration(this, 15, flow)
                handIndex = flow?.value
            }
            if ((dirtyFlags and 0xb0000L) != 0L) {
                val flow = secondaryInSecondaryGroup?.hasHands
                ViewDataBindingKtx.updateStateFlowRegistration(this, 16, flow)
                navigationVisible = ViewDataBinding.safeUnbox(flow?.value)
            }
        }

        // Only invalidateAll sets bit 0x80000. Listeners and pager wiring are therefore attached
        // once per full invalidation and not on every flow change.
        if ((dirtyFlags and 0x80000L) != 0L) {
            primaryView.setOnClickListener(firstClickListener)
            previousButton.setOnClickListener(secondClickListener)
            nextButton.setOnClickListener(thirdClickListener)
            // Each page change calls pageChangeCallback, which copies pager.currentItem into
            // handIndexState.
            ViewPagerBindings.setup(pager, { pageChangeCallback.onChange() }, null)
            // clipToOutline exists only from API 21, so older devices skip it.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                rootLayout.clipToOutline = true
            }
        }

        if ((dirtyFlags and 0xa0020L) != 0L) {
            primarySkeleton.root.setVisibleOrHidden(skeleton2Visible)
        }

        if ((dirtyFlags and 0xa0001L) != 0L) {
            handSkeleton.root.setVisibleOrHidden(skeleton4Visible)
        }

        if ((dirtyFlags and 0xa0008L) != 0L) {
            secondarySkeleton.root.setVisibleOrHidden(skeleton5Visible)
        }

        if ((dirtyFlags and 0xa0040L) != 0L) {
            footerSkeleton.root.setVisibleOrHidden(skeleton6Visible)
        }

        // The secondary, empty and loading views all share the isLoadingViews value.
        if ((dirtyFlags and 0xa0010L) != 0L) {
            secondaryView.setVisibleOrHidden(placeholderVisible)
            emptyView.setVisibleOrHidden(placeholderVisible)
            loadingView.setVisibleOrHidden(placeholderVisible)
        }

        if ((dirtyFlags and 0xb0000L) != 0L) {
            previousButton.setVisibleOrHidden(navigationVisible)
            nextButton.setVisibleOrHidden(navigationVisible)
        }

        // The pager, title, subtitle and time texts are all shown together from
        // isRealViewsVisible.
        if ((dirtyFlags and 0xa0400L) != 0L) {
            pager.setVisibleOrHidden(contentVisible)
            titleText.setVisibleOrHidden(contentVisible)
            subtitleText.setVisibleOrHidden(contentVisible)
            timeText.setVisibleOrHidden(contentVisible)
        }

        // The pager moves only when its adapter has pages and an index is known. This stops a jump
        // to a page that does not exist yet, and the move is animated.
        if ((dirtyFlags and 0xa8000L) != 0L) {
            val pager = this.pager
            val pagerCount = pager.adapter?.itemCount ?: 0
            if (pagerCount != 0 && handIndex != null) {
                pager.setCurrentItem(handIndex, true)
            }
        }

        if ((dirtyFlags and 0xa2100L) != 0L) {
            TextViewBindingAdapter.setText(titleText, counter)
        }

        if ((dirtyFlags and 0xa0800L) != 0L) {
            footerText.setVisibleOrHidden(messageVisible)
        }

        if ((dirtyFlags and 0xa0002L) != 0L) {
            TextViewBindingAdapter.setText(subtitleText, subtitle)
        }

        if ((dirtyFlags and 0xa0080L) != 0L) {
            // Formats in the device's default locale with a short date and a medium time. When no
            // model is set, safeUnbox yields 0, and the Unix epoch is shown.
            timeText.text = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM).format(Date(timestamp))
        }

        // Runs the included layouts' own pending bindings after this binding's views are updated.
        executeBindingsOn(secondarySkeleton)
        executeBindingsOn(handSkeleton)
        executeBindingsOn(footerSkeleton)
        executeBindingsOn(primarySkeleton)
    }

    /**
     * Reports work pending if this binding has dirty bits or any of the four included bindings
     * does. It checks its own flags first.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (_dirtyFlags != 0L) {
                return true
            }
        }
        if (secondarySkeleton.hasPendingBindings()) {
            return true
        }
        if (handSkeleton.hasPendingBindings()) {
            return true
        }
        if (footerSkeleton.hasPendingBindings()) {
            return true
        }
        if (primarySkeleton.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Resets the bits to the setup bit only, rather than OR-ing it in, and marks every included
     * binding as fully dirty before requesting one rebind.
     */
    override fun invalidateAll() {
        synchronized(this) {
            _dirtyFlags = 0x80000L
        }
        secondarySkeleton.invalidateAll()
        handSkeleton.invalidateAll()
        footerSkeleton.invalidateAll()
        primarySkeleton.invalidateAll()
        requestRebind()
    }

    companion object {
        /**
         * Sized for the 20 slots. The included layouts belong to slot 0, the root, and are stored
         * in slots 12 to 15 in the order the names are listed.
         */
        private val INCLUDES = ViewDataBinding.IncludedLayouts(20)
        private val VIEWS_WITH_IDS = SparseIntArray()

        init {
            INCLUDES.setIncludes(
                0,
                arrayOf(
                    "layout_hand_history_skeleton5", "layout_hand_history_skeleton4",
                    "layout_hand_history_skeleton6", "layout_hand_history_skeleton2"
                ),
                intArrayOf(12, 13, 14, 15),
                intArrayOf(2131558625, 2131558624, 2131558626, 2131558623)
            )

            // Maps view ids without binding expressions to slots 16 to 19, so mapBindings can
            // place them in the slot array.
            VIEWS_WITH_IDS.put(2131363814, 16)
            VIEWS_WITH_IDS.put(2131363063, 17)
            VIEWS_WITH_IDS.put(2131363813, 18)
            VIEWS_WITH_IDS.put(2131362103, 19)
        }
    }
}
