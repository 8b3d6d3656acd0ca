/*
 * Shows the club search sheet as a list of SolteTiaState rows, with each state class mapped to a
 * view type by its index in items and given its own inflated binding. Club rows bind their state
 * and report the tapped club's id to selectListener. The header binds its state. The EmptyState
 * row holds a text input whose QueryTextWatcher is given this adapter, and the shimmer and footer
 * rows stay static.
 */
package app.soltetia

import app.ui.binding.ToolbarTitleBinding as ClubHeaderBinding
import app.ui.binding.ActionItemBinding as ClubItemBinding
import app.ui.binding.EditTextBinding as SearchInputBinding
import app.ui.binding.EmptyIdBinding
import app.ui.binding.EmptyStateBinding5 as LoadingBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

internal class SearchAdapter(
        private val selectListener: ClubSelectionHandler,
        val queryListener: SearchQueryHandler
) : ListAdapter<SolteTiaState, RecyclerView.ViewHolder>(SearchItemDiffCallback()) {

    /**
     * The index order here defines the view type ints, so ClubsShimmer is 2, and
     * onCreateViewHolder maps the same index back to a class.
     */
    private val items = listOf(
            SolteTiaState.HeroClub::class.java,
            SolteTiaState.HeaderClub::class.java,
            SolteTiaState.ClubsShimmer::class.java,
            SolteTiaState.EmptyState::class.java,
            SolteTiaState.FooterEmpty::class.java
    )

    override fun getItemViewType(position: Int): Int = items.indexOf(getItem(position).javaClass)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is SolteTiaState.HeroClub -> (holder as ClubItemHolder).apply {
                binding.setState(item)
                // Set on each bind so that a recycled row passes the id of the item it now shows;
                // ClubSelectionHandler with kind 0 casts that value to a club id String.
                binding.root.setOnClickListener { selectListener(item.id) }
                binding.executePendingBindings()
            }

            is SolteTiaState.HeaderClub -> (holder as ClubHeaderHolder).apply {
                binding.setViewModel(item)
                binding.executePendingBindings()
            }

            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (items[viewType]) {

        SolteTiaState.HeroClub::class.java -> ClubItemHolder(
                ClubItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        SolteTiaState.HeaderClub::class.java -> ClubHeaderHolder(
                ClubHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        SolteTiaState.ClubsShimmer::class.java -> LoadingHolder(
                LoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
        )

        SolteTiaState.EmptyState::class.java -> SearchInputHolder(
                SearchInputBinding.inflate(LayoutInflater.from(parent.context), parent).apply {
                    editText.addTextChangedListener(QueryTextWatcher(this@SearchAdapter))
                }.root
        )

        SolteTiaState.FooterEmpty::class.java -> EmptyHolder(
                EmptyIdBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
        )

        else -> error("Incorrect view type: $viewType")
    }

    abstract inner class BaseHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * The binding is public because onBindViewHolder, not the holder, fills it in.
     */
    inner class ClubHeaderHolder(val binding: ClubHeaderBinding) : BaseHolder(binding.root)

    inner class ClubItemHolder(val binding: ClubItemBinding) : BaseHolder(binding.root)

    inner class SearchInputHolder(view: View) : BaseHolder(view)

    inner class LoadingHolder(view: View) : BaseHolder(view)

    inner class EmptyHolder(view: View) : BaseHolder(view)
}
