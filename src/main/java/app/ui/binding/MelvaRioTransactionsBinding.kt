/*
 * Binds a transactions screen's views to a TransactionsViewModel through a dirty-flag bitmask.
 * Each observed StateFlow or LiveData on the view model has a local field id from 0 to 9. When one
 * changes, onFieldChange sets that field's bit in mDirtyFlags and a rebind is requested.
 * executeBindings then takes and clears the flags under the lock, re-reads only the values whose
 * bits are set, and pushes them into the views, the included type-filter toolbar and the skeleton
 * layout. Input travels the other way: click and text handlers carry fixed ids that onItemClick
 * and onTextEntered switch on to write back into the view model.
 */
package app.ui.binding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.BindingUtils
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBindingKtx as StateFlowBinding
import binding.ClickListener
import binding.ValueChangeHandler
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import io.brivalia.client.ui.clubs.melvario.clubdetails.ReportType
import io.brivalia.client.ui.clubs.melvario.transactions.data.TransactionSelectedType
import io.supercharge.shimmerlayout.ShimmerLayout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.nav.actions.NavigationActions
import app.transactions.TransactionsViewModel
import app.poker.ui.attachShimmerStateListener
import app.poker.ui.setVisibleOrHidden
import app.poker.ui.setVisibleOrInvisible

/**
 * Receives the views found by mapBindings as one array and picks each one by a fixed index. Each
 * cast relies on the layout placing that view type at that slot: slot 0 is the root, 11 and 12 are
 * the included layouts, and 15 is the list.
 */
class MelvaRioTransactionsBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : ShimmerListBinding(
    component,
    view,
    os[7] as MaterialButton,
    os[2] as AppCompatTextView,
    os[1] as ShimmerLayout,
    os[6] as TextView,
    os[4] as ImageView,
    os[5] as ImageView,
    os[15] as RecyclerView,
    os[8] as TextInputEditText,
    os[9] as SwipeRefreshLayout,
    os[3] as MaterialTextView,
    os[11] as TransactionTypeBinding
), ClickListener.ClickHandler, ValueChangeHandler.TextChangeHandler {
    val skeletonBinding: SkeletonListBinding2?
    val titleText: TextView
    /**
     * Bit set of pending work. Bits 1 to 512 match field ids 0 to 9 as 1 shl id, 1024 means the
     * view model was replaced, and 2048 means a full invalidation. It starts as -1 so everything
     * counts as dirty until the constructor's invalidateAll replaces it with 2048.
     */
    var mDirtyFlags: Long = -1L
    val onAllSelectedListener: ClickListener
    val onClaimedBackListener: ClickListener
    val onReportListener: ClickListener
    val onRakeListener: ClickListener
    val onSentOutListener: ClickListener
    val previousMonthListener: ClickListener
    val nextMonthListener: ClickListener
    val dateChangeListener: ValueChangeHandler
    val onToggleListener: ClickListener
    
    /**
     * Sets each bound view's tag to null, registers both included bindings as children of this
     * one, and tags the root view with this binding.
     */
    init {
        actionButton.setTag(null)
        titleView.setTag(null)
        shimmerLayout.setTag(null)
        emptyText.setTag(null)
        avatarImage.setTag(null)
        iconImage.setTag(null)
        (os[0] as ConstraintLayout).setTag(null)
        // setLifecycleOwner, executeBindings, hasPendingBindings and invalidateAll all dereference
        // this with !!, so the layout must provide slot 12.
        skeletonBinding = os[12] as SkeletonListBinding2?
        setContainedBinding(skeletonBinding)
        titleText = os[10] as TextView
        titleText.setTag(null)
        searchInput.setTag(null)
        refreshLayout.setTag(null)
        countText.setTag(null)
        setContainedBinding(includedToolbar)
        setRootTag(view)
        // The numbers given to each handler are the ids that onItemClick and onTextEntered
        // switch on. Changing one here means changing the matching branch there.
        onAllSelectedListener = ClickListener(this, 5)
        previousMonthListener = ClickListener(this, 1)
        dateChangeListener = ValueChangeHandler(this, 9)
        onClaimedBackListener = ClickListener(this, 6)
        nextMonthListener = ClickListener(this, 2)
        onToggleListener = ClickListener(this, 3)
        onRakeListener = ClickListener(this, 7)
        onReportListener = ClickListener(this, 4)
        onSentOutListener = ClickListener(this, 8)
        // Runs last, after the handlers exist, because the first executeBindings attaches them to
        // the views.
        invalidateAll()
    }
    
    /**
     * mapBindings walks the view tree into 16 slots using the include table and the id map below,
     * producing the array that the private constructor indexes into.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        BindingUtils.mapBindings(component, view, 16, includes, sViewsWithIds)
    )
    
    /**
     * Routes a change from observed source localFieldId to its flag setter. A true result asks for
     * a rebind, while an unknown id or a non-zero index returns false and sets no bit. Example:
     * when the month label flow emits, it reaches id 6, onChangeMonthLabel sets 64, and the next
     * executeBindings updates only emptyText's text.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, index: Int): Boolean {
        return when (localFieldId) {
            0 -> {
                val flow = obj as StateFlow<*>
                onChangeLoading(index)
            }
            1 -> {
                val flow = obj as StateFlow<*>
                onChangeEmpty(index)
            }
            // Id 2 is the included toolbar binding. Its bit 4 is outside every mask in
            // executeBindings, so it only marks this binding as pending.
            2 -> {
                val toolbar = obj as TransactionTypeBinding
                onChangeFilter(index)
            }
            3 -> {
                val flow = obj as StateFlow<*>
                onChangeRefreshing(index)
            }
            4 -> {
                val liveData = obj as LiveData<*>
                onChangeSummary(index)
            }
            5 -> {
                val flow = obj as StateFlow<*>
                onChangeDate(index)
            }
            6 -> {
                val mutableFlow = obj as MutableStateFlow<*>
                onChangeMonthLabel(index)
            }
            7 -> {
                val mutableFlow = obj as MutableStateFlow<*>
                onChangeTotal(index)
            }
            8 -> {
                val flow = obj as StateFlow<*>
                onChangeSearch(index)
            }
            // LiveData id 9 has no helper method; it sets bit 512 inline, and that bit drives the
            // shimmer and count visibility.
            9 -> {
                val liveData = obj as LiveData<*>
                if (index != 0) false
                else synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 512L
                    true
                }
            }
            else -> false
        }
    }
    
    /**
     * Passes the same owner to both included bindings, so their observations follow the same
     * lifecycle as this binding's LiveData fields 4 and 9.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        includedToolbar.setLifecycleOwner(lifecycleOwner)
        skeletonBinding!!.setLifecycleOwner(lifecycleOwner)
    }
    
    /**
     * Bit 1024 is part of every per-value mask in executeBindings, so a new view model makes every
     * value be re-read and its registration moved to the new source. Listeners are not reattached
     * because 2048 stays clear.
     */
    override fun setViewModel(viewModel: TransactionsViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1024L
        }
        notifyPropertyChanged(126)
        requestRebind()
    }
    
    /**
     * Each onChange helper below follows the same rule: only index 0 counts, and it ORs one bit
     * into mDirtyFlags under the lock that executeBindings also takes. A change that arrives after
     * a pass has taken the flags is therefore kept for the next pass.
     */
    fun onChangeFilter(index: Int): Boolean {
        if (index != 0) return false
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
            return true
        }
    }
    
    fun onChangeSearch(index: Int): Boolean {
        if (index != 0) return false
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 256L
            return true
        }
    }
    
    fun onChangeMonthLabel(index: Int): Boolean {
        if (index != 0) return false
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 64L
            return true
        }
    }
    
    fun onChangeDate(index: Int): Boolean {
        if (index != 0) return false
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 32L
            return true
        }
    }
    
    fun onChangeRefreshing(index: Int): Boolean {
        if (index != 0) return false
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
            return true
        }
    }
    
    fun onChangeEmpty(index: Int): Boolean {
        if (index != 0) return false
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
            return true
        }
    }
    
    fun onChangeSummary(index: Int): Boolean {
        if (index != 0) return false
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 16L
            return true
        }
    }
    
    fun onChangeLoading(index: Int): Boolean {
        if (index != 0) return false
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
            return true
        }
    }
    
    fun onChangeTotal(index: Int): Boolean {
        if (index != 0) return false
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 128L
            return true
        }
    }
    
    /**
     * Each text change on the search input writes the full text to searchQuery. The index is not
     * checked, and a null sequence or a missing view model leaves the query unchanged.
     */
    override fun onTextEntered(index: Int, sequence: CharSequence?) {
        viewModel?.let { vm ->
            if (sequence != null) {
                vm.searchQuery.value = sequence.toString()
            }
        }
    }
    
    /**
     * Ids 1 and 2 move selectedMonth back or forward by one month and rebuild the label, which
     * returns through field 6. Id 3 shows the month picker, id 4 posts an export dialog request
     * for the club, and ids 5 to 8 set the type filter, which returns through field 7 to the
     * toolbar. With no view model every click does nothing.
     */
    override fun onItemClick(index: Int) {
        when (index) {
            1 -> viewModel?.let {
                it.selectedMonth = it.selectedMonth.minusMonths(1)
                it.updateMonthLabel()
            }
            2 -> viewModel?.let {
                it.selectedMonth = it.selectedMonth.plusMonths(1)
                it.updateMonthLabel()
            }
            3 -> viewModel?.let {
                it.monthPickerVisible.value = true
            }
            4 -> {
                viewModel?.let { vm ->
                    vm.dialogRequests.value = NavigationActions.ExportDataAction(
                        vm.clubId,
                        ReportType.TRANSACTION
                    )
                }
            }
            5 -> viewModel?.let {
                it.selectedType.value = TransactionSelectedType.ALL
            }
            6 -> viewModel?.let {
                it.selectedType.value = TransactionSelectedType.CLAIMED_BACK
            }
            7 -> viewModel?.let {
                it.selectedType.value = TransactionSelectedType.RAKE
            }
            8 -> viewModel?.let {
                it.selectedType.value = TransactionSelectedType.SENT_OUT
            }
            else -> Unit
        }
    }
    
    override fun executeBindings() {
        // Flags are copied and reset under the lock, so changes arriving while the views update
        // are kept for the next pass rather than lost.
        var dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        
        // These defaults apply when a value's bit is clear or the view model is null. safeUnbox
        // turns a null Boolean into false, so with no view model the refresh layout shows, the
        // empty-state text hides, the shimmer hides and the count shows.
        val vm = viewModel
        var showRefreshLayout = false
        var hasEmptyState = false
        var titleString: String? = null
        var showSkeleton = false
        var emptyMessage: String? = null
        var dateLabel: String? = null
        var selectedType: TransactionSelectedType? = null
        var balanceText: String? = null
        var showShimmer = false
        var showCount = false
        
        // 4091 covers every field bit and the view model bit, except the included layout's bit
        if ((dirtyFlags and 4091L) != 0L) {
            // Each mask is one field bit plus 1024 and 2048; for example 3073 = 2048 + 1024 + 1. A
            // value is re-read when its own source changed, when the view model changed, or when
            // everything was invalidated, and its registration is moved onto the current source
            // under the same field id.
            if ((dirtyFlags and 3073L) != 0L) {
                val isFilteredEmpty = vm?.isListEmpty
                StateFlowBinding.updateStateFlowRegistration(this, 0, isFilteredEmpty)
                // The refresh layout is shown only while isListEmpty is false.
                showRefreshLayout = !BindingUtils.safeUnbox(isFilteredEmpty?.value)
            }
            if ((dirtyFlags and 3074L) != 0L) {
                val emptyState = vm?.isEmptyMessageVisible
                StateFlowBinding.updateStateFlowRegistration(this, 1, emptyState)
                hasEmptyState = BindingUtils.safeUnbox(emptyState?.value)
            }
            if ((dirtyFlags and 3080L) != 0L) {
                val isAgent = vm?.isAgent
                StateFlowBinding.updateStateFlowRegistration(this, 3, isAgent)
                val agent = BindingUtils.safeUnbox(isAgent?.value)
                if ((dirtyFlags and 3080L) != 0L) {
                    dirtyFlags = dirtyFlags or if (agent) 8192L else 4096L
                }
                // The title is one of two string resources, chosen by isAgent.
                titleString = titleView.resources.getString(if (agent) 2132017205 else 2132017438)
            }
            if ((dirtyFlags and 3088L) != 0L) {
                val club = vm?.isListLoading
                updateLiveDataRegistration(4, club)
                showSkeleton = BindingUtils.safeUnbox(club?.value)
            }
            if ((dirtyFlags and 3104L) != 0L) {
                val message = vm?.emptyMessage
                StateFlowBinding.updateStateFlowRegistration(this, 5, message)
                emptyMessage = message?.value
            }
            if ((dirtyFlags and 3136L) != 0L) {
                val dateChange = vm?.monthLabel
                StateFlowBinding.updateStateFlowRegistration(this, 6, dateChange)
                dateLabel = dateChange?.value
            }
            if ((dirtyFlags and 3200L) != 0L) {
                val selected = vm?.selectedType
                StateFlowBinding.updateStateFlowRegistration(this, 7, selected)
                selectedType = selected?.value
            }
            if ((dirtyFlags and 3328L) != 0L) {
                val balance = vm?.balance
                StateFlowBinding.updateStateFlowRegistration(this, 8, balance)
                balanceText = balance?.value
            }
            if ((dirtyFlags and 3584L) != 0L) {
                val balance = vm?.isBalanceLoading
                updateLiveDataRegistration(9, balance)
                showShimmer = BindingUtils.safeUnbox(balance?.value)
                // Shimmer and count are exclusive: while the balance loads, the count text is
                // hidden.
                showCount = !showShimmer
            }
        }
        // 2048 is only set by invalidateAll, so listeners are attached once
        if ((dirtyFlags and 2048L) != 0L) {
            actionButton.setOnClickListener(onReportListener)
            shimmerLayout.attachShimmerStateListener()
            emptyText.setOnClickListener(onToggleListener)
            avatarImage.setOnClickListener(previousMonthListener)
            iconImage.setOnClickListener(nextMonthListener)
            // The watcher on the search input reports through the handler numbered 9, which
            // onTextEntered receives.
            TextViewBindingAdapter.setTextWatcher(searchInput, null, dateChangeListener, null, null)
            // In order, the four toolbar slots map to ALL, CLAIMED_BACK, RAKE and SENT_OUT through
            // ids 5 to 8.
            includedToolbar.setFirstListener(onAllSelectedListener)
            includedToolbar.setSecondListener(onClaimedBackListener)
            includedToolbar.setThirdListener(onRakeListener)
            includedToolbar.setFourthListener(onSentOutListener)
        }
        // The view updates use the same masks as the reads above, so a view is touched only when
        // its value was just recomputed in this pass.
        if ((dirtyFlags and 3080L) != 0L) {
            TextViewBindingAdapter.setText(titleView, titleString)
        }
        if ((dirtyFlags and 3584L) != 0L) {
            shimmerLayout.setVisibleOrHidden(showShimmer)
            countText.setVisibleOrHidden(showCount)
        }
        if ((dirtyFlags and 3136L) != 0L) {
            TextViewBindingAdapter.setText(emptyText, dateLabel)
        }
        if ((dirtyFlags and 3088L) != 0L) {
            // The skeleton's shimmer follows isListLoading.
            skeletonBinding!!.mShimmerLayout.setVisibleOrInvisible(showSkeleton)
        }
        // titleText shows the empty-state message, taking its visibility from field 1 and its text
        // from field 5.
        if ((dirtyFlags and 3074L) != 0L) {
            titleText.setVisibleOrHidden(hasEmptyState)
        }
        if ((dirtyFlags and 3104L) != 0L) {
            TextViewBindingAdapter.setText(titleText, emptyMessage)
        }
        if ((dirtyFlags and 3073L) != 0L) {
            refreshLayout.setVisibleOrHidden(showRefreshLayout)
        }
        if ((dirtyFlags and 3328L) != 0L) {
            TextViewBindingAdapter.setText(countText, balanceText)
        }
        if ((dirtyFlags and 3200L) != 0L) {
            // The selection is set before the toolbar's own executeBindingsOn below, so the
            // toolbar applies it in the same pass.
            includedToolbar.setSelectedType(selectedType)
        }
        executeBindingsOn(includedToolbar)
        executeBindingsOn(skeletonBinding!!)
    }
    
    /**
     * Checks this binding's flags first and then each included binding, so a pending change
     * anywhere on the screen counts.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        
        if (includedToolbar.hasPendingBindings()) {
            return true
        }
        if (skeletonBinding!!.hasPendingBindings()) {
            return true
        }
        return false
    }
    
    /**
     * Replaces the flags with 2048 rather than ORing it in. Because 2048 is in every mask, the
     * next pass re-reads every value and reattaches the listeners; both includes are invalidated
     * too.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2048L
        }
        includedToolbar.invalidateAll()
        skeletonBinding!!.invalidateAll()
        requestRebind()
    }
    companion object {
        // Included layouts of the root view: transaction types at index 11, skeleton at index 12
        private val includes: IncludedLayouts = IncludedLayouts(16).apply {
            // Slot 0 is the root view, and the two layout resource ids pair with the names in the
            // same order.
            setIncludes(0, arrayOf("layout_transaction_types", "skeleton_melvario_transactions"), intArrayOf(11, 12), intArrayOf(2131558699, 2131558863))
        }
        /**
         * Maps views by id to slots 13, 14 and 15 of the mapped array; slot 15 is the RecyclerView
         * passed to the parent class.
         */
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(2131362419, 13)
            put(2131363461, 14)
            put(2131363409, 15)
        }
    }
}
