/*
 * Binds a collapsible side-pot panel, made of a header with title, subtitle and shimmer strip plus
 * eight included rows, to a TableViewModel. Clicks on the root, title or subtitle call
 * toggleExpanded. The view model's loseLiveData, isExpandedLiveData and showdownLiveData are
 * observed, and each change sets a bit in dirtyFlags through onFieldChange. executeBindings takes
 * and clears those bits under a lock, recomputes only the parts whose masks they hit, and then
 * binds the eight rows. dirtyFlags is the one piece of state that the change callbacks write and
 * each pass reads.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.binding.BindingUtils
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import binding.ClickListener
import io.brivalia.client.R
import app.poker.ui.Event
import app.poker.ui.ShimmerResetRunnable
import app.poker.ui.setVisibility
import app.table.flow.TableViewModel
import io.supercharge.shimmerlayout.ShimmerLayout

/**
 * The mapped array is used by index: 0 is the root, 1 the shimmer layout, 2 and 3 the title and
 * subtitle, 4 to 11 the eight rows, and 12 the rake-bar Flow.
 */
class SidePotBinding private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : ShimmerSkeletonBinding(component, view, bindings[4] as TextValueBinding2?, bindings[5] as TextValueBinding2?, bindings[6] as TextValueBinding2?, bindings[7] as TextValueBinding2?, bindings[8] as TextValueBinding2?, bindings[9] as TextValueBinding2?, bindings[10] as TextValueBinding2?, bindings[11] as TextValueBinding2?, bindings[2] as AppCompatTextView?, bindings[1] as ShimmerLayout?, bindings[3] as AppCompatTextView?),
    ClickListener.ClickHandler {

    /**
     * Maps the inflated view into the 13-slot array once, then hands that array to the private
     * constructor.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, sidePotBindings(component, view))

    companion object {
        // Thirteen slots, matching the count passed to mapBindings; the includes set below fill
        // slots 4 to 11.
        private val includes = ViewDataBinding.IncludedLayouts(13)
        private val viewsWithIds : SparseIntArray

        init {
            // One entry per row; position i in this array, in the slot array and in the layout
            // array all describe the same include.
            val includeArr = arrayOf("layout_side_pot", "layout_side_pot", "layout_side_pot", "layout_side_pot", "layout_side_pot", "layout_side_pot", "layout_side_pot", "layout_side_pot")
            viewsWithIds = SparseIntArray()
            // The rake-bar view is found by its id and placed in slot 12.
            viewsWithIds.put(R.id.side_pot_rake_bar, 12)
            includes.setIncludes(0, includeArr, intArrayOf(4, 5, 6, 7, 8, 9, 10, 11), intArrayOf(R.layout.layout_side_pot, R.layout.layout_side_pot, R.layout.layout_side_pot, R.layout.layout_side_pot, R.layout.layout_side_pot, R.layout.layout_side_pot, R.layout.layout_side_pot, R.layout.layout_side_pot))
        }

        @JvmStatic
        private fun sidePotBindings(component: DataBindingComponent?, view: View): Array<Any?> = BindingUtils.mapBindings(component, view, 13, includes, viewsWithIds)

    }

    /**
     * Pending-work bits: 0x1 to 0x400 come from onFieldChange, 0x800 from setViewModel and 0x1000
     * from invalidateAll; the starting value of -1 is replaced when invalidateAll runs at the end
     * of init.
     */
    var dirtyFlags = -1L
    val rootLayout: ConstraintLayout
    /**
     * The second argument is the sourceId that onItemClick switches on: 1 for the root, 2 for the
     * title, 3 for the subtitle.
     */
    val rootClickListener: ClickListener = ClickListener(this, 1)
    val tagClickListener: ClickListener = ClickListener(this, 2)
    val footerClickListener: ClickListener = ClickListener(this, 3)

    init {
        bindings[12] as Flow?
        this.rootLayout = bindings[0] as ConstraintLayout
        this.rootLayout.tag = null
        // Each included row reports its changes back to this binding as its containing binding, so
        // a row change can mark this binding dirty.
        setContainedBinding(firstItem)
        setContainedBinding(secondItem)
        setContainedBinding(thirdItem)
        setContainedBinding(fourthItem)
        setContainedBinding(fifthItem)
        setContainedBinding(sixthItem)
        setContainedBinding(seventhItem)
        setContainedBinding(eighthItem)
        this.titleText.tag = null
        this.shimmerLayout.tag = null
        this.subtitleText.tag = null
        setRootTag(view)
        // Forces the first pass by setting 0x1000 and invalidating every row, so listeners and row
        // numbers are in place before anything is shown.
        invalidateAll()
    }

    /**
     * Maps each registration slot to its own dirty bit; slots 1, 3 and 7 are the LiveData
     * registered in executeBindings, and the others are included rows. Only a fieldId of BR._all
     * sets a bit and returns true; any other fieldId leaves dirtyFlags alone and returns false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                `object` as TextValueBinding2?
                return onChangeState(fieldId)
            }
            1 -> {
                `object` as LiveData<*>?
                return onChangeTitle(fieldId)
            }
            2 -> {
                `object` as TextValueBinding2?
                return onChangeAmount(fieldId)
            }
            3 -> {
                `object` as LiveData<*>?
                return onChangeLabel(fieldId)
            }
            4 -> {
                `object` as TextValueBinding2?
                return onChangeSeat(fieldId)
            }
            5 -> {
                `object` as TextValueBinding2?
                return onChangeIcon(fieldId)
            }
            6 -> {
                `object` as TextValueBinding2?
                return onChangeBadge(fieldId)
            }
            7 -> {
                `object` as LiveData<*>?
                return onChangeFlag(fieldId)
            }
            8 -> {
                `object` as TextValueBinding2?
                return onChangeHint(fieldId)
            }
            9 -> {
                `object` as TextValueBinding2?
                return onChangeVisible(fieldId)
            }
            10 -> {
                `object` as TextValueBinding2?
                when (fieldId) {
                    BR._all -> {
                        synchronized(this) {
                            dirtyFlags = dirtyFlags or 0x400L
                        }
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Passes the same owner down to all eight rows, so the whole panel uses one lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        firstItem.lifecycleOwner = lifecycleOwner
        secondItem.lifecycleOwner = lifecycleOwner
        thirdItem.lifecycleOwner = lifecycleOwner
        fourthItem.lifecycleOwner = lifecycleOwner
        fifthItem.lifecycleOwner = lifecycleOwner
        sixthItem.lifecycleOwner = lifecycleOwner
        seventhItem.lifecycleOwner = lifecycleOwner
        eighthItem.lifecycleOwner = lifecycleOwner
    }

    /**
     * Bit 0x800 lies in every header mask of executeBindings (0x188a, 0x1802, 0x1888, 0x1808,
     * 0x1880), so a new view model re-reads and re-registers all three LiveData.
     */
    override fun setViewModel(viewModel: TableViewModel?) {
        this.viewModel = viewModel
        synchronized (this) {
            dirtyFlags = dirtyFlags or 0x800
        }
        notifyPropertyChanged(126)
        super.requestRebind()
    }

    /**
     * Each onChange helper follows one pattern: it ORs its own bit under the lock and reports true
     * only for BR._all.
     */
    fun onChangeState(fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    fun onChangeVisible(fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x200L
                }
                return true
            }
        }
        return false
    }

    fun onChangeHint(fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x100L
                }
                return true
            }
        }
        return false
    }

    fun onChangeAmount(fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    fun onChangeSeat(fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }

    fun onChangeBadge(fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x40L
                }
                return true
            }
        }
        return false
    }

    /**
     * Slot 3 is isExpandedLiveData; its bit 0x8 reaches masks 0x1888 and 0x1808, which refresh row
     * visibility, the shimmer and the subtitle.
     */
    fun onChangeLabel(fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    /**
     * Slot 7 is showdownLiveData; its bit 0x80 reaches masks 0x1888 and 0x1880, which refresh both
     * the row labels and the row visibility.
     */
    fun onChangeFlag(fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x80L
                }
                return true
            }
        }
        return false
    }

    /**
     * Slot 1 is loseLiveData; its bit 0x2 falls only inside the 0x1802 branch, so only the shimmer
     * event is re-read and acted on.
     */
    fun onChangeTitle(fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    fun onChangeIcon(fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x20L
                }
                return true
            }
        }
        return false
    }

    /**
     * All three sources do the same thing; a click that arrives while viewModel is still null is
     * ignored.
     */
    override fun onItemClick(sourceId: Int) {

        when (sourceId) {
            1 -> {
                val viewModel = this.viewModel
                // ViewModel.toggleExpanded
                val ViewModelToggleExpanded = viewModel != null
                if (ViewModelToggleExpanded) {
                    viewModel.toggleExpanded()
                }
            }
            2 -> {
                val viewModel1 = this.viewModel
                // ViewModel.toggleExpanded
                val ViewModelToggleExpanded1 = viewModel1 != null
                if (ViewModelToggleExpanded1) {
                    viewModel1.toggleExpanded()
                }
            }
            3 -> {
                val viewModel2 = this.viewModel
                // ViewModel.toggleExpanded
                val ViewModelToggleExpanded2 = viewModel2 != null
                if (ViewModelToggleExpanded2) {
                    viewModel2.toggleExpanded()
                }
            }
        }
    }

    override fun executeBindings() {
        // Snapshot and clear under the lock: a change that arrives while this pass runs sets fresh
        // bits and gets its own pass instead of being wiped.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel = this.viewModel
        var bannerShimmerEvent: Event<*>? = null
        var _ViewModelExpanded = false
        var notViewModelExpanded = false
        var stringHandLabel0android: String? = null
        var stringHandLabel1android: String? = null
        var stringHandLabel2android: String? = null
        var stringHandLabel3android: String? = null
        var stringHandLabel4android: String? = null
        var stringHandLabel5android: String? = null
        var stringHandLabel6android: String? = null
        var stringHandLabel7android: String? = null
        // This outer gate skips every LiveData read unless some header bit is set. For example,
        // with only 0x2 set (a new lose event) the code passes here and at 0x1802, but fails
        // 0x1888 and 0x1880.
        if ((dirtyFlags and 0x188aL) != 0L) {
            if ((dirtyFlags and 0x1802L) != 0L) {
                val bannerShimmerLiData = viewModel?.loseLiveData
                // Registers slot 1 on the current view model's LiveData, so its later changes come
                // back through onFieldChange as field 1.
                updateLiveDataRegistration(1, bannerShimmerLiData)
                bannerShimmerEvent = bannerShimmerLiData?.value
            }
            if ((dirtyFlags and 0x1888L) != 0L) {
                val banner = viewModel?.isExpandedLiveData
                updateLiveDataRegistration(3, banner)
                _ViewModelExpanded = BindingUtils.safeUnbox(banner?.value)
                // Each hand's visibility bit is only recomputed while expanded
                dirtyFlags = if (_ViewModelExpanded) dirtyFlags or 0x15554000L else dirtyFlags or 0xaaaa000L
                if ((dirtyFlags and 0x1808L) != 0L) {
                    notViewModelExpanded = !_ViewModelExpanded
                }
            }
            if ((dirtyFlags and 0x1880L) != 0L) {
                val _ViewModelHandNameLiData = viewModel?.showdownLiveData
                updateLiveDataRegistration(7, _ViewModelHandNameLiData)
                val _ViewModelHandNameLiData1 = _ViewModelHandNameLiData?.value
                // A null value leaves all eight labels null; index i goes to row i+1, so index 0
                // goes to firstItem and index 7 to eighthItem.
                if (_ViewModelHandNameLiData1 != null) {
                    stringHandLabel0android = _ViewModelHandNameLiData1.get(0)
                    stringHandLabel4android = _ViewModelHandNameLiData1.get(4)
                    stringHandLabel7android = _ViewModelHandNameLiData1.get(7)
                    stringHandLabel1android = _ViewModelHandNameLiData1.get(1)
                    stringHandLabel5android = _ViewModelHandNameLiData1.get(5)
                    stringHandLabel2android = _ViewModelHandNameLiData1.get(2)
                    stringHandLabel6android = _ViewModelHandNameLiData1.get(6)
                    stringHandLabel3android = _ViewModelHandNameLiData1.get(3)
                }
            }
        }
        var booleanHandVisible0: Boolean = false
        var booleanHandVisible4: Boolean = false
        var booleanHandVisible7: Boolean = false
        var booleanHandVisible1: Boolean = false
        var booleanHandVisible5: Boolean = false
        var booleanHandVisible2: Boolean = false
        var booleanHandVisible6: Boolean = false
        var booleanHandVisible3: Boolean = false
        // This runs only when the expanded bits from the branch above are set. It registers
        // showdownLiveData again under slot 7 and tests each index on its own.
        if (((dirtyFlags and 0x15554000L) != 0L)) {
            val _ViewModelHandNameLiData2 = viewModel?.showdownLiveData
            updateLiveDataRegistration(7, _ViewModelHandNameLiData2)
            val sparseArray = _ViewModelHandNameLiData2?.value
            // Example: when expanded with entries only at 0 and 3, only booleanHandVisible0 and
            // booleanHandVisible3 become true, and the other six stay false.
            booleanHandVisible0 = ((dirtyFlags and 0x400000L) != 0L) && sparseArray?.get(0) != null
            booleanHandVisible4 = ((dirtyFlags and 0x1000000L) != 0L) && sparseArray?.get(4) != null
            booleanHandVisible7 = ((dirtyFlags and 0x100000L) != 0L) && sparseArray?.get(7) != null
            booleanHandVisible1 = ((dirtyFlags and 0x4000L) != 0L) && sparseArray?.get(1) != null
            booleanHandVisible5 = ((dirtyFlags and 0x40000L) != 0L) && sparseArray?.get(5) != null
            booleanHandVisible2 = ((dirtyFlags and 0x4000000L) != 0L) && sparseArray?.get(2) != null
            booleanHandVisible6 = ((dirtyFlags and 0x10000000L) != 0L) && sparseArray?.get(6) != null
            booleanHandVisible3 = ((dirtyFlags and 0x10000L) != 0L) && sparseArray?.get(3) != null
        }
        if (((dirtyFlags and 0x1888L) != 0L)) {
            // A row shows only when the panel is expanded and that row's showdown entry exists;
            // collapsing hides all eight rows whatever the data holds.
            firstItem.root.setVisibility(if (_ViewModelExpanded) booleanHandVisible0 else false)
            secondItem.root.setVisibility(if (_ViewModelExpanded) booleanHandVisible1 else false)
            thirdItem.root.setVisibility(if (_ViewModelExpanded) booleanHandVisible2 else false)
            fourthItem.root.setVisibility(if (_ViewModelExpanded) booleanHandVisible3 else false)
            fifthItem.root.setVisibility(if (_ViewModelExpanded) booleanHandVisible4 else false)
            sixthItem.root.setVisibility(if (_ViewModelExpanded) booleanHandVisible5 else false)
            seventhItem.root.setVisibility(if (_ViewModelExpanded) booleanHandVisible6 else false)
            eighthItem.root.setVisibility(if (_ViewModelExpanded) booleanHandVisible7 else false)
        }
        // 0x1000 comes only from invalidateAll, so the listeners and the fixed row numbers 1 to 8
        // are set once per full invalidation, not on every data change.
        if (((dirtyFlags and 0x1000L) != 0L)) {
            rootLayout.setOnClickListener(this.rootClickListener)
            firstItem.setIntValue(1)
            secondItem.setIntValue(2)
            thirdItem.setIntValue(3)
            fourthItem.setIntValue(4)
            fifthItem.setIntValue(5)
            sixthItem.setIntValue(6)
            seventhItem.setIntValue(7)
            eighthItem.setIntValue(8)
            titleText.setOnClickListener(this.tagClickListener)
            subtitleText.setOnClickListener(this.footerClickListener)
        }
        if ((dirtyFlags and 0x1880L) != 0L) {
            // Uses the labels read above; a null showdown value clears the text of every row.
            firstItem.setStringValue(stringHandLabel0android)
            secondItem.setStringValue(stringHandLabel1android)
            thirdItem.setStringValue(stringHandLabel2android)
            fourthItem.setStringValue(stringHandLabel3android)
            fifthItem.setStringValue(stringHandLabel4android)
            sixthItem.setStringValue(stringHandLabel5android)
            seventhItem.setStringValue(stringHandLabel6android)
            eighthItem.setStringValue(stringHandLabel7android)
        }
        if ((dirtyFlags and 0x1808L) != 0L) {
            // When collapsed, the shimmer strip shows and the subtitle is hidden; when expanded,
            // the reverse.
            shimmerLayout.setVisibility(notViewModelExpanded)
            subtitleText.setVisibility(_ViewModelExpanded)
        }
        if ((dirtyFlags and 0x1802L) != 0L) {
            // Needs both a non-null event and a non-null result from getContentIfNotHandled. The
            // reset runnable is then posted 1500 ms later on the shimmer layout itself.
            if (bannerShimmerEvent != null && bannerShimmerEvent.getContentIfNotHandled() != null) {
                shimmerLayout.startShimmerAnimation()
                shimmerLayout.postDelayed(ShimmerResetRunnable(shimmerLayout), 1500L)
            }
        }
        // The rows are bound last, so they apply the visibility, numbers and labels set above
        // within this same pass.
        executeBindingsOn(firstItem)
        executeBindingsOn(secondItem)
        executeBindingsOn(thirdItem)
        executeBindingsOn(fourthItem)
        executeBindingsOn(fifthItem)
        executeBindingsOn(sixthItem)
        executeBindingsOn(seventhItem)
        executeBindingsOn(eighthItem)
    }
    /**
     * True if this binding or any of the eight rows still has work pending.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (firstItem.hasPendingBindings()) {
            return true
        }
        if (secondItem.hasPendingBindings()) {
            return true
        }
        if (thirdItem.hasPendingBindings()) {
            return true
        }
        if (fourthItem.hasPendingBindings()) {
            return true
        }
        if (fifthItem.hasPendingBindings()) {
            return true
        }
        if (sixthItem.hasPendingBindings()) {
            return true
        }
        if (seventhItem.hasPendingBindings()) {
            return true
        }
        if (eighthItem.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * This assigns rather than ORs, which drops any other pending bits. 0x1000 is in every header
     * mask, and the expanded branch restores the per-row bits, so the next pass still recomputes
     * everything.
     */
    override fun invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1000L
        }
        firstItem.invalidateAll()
        secondItem.invalidateAll()
        thirdItem.invalidateAll()
        fourthItem.invalidateAll()
        fifthItem.invalidateAll()
        sixthItem.invalidateAll()
        seventhItem.invalidateAll()
        eighthItem.invalidateAll()
        super.requestRebind()
    }
}
