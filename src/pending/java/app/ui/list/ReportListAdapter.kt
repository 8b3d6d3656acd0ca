/*
 * Shows CashierTransactionMember items through ListAdapter, with ReportDiffCallback deciding which
 * items changed. Each item is bound as the ClubItemBinding's viewModel.
 */
package app.ui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.cashier2.CashierTransactionMember
import app.ui.binding.ClubItemBinding

class ReportListAdapter : ListAdapter<CashierTransactionMember, ReportViewHolder>(ReportDiffCallback()) {
    override fun onBindViewHolder(holder: ReportViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.viewModel = item
    }
    /**
     * The false attach flag leaves adding the view to RecyclerView itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ReportViewHolder(ClubItemBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    ))
}
