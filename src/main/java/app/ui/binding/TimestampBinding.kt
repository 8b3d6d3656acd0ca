/*
 * Binds a TransactionRecord onto a row that shows the amount as the title and the record's date
 * and time as the subtitle. setTitleModel sets dirty bit 1 and invalidateAll sets bit 2.
 * executeBindings takes and clears both flags under a lock and redraws both texts when either bit
 * is set.
 */
package app.ui.binding

import android.text.format.DateFormat
import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import app.fenvevan.ItemStatus
import app.fenvevan.TransactionRecord
import app.poker.ui.setTextColorByState
import com.google.android.material.textview.MaterialTextView
import io.brivalia.client.R
import java.util.Date

class TimestampBinding(view: View, layout: ConstraintLayout,
                       titleView: MaterialTextView, subtitleView: MaterialTextView, bindingComponent: DataBindingComponent?) : TitleBindingBase(view, layout, titleView, subtitleView, bindingComponent) {
    /**
     * Bit 1 marks a new record and bit 2 marks a full invalidate.
     */
    var mDirtyFlags = 0L

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Slots 3 and 4 of the mapped views, which this class reads nothing from.
            sViewsWithIds.put(R.id.iconView, 3)
            sViewsWithIds.put(R.id.txnUnits, 4)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L
        }
        requestRebind()
    }

    override fun onFieldChange(i: Int, `object`: Any?, i2: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        val j: Long
        val itemStatus: ItemStatus?
        val str: String?
        val j2: Long
        // Snapshot and reset happen under one lock, so a setTitleModel call arriving mid-pass
        // marks the flags dirty again.
        synchronized(this) {
            j = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val takeRecord: TransactionRecord? = this.viewModel
        // A null record still redraws: the title gets null text and a null status, and the
        // subtitle shows the date and time for timestamp 0, the epoch.
        if (j and 3L == 0L || takeRecord == null) {
            str = null
            j2 = 0L
            itemStatus = null
        } else {
            str = takeRecord.amount
            j2 = takeRecord.timestamp
            itemStatus = takeRecord.direction
        }
        if (j and 3L != 0L) {
            titleText.setTextColorByState(itemStatus)
            TextViewBindingAdapter.setText(titleText, str)
            val subtitleText = subtitleText
            // Date treats timestamp as milliseconds since the epoch. The date and time are
            // formatted using the device's locale and 12/24-hour setting, then combined through a
            // format string with two arguments.
            val date = Date(j2)
            val myContext = subtitleText.context
            val str2: String = DateFormat.getDateFormat(myContext).format(date)
            val userTimeFormat = DateFormat.getTimeFormat(myContext).format(date)
            subtitleText.text = subtitleText.resources.getString(2132017626, str2, userTimeFormat)
        }
    }

    override fun setTitleModel(transactionRecord: TransactionRecord?) {
        this.viewModel = transactionRecord
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1L
        }
        notifyPropertyChanged(71)
        requestRebind()
    }
}
