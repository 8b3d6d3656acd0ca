/*
 * Binds a TableResultViewModel to a results screen with two lists, two progress bars, an error
 * text, an empty-state text and two included bindings. The view model's LiveData and StateFlow
 * sources are registered under local ids 1, 2, 3, 5 and 6. A change arrives in onFieldChange,
 * which sets the matching dirty bit and returns true so a rebind follows. setViewModel sets bit
 * 128 and invalidateAll sets bit 256. executeBindings takes and clears all bits, updates only the
 * views whose mask contains a set bit, and then runs the included footer and header bindings.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ListAdapter
import app.poker.ui.setVisibleIf
import app.poker.ui.setVisibleOrGone
import app.table.result.TableResultAdapter
import app.table.result.TableResultViewModel
import io.brivalia.client.R
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.adapters.TextViewBindingAdapter
import app.binding.BindingUtils

class TableResultBinding : ListStateBinding {
    // variables
    @JvmField
    var mDirtyFlags: Long = 0

    constructor(
        component: DataBindingComponent?, view: View,
        b: PlainBinding, progressBar: ProgressBar, recyclerView: RecyclerView,
        scrollView: NestedScrollView, b2: PlainBinding,
        recyclerView2: RecyclerView, textView: AppCompatTextView,
        progressBar2: ProgressBar, textView2: TextView
    ) : super(
        component,
        view,
        b,
        progressBar,
        recyclerView,
        scrollView,
        b2,
        recyclerView2,
        textView,
        progressBar2,
        textView2
    )

    fun onChangeHeaderState(fieldId: Int): Boolean {
        // Only field id 0, meaning the observed object itself, marks the bit. Any other id is
        // ignored and reported as no change.
        if (fieldId != 0) {
            return false
        }

        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1L.shl(0)
        }

        return true
    }

    fun onChangeEnabledState(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }

        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1L.shl(2)
        }

        return true
    }

    // listener
    override fun setLifecycleOwner(owner: LifecycleOwner?) {
        super.setLifecycleOwner(owner)
        // The included bindings get the same owner, so their LiveData observers follow this
        // screen's lifecycle too.
        this.footerStateView.setLifecycleOwner(owner)
        this.headerStateView.setLifecycleOwner(owner)
    }

    override fun setViewModel(viewModel: TableResultViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1L.shl(7)
        }

        notifyPropertyChanged(126)
        requestRebind()
    }

    // listener
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        var changed = false
        // Local ids match the registration ids used in executeBindings, so each source maps to one
        // dirty bit: id 1 to 2, id 2 to 4, id 3 to 8, id 5 to 32 and id 6 to 64.
        when (localFieldId) {
            0 -> return onChangeHeaderState(fieldId)
            1 -> return onChangeListState(fieldId)
            2 -> return onChangeEnabledState(fieldId)
            3 -> return onChangeErrorState(fieldId)
            4 -> return onChangeEmptyState(fieldId)
            5 -> return onChangeFooterState(fieldId)
            6 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 0x40L
                        changed = true
                    }
                }
                return changed
            }
        }

        return false
    }

    fun onChangeListState(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }

        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1L.shl(1)
        }

        return true
    }

    fun onChangeErrorState(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }

        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1L.shl(3)
        }

        return true
    }

    fun onChangeEmptyState(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }

        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1L.shl(4)
        }

        return true
    }

    fun onChangeFooterState(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }

        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1L.shl(5)
        }

        return true
    }

    override fun executeBindings() {
        var showText = true
        var progressVisible = false
        var dirtyFlags: Long = 0

        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }

        val viewModel = this.viewModel
        val list: List<Any?>?
        val empty: Boolean
        val canSitList: List<Any?>?
        val label: String?
        val secondProgressVisible: Boolean

        // 0x1ee gathers every bit a view below reads: 2, 4, 8, 32 and 64, plus 128 and 256. Each
        // inner mask is 256 + 128 + the bit of one source, so a new view model or a full refresh
        // re-reads every source, while a single source change re-reads only that one.
        if ((0x1eeL and dirtyFlags) != 0L) {
            if ((dirtyFlags and 0x182L) != 0L) {
                val canLeave = if (viewModel != null) viewModel.completedResults else null

                // Registering again under id 1 moves the observer to the current view model's
                // LiveData, or drops it when there is none. Later changes return as local id 1,
                // which sets bit 2.
                this.updateLiveDataRegistration(1, canLeave)

                // read viewModel.completedResults.data
                @Suppress("UNCHECKED_CAST")
                list = if (canLeave != null) canLeave.value as List<Any?>? else null

                // A null list counts as not empty, so the empty text stays gone until a list
                // arrives. Example: an empty list gives true and shows it.
                empty = if (list != null) list.isEmpty() else false
            } else {
                list = null
                empty = false
            }

            val enabledVisible: Boolean
            // safeUnbox turns a missing or null Boolean into false, so without a view model the
            // first progress bar is gone.
            if ((dirtyFlags and 0x184L) != 0L) {
                val enabledState = if (viewModel != null) viewModel.isActiveState else null

                this.updateLiveDataRegistration(2, enabledState)

                // read viewModel.isActiveState.data
                enabledVisible = ViewDataBinding.safeUnbox(if (enabledState != null) enabledState.value as Boolean? else null)
            } else {
                enabledVisible = false
            }

            if ((dirtyFlags and 0x188L) != 0L) {
                val activeSeats = if (viewModel != null) viewModel.activeTableId else null

                // activeTableId is a StateFlow, so it is watched through the StateFlow
                // registration under id 3 rather than as LiveData.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, activeSeats)

                // read viewModel.activeTableId.value
                val value: String? = if (activeSeats != null) activeSeats.value as String? else null

                // The label formats a string resource with the table id as its argument. When the
                // id is null the label is still built, but showText becomes false and the error
                // view is hidden.
                label = this.errorView.resources.getString(2132017638, value)
                if (value == null) {
                    showText = false
                }
            } else {
                showText = false
                label = null
            }

            // When bit 32 is not dirty, progressVisible keeps its initial false. The second
            // progress bar is then skipped below, so that false is never applied.
            if ((dirtyFlags and 0x1a0L) != 0L) {
                val hasActiveSession = if (viewModel != null) viewModel.hasActiveSession else null

                this.updateLiveDataRegistration(5, hasActiveSession)

                // read viewModel.hasActiveSession.data
                progressVisible =
                    ViewDataBinding.safeUnbox(if (hasActiveSession != null) hasActiveSession.value as Boolean? else null)
            }

            if ((dirtyFlags and 0x1c0L) != 0L) {
                val canSit = if (viewModel != null) viewModel.currentResults else null

                this.updateLiveDataRegistration(6, canSit)

                // read viewModel.currentResults.data
                @Suppress("UNCHECKED_CAST")
                canSitList = if (canSit != null) canSit.value as List<Any?>? else null
            } else {
                canSitList = null
            }

            // secondProgressVisible takes the hasActiveSession value read above, and
            // progressVisible is overwritten with isActiveState for the first progress bar.
            secondProgressVisible = progressVisible
            progressVisible = enabledVisible
        } else {
            // set defaults
            secondProgressVisible = false
            showText = false
            label = null
            canSitList = null
            list = null
            empty = false
        }

        // The first progress bar follows isActiveState and changes only when bit 4, 128 or 256 is
        // set.
        if ((dirtyFlags and 0x184L) != 0L) {
            this.progressBar.setVisibleOrGone(progressVisible)
        }

        if ((0x1c0L and dirtyFlags) != 0L) {
            val view: RecyclerView = this.recyclerView
            if (canSitList != null) {
                // Each RecyclerView gets its adapter once, and later passes reuse it. A null list
                // skips submitList, so the rows already shown stay.
                if (view.adapter == null) {
                    view.adapter = TableResultAdapter()
                }

                @Suppress("UNCHECKED_CAST")
                val listAdapter = view.adapter as TableResultAdapter? as ListAdapter<Any?, *>?

                listAdapter?.submitList(canSitList)
            }
        }

        if ((dirtyFlags and 0x182L) != 0L) {
            // completedResults feed the second list and the empty text, while currentResults above
            // feed the first list.
            val view: RecyclerView = this.secondRecyclerView
            if (list != null) {
                if (view.adapter == null) {
                    view.adapter = TableResultAdapter()
                }

                @Suppress("UNCHECKED_CAST")
                val listAdapter = view.adapter as TableResultAdapter? as ListAdapter<Any?, *>?

                listAdapter?.submitList(list)
            }

            // This runs even when the list is null, and then hides the empty text because empty is
            // false.
            this.emptyTextView.setVisibleOrGone(empty)
        }

        if ((dirtyFlags and 0x1a0L) != 0L) {
            this.secondProgressBar.setVisibleOrGone(secondProgressVisible)
        }

        if ((dirtyFlags and 0x188L) != 0L) {
            this.errorView.setVisibleIf(showText)
            TextViewBindingAdapter.setText(this.errorView, label)
        }

        // The included bindings are executed on every pass, whatever bits were set, so their own
        // pending changes are applied together with this one.
        executeBindingsOn(this.footerStateView)
        executeBindingsOn(this.headerStateView)
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 256 is part of every mask, so the next pass rebinds all views and registers all
            // sources again. The included bindings are invalidated as well.
            this.mDirtyFlags = 256L
        }

        this.footerStateView.invalidateAll()
        this.headerStateView.invalidateAll()
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
        }

        // Pending work in either included binding also counts, so a rebind is not skipped while
        // they still have changes.
        if (this.footerStateView.hasPendingBindings()) {
            return true
        }

        if (this.headerStateView.hasPendingBindings()) {
            return true
        }

        return false
    }

    companion object {
        // includes
        @JvmField
        val sIncludes: BindingUtils.IncludedLayouts = BindingUtils.IncludedLayouts(20)

        // views
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            // The includes inside view slot 2 are bound into slots 8 and 9, and both use the same
            // header layout.
            sIncludes.setIncludes(2, arrayOf("layout_table_result_item_header", "layout_table_result_item_header"), intArrayOf(8, 9), intArrayOf(2131558693, 2131558693))

            // These ids have no bound expressions and are mapped to slots 10 to 19.
            sViewsWithIds = SparseIntArray()

            sViewsWithIds.put(R.id.title_seats, 10)
            sViewsWithIds.put(R.id.title_queue, 11)
            sViewsWithIds.put(R.id.content, 12)
            sViewsWithIds.put(R.id.list_seats_empty, 13)
            sViewsWithIds.put(R.id.list_areas_seats, 14)
            sViewsWithIds.put(R.id.list_areas_queue, 15)
            sViewsWithIds.put(R.id.list_empty, 16)
            sViewsWithIds.put(R.id.list_error, 17)
            sViewsWithIds.put(R.id.list_content, 18)
            sViewsWithIds.put(R.id.list_loading, 19)
        }
    }
}
