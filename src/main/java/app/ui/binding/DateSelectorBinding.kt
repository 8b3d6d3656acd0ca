/*
 * Binds a date-period picker with a search field to a LeagueClubsDialogViewModel. Clicks on the
 * close image, the four period options and the date-range row, and text typed into the search
 * field, come back through ClickListener and ValueChangeHandler with a numeric source id.
 * onItemClick and onTextEntered turn them into writes on the view model. The view model's
 * periodState and finalWeekText flows are registered as observed fields. Their changes,
 * setViewModel and invalidateAll only set bits in dirtyFlags and request a rebind, and
 * executeBindings then takes and clears those bits under the object's lock and updates just the
 * views whose bits are set.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.extensions.LocaleProvider
import binding.ClickListener
import binding.ValueChangeHandler
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.adapters.TextViewBindingAdapter
import app.poker.ui.setBackgroundRes
import app.poker.ui.setTextAppearanceRes
import app.repo.PeriodFilter
import io.brivalia.client.ui.widget.AutoResizeTextView
import io.brivalia.client.ui.widget.ErrorAwareEditText
import io.brivalia.client.ui.widget.ErrorAwareTextInputLayout
import league.clubs.LeagueClubsDialogViewModel
import java.text.SimpleDateFormat
import java.time.Clock
import java.time.ZoneId
import java.util.Calendar
import java.util.Date

/**
 * The casts pick views by slot in the bindings array, so moving a view to another slot must be
 * mirrored here; slots 9 to 13 are the ones viewsWithIds assigns.
 */
class DateSelectorBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ChatInputBinding(
    bindingComponent,
    root,
    bindings[1] as AppCompatImageView?,
    bindings[7] as AutoResizeTextView?,
    bindings[8] as AutoResizeTextView?,
    bindings[5] as AutoResizeTextView?,
    bindings[6] as AutoResizeTextView?,
    bindings[13] as RecyclerView?,
    bindings[4] as AppCompatTextView?,
    bindings[3] as ConstraintLayout?,
    bindings[2] as ErrorAwareEditText?
), ClickListener.ClickHandler, ValueChangeHandler.TextChangeHandler {

    /**
     * mapBindings fills 14 slots, indices 0 to 13, from root, using viewsWithIds for views that
     * are found by id.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 14, null, viewsWithIds)
    )

    // Bit 3 (8L) requests a full rebind; bits 0-2 track the view model and its observed flows.
    var dirtyFlags: Long = -1L

    /**
     * Clears the tags of the views now held as fields, and setRootTag attaches this binding to
     * root.
     */
    init {
        bindings[12] as LinearLayout?
        bindings[9] as TextView?
        bindings[11] as AppCompatImageView?
        bindings[10] as ErrorAwareTextInputLayout?
        closeImage.tag = null
        lastWeekOption.tag = null
        customPeriodOption.tag = null
        todayOption.tag = null
        yesterdayOption.tag = null
        dateRangeLabel.tag = null
        dateRangeLayout.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        searchEditText.tag = null
        setRootTag(root)
    }

    // The numbers are the source ids handled in onClick and onTextChanged.
    val yesterdayClickListener = ClickListener(this, 5)
    val closeClickListener = ClickListener(this, 1)
    val lastWeekClickListener = ClickListener(this, 6)
    val searchTextChangedListener = ValueChangeHandler(this, 2)
    val customPeriodClickListener = ClickListener(this, 7)
    val dateRangeClickListener = ClickListener(this, 3)
    val todayClickListener = ClickListener(this, 4)

    /**
     * This init comes after the listener fields, so they are assigned before invalidateAll
     * requests the first rebind, and bit 3 needs them; it also replaces the initial -1L with 8L.
     */
    init {
        invalidateAll()
    }

    /**
     * Local field 0 is periodState and local field 1 is finalWeekText, as registered in
     * executeBindings. Only fieldId 0 marks a bit; any other id returns false as unhandled.
     */
    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean = when (localFieldId) {
        0 -> onChangeViewModelPeriodFilter(fieldId)
        1 -> {
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 2L
                }
                true
            } else false
        }
        else -> false
    }

    /**
     * Bit 2 matches both the 0xD and the 0xE checks in executeBindings, so a new view model
     * re-registers both flows and refreshes the styling and the label.
     */
    override fun setViewModel(viewModel: LeagueClubsDialogViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4L
        }
        notifyPropertyChanged(126)
        requestRebind()
    }

    /**
     * Bit 0 is in 0xD but not in 0xE, so a period change restyles the four options and leaves the
     * range label alone.
     */
    fun onChangeViewModelPeriodFilter(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
                return true
            }
        }
        return false
    }

    /**
     * sourceId is not checked, because the search field's watcher (id 2) is the only text source.
     * Input is dropped while no view model is set or when the text is null.
     */
    override fun onTextEntered(sourceId: Int, text: CharSequence?) {
        val viewModel = this.viewModel
        if (viewModel != null && text != null) {
            text.toString()
            viewModel.searchQuery.value = text.toString()
        }
    }

    /**
     * Source ids: 1 close, 3 date-range row, 4 today, 5 yesterday, 6 last week, 7 custom period.
     * Ids 3 and 7 do the same thing, and other ids or a missing view model do nothing. Writing
     * periodState drives the option styling on the next pass, because that flow is observed.
     */
    override fun onItemClick(sourceId: Int) {
        when (sourceId) {
            1 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.navigateBack()
                }
            }
            3 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.isLoading4.value = true
                }
            }
            4 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.periodState.value = PeriodFilter.TodayPeriod
                    // The start text comes from formatYesterday, and the end text is the current
                    // moment in the "EEE, dd MMM" pattern: short weekday, two-digit day and short
                    // month, with no year.
                    val start = LeagueClubsDialogViewModel.formatYesterday()
                    viewModel.startWeekText.value = start
                    val locale = LocaleProvider.current()
                    val calendar = Calendar.getInstance()
                    val end = SimpleDateFormat("EEE, dd MMM", locale).format(calendar.time)
                    viewModel.endWeekText.value = end
                }
            }
            5 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.periodState.value = PeriodFilter.YesterdayPeriod
                    val locale = LocaleProvider.current()
                    val calendar = Calendar.getInstance()
                    // Goes two calendar days back in the default time zone, so a tap on a Friday
                    // gives a start label for Wednesday; the end label comes from formatYesterday.
                    calendar.add(Calendar.DATE, -2)
                    val start = SimpleDateFormat("EEE, dd MMM", locale).format(calendar.time)
                    viewModel.startWeekText.value = start
                    val end = LeagueClubsDialogViewModel.formatYesterday()
                    viewModel.endWeekText.value = end
                }
            }
            6 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.periodState.value = PeriodFilter.LastWeekPeriod
                    // Clock.systemUTC only supplies the instant, and the local day boundary comes
                    // from ZoneId.systemDefault. For example, at 15:00 local on a Thursday the
                    // start is 00:00 on the previous Thursday. The end is a second clock read,
                    // formatted in SimpleDateFormat's default zone.
                    val now = Clock.systemUTC().instant()
                    val timeZone = ZoneId.systemDefault()
                    // Start of the day seven days ago, up to the current moment.
                    val startMillis = now.atZone(timeZone).toLocalDate().minusDays(7).atStartOfDay(timeZone).toInstant().toEpochMilli()
                    val endMillis = Clock.systemUTC().instant().toEpochMilli()
                    val start = SimpleDateFormat("EEE, dd MMM", LocaleProvider.current()).format(Date(startMillis))
                    val end = SimpleDateFormat("EEE, dd MMM", LocaleProvider.current()).format(Date(endMillis))
                    viewModel.startWeekText.value = start
                    viewModel.endWeekText.value = end
                }
            }
            7 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.isLoading4.value = true
                }
            }
        }
    }

    /**
     * The pending bits are taken and cleared under the lock, so a change that arrives during the
     * pass sets fresh bits and schedules another pass instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val viewModel = this.viewModel
        var isYesterday = false
        var isLastWeek = false
        var isToday = false
        var isCustom = false
        var dateRange: String? = null
        // 0xF covers any of the four low bits. 0xD is bits 0, 2 and 3: period, view model, or a
        // full rebind.
        if (dirtyFlags and 0xFL != 0L) {
            val periodChanged = dirtyFlags and 0xDL
            if (periodChanged != 0L) {
                val periodFilter = viewModel?.periodState
                // With no view model, period is null and all four flags stay false, so every
                // option gets the unselected styling.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, periodFilter)
                val period = periodFilter?.value
                isYesterday = period is PeriodFilter.YesterdayPeriod
                isLastWeek = period is PeriodFilter.LastWeekPeriod
                isToday = period is PeriodFilter.TodayPeriod
                isCustom = period is PeriodFilter.CustomPeriod
                // Mark which selected/unselected resource bits each option needs.
                if (periodChanged != 0L) {
                    // Each option adds one pair of bits. Yesterday adds 2176 (bits 7 and 11,
                    // selected) or 1088 (bits 6 and 10, unselected). Last week adds 131104 (bits
                    // 5, 17) or 65552 (bits 4, 16). Today adds 8704 (bits 9, 13) or 4352 (bits 8,
                    // 12). Custom adds 557056 (bits 15, 19) or 278528 (bits 14, 18).
                    dirtyFlags = dirtyFlags or (if (isYesterday) 2176L else 1088L)
                }
                if (dirtyFlags and 0xDL != 0L) {
                    dirtyFlags = dirtyFlags or (if (isLastWeek) 131104L else 65552L)
                }
                if (dirtyFlags and 0xDL != 0L) {
                    dirtyFlags = dirtyFlags or (if (isToday) 8704L else 4352L)
                }
                if (dirtyFlags and 0xDL != 0L) {
                    dirtyFlags = dirtyFlags or (if (isCustom) 557056L else 278528L)
                }
            }
            // 0xE is bits 1, 2 and 3: finalWeekText changed, view model changed, or a full rebind.
            // The label stays null without a view model.
            if (dirtyFlags and 0xEL != 0L) {
                val dateRangeFlow = viewModel?.finalWeekText
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, dateRangeFlow)
                if (dateRangeFlow != null) {
                    dateRange = dateRangeFlow.value
                }
            }
        }
        // Each value is loaded only if some option asked for it. 0x5050 is bits 4, 6, 12 and 14;
        // 0x50500 is bits 8, 10, 16 and 18; 0xA0A0 is bits 5, 7, 13 and 15; 0xA0A00 is bits 9, 11,
        // 17 and 19. With TodayPeriod, bits 9 and 13 make the selected pair non-zero, while the
        // other three options set the unselected bits.
        val unselectedTextAppearance = if (dirtyFlags and 0x5050L != 0L) 2132083871 else 0
        val unselectedBackground = if (dirtyFlags and 0x50500L != 0L) 2131165654 else 0
        val selectedTextAppearance = if (dirtyFlags and 0xA0A0L != 0L) 2132083875 else 0
        val selectedBackground = if (dirtyFlags and 0xA0A00L != 0L) 2131166382 else 0
        // Bits 4 to 19 are only set inside the periodChanged branch, so periodDirty decides
        // whether the per-option values below were computed at all.
        val periodDirty = dirtyFlags and 0xDL
        var lastWeekTextAppearance = 0
        var yesterdayTextAppearance = 0
        var todayBackground = 0
        var yesterdayBackground = 0
        var todayTextAppearance = 0
        var customTextAppearance = 0
        var customBackground = 0
        var lastWeekBackground = 0
        if (periodDirty != 0L) {
            lastWeekTextAppearance = if (isLastWeek) selectedTextAppearance else unselectedTextAppearance
            yesterdayTextAppearance = if (isYesterday) selectedTextAppearance else unselectedTextAppearance
            todayBackground = if (isToday) selectedBackground else unselectedBackground
            yesterdayBackground = if (isYesterday) selectedBackground else unselectedBackground
            todayTextAppearance = if (isToday) selectedTextAppearance else unselectedTextAppearance
            customTextAppearance = if (isCustom) selectedTextAppearance else unselectedTextAppearance
            customBackground = if (isCustom) selectedBackground else unselectedBackground
            lastWeekBackground = if (isLastWeek) selectedBackground else unselectedBackground
        }
        // Bit 3 comes from invalidateAll, so the listeners and the text watcher are attached on a
        // full pass, not on a data change.
        if (dirtyFlags and 8L != 0L) {
            closeImage.setOnClickListener(closeClickListener)
            lastWeekOption.setOnClickListener(lastWeekClickListener)
            customPeriodOption.setOnClickListener(customPeriodClickListener)
            todayOption.setOnClickListener(todayClickListener)
            yesterdayOption.setOnClickListener(yesterdayClickListener)
            dateRangeLayout.setOnClickListener(dateRangeClickListener)
            TextViewBindingAdapter.setTextWatcher(searchEditText, null, searchTextChangedListener, null, null)
        }
        // Gating on periodDirty keeps a label-only update (bit 1) from resetting the options to
        // the zero values above.
        if (periodDirty != 0L) {
            lastWeekOption.setBackgroundRes(lastWeekBackground)
            lastWeekOption.setTextAppearanceRes(lastWeekTextAppearance)
            customPeriodOption.setBackgroundRes(customBackground)
            customPeriodOption.setTextAppearanceRes(customTextAppearance)
            todayOption.setBackgroundRes(todayBackground)
            todayOption.setTextAppearanceRes(todayTextAppearance)
            yesterdayOption.setBackgroundRes(yesterdayBackground)
            yesterdayOption.setTextAppearanceRes(yesterdayTextAppearance)
        }
        if (dirtyFlags and 0xEL != 0L) {
            TextViewBindingAdapter.setText(dateRangeLabel, dateRange)
        }
    }

    /**
     * Returns true while any bit in dirtyFlags is set; executeBindings resets the field to 0.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Assigns rather than ORs, because bit 3 matches both 0xD and 0xE: one full pass refreshes
     * every view and re-registers both flows.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8L
        }
        requestRebind()
    }

    companion object {
        // Views that have ids but take part in no binding expression.
        @JvmField
        val viewsWithIds = SparseIntArray()

        /**
         * Maps view ids to slots 9 to 13 for mapBindings. Slot 13 becomes the RecyclerView that is
         * passed to the superclass.
         */
        init {
            viewsWithIds.put(2131362460, 9)
            viewsWithIds.put(2131363462, 10)
            viewsWithIds.put(2131362861, 11)
            viewsWithIds.put(2131362404, 12)
            viewsWithIds.put(2131362445, 13)
        }
    }
}
