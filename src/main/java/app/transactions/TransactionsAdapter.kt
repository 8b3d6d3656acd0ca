/*
 * Shows a mixed list of transaction rows and date headers in a RecyclerView, with ListAdapter
 * diffing each new list against the old one in the background. getItemViewType maps each item to a
 * number, onCreateViewHolder inflates the binding for that number, and onBindViewHolder casts the
 * holder by working out the same case again from the item, so all three mappings must stay in
 * step. Standard transactions get a clickable row, Hidden ones a plain title row, and headers a
 * label.
 */
package app.transactions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.melvario.creditchips.TransactionClickListener
import app.fenvevan.TransactionFilter
import app.fenvevan.TransactionListItem
import app.ui.binding.LabelLayoutBinding
import app.ui.binding.MatchItemBinding
import app.ui.binding.TitleBindingBase

class TransactionsAdapter(
    val listener: TransactionDetailsHandler
) : ListAdapter<TransactionListItem, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        /**
         * Records are the same item when their transaction ids match, and headers when their text
         * matches; a record never matches a header. Contents are then compared with equals, so a
         * record with the same id but unequal data is rebound in place instead of being removed
         * and inserted again.
         */
        private val diffCallback: DiffUtil.ItemCallback<TransactionListItem> =
            object : DiffUtil.ItemCallback<TransactionListItem>() {
                override fun areContentsTheSame(
                    oldItem: TransactionListItem,
                    newItem: TransactionListItem
                ): Boolean =
                    oldItem == newItem

                override fun areItemsTheSame(
                    oldItem: TransactionListItem,
                    newItem: TransactionListItem
                ): Boolean =
                    if (oldItem is TransactionListItem.TransactionRecordItem
                        && newItem is TransactionListItem.TransactionRecordItem
                    ) {
                        oldItem.transaction.id == newItem.transaction.id
                    } else if (oldItem is TransactionListItem.DateHeaderItem
                        && newItem is TransactionListItem.DateHeaderItem
                    ) {
                        oldItem.dateHeader == newItem.dateHeader
                    } else {
                        false
                    }
            }
    }

    /**
     * Standard gives 0, Hidden gives 1 and a header gives 2. This when has no else branch, so a
     * new category or item type stops compilation here until it gets its own number.
     */
    override fun getItemViewType(position: Int): Int =
        when (val item = getItem(position)) {
            is TransactionListItem.TransactionRecordItem -> {
                when (item.transaction.category) {
                    TransactionFilter.Standard -> 0
                    TransactionFilter.Hidden -> 1
                }
            }
            is TransactionListItem.DateHeaderItem -> 2
        }

    /**
     * Each holder cast assumes the holder was created for this item's view type; a mismatch throws
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (item) {
            is TransactionListItem.TransactionRecordItem -> {
                val transaction = item.transaction
                val category = transaction.category
                when (category) {
                    TransactionFilter.Standard -> {
                        (holder as ClickableTransactionViewHolder).binding.apply {
                            setItem(transaction)
                            // Only Standard rows get a click listener, and it is rebuilt on every
                            // bind so that it holds the transaction currently shown.
                            root.setOnClickListener(TransactionClickListener(this@TransactionsAdapter, transaction, 1))
                        }
                    }
                    TransactionFilter.Hidden -> {
                        (holder as TransactionViewHolder).binding.apply {
                            setTitleModel(transaction)
                        }
                    }
                }
            }
            is TransactionListItem.DateHeaderItem -> {
                (holder as DateHeaderViewHolder).binding.apply {
                    this.labelView.text = item.dateHeader
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Any number other than 0, 1 or 2 throws IllegalStateException.
        return when (viewType) {
            0 -> {
                val binding = MatchItemBinding.inflate(layoutInflater, parent, false)
                ClickableTransactionViewHolder(binding)
            }
            1 -> {
                val binding = TitleBindingBase.inflate(layoutInflater, parent, false)
                TransactionViewHolder(binding)
            }
            2 -> {
                val binding = LabelLayoutBinding.inflate(layoutInflater, parent, false)
                DateHeaderViewHolder(binding)
            }
            else -> throw IllegalStateException("Unknown view type")
        }
    }

    inner class ClickableTransactionViewHolder(val binding: MatchItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class TransactionViewHolder(val binding: TitleBindingBase) :
        RecyclerView.ViewHolder(binding.root)

    inner class DateHeaderViewHolder(val binding: LabelLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)
}
