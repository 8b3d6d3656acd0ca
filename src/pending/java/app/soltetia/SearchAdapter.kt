package app.soltetia

import app.ui.binding.ClubHeaderBinding
import app.ui.binding.ClubItemBinding
import app.ui.binding.SearchInputBinding
import app.ui.binding.EmptyIdBinding
import app.ui.binding.LoadingBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

internal class SearchAdapter(
        private val selectListener: ClubSelectionHandler,
        private val queryListener: SearchQueryHandler
) : ListAdapter<SearchItem, RecyclerView.ViewHolder>(SearchItemDiffCallback()) {

    /**
     * View type is the index in this list; an unlisted SearchItem subclass gives -1 and fails in
     * onCreateViewHolder.
     */
    private val items = listOf(
            SearchItem.ClubItem::class.java,
            SearchItem.ClubHeader::class.java,
            SearchItem.LoadingItem::class.java,
            SearchItem.SearchInputItem::class.java,
            SearchItem.EmptyItem::class.java
    )

    override fun getItemViewType(position: Int): Int = items.indexOf(getItem(position).javaClass)

    /**
     * Only club and header rows carry per-item data; loading, input and empty rows are static.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is SearchItem.ClubItem -> (holder as ClubItemHolder).apply {
                binding.item = item
                // The click passes only clubId, so the selection handler never sees the rest of
                // the item.
                binding.clubContainer.setOnClickListener { selectListener(item.clubId) }
                binding.executePendingBindings()
            }

            is SearchItem.ClubHeader -> (holder as ClubHeaderHolder).apply {
                binding.item = item
                binding.executePendingBindings()
            }

            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (items[viewType]) {

        SearchItem.ClubItem::class.java -> ClubItemHolder(
                ClubItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        SearchItem.ClubHeader::class.java -> ClubHeaderHolder(
                ClubHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        SearchItem.LoadingItem::class.java -> LoadingHolder(
                LoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
        )

        // The text watcher is attached once at creation rather than on bind, so a recycled input
        // row never gets a second watcher.
        SearchItem.SearchInputItem::class.java -> SearchInputHolder(
                SearchInputBinding.inflate(LayoutInflater.from(parent.context), parent).apply {
                    searchTextInput.addTextChangedListener(QueryTextWatcher(queryListener))
                }.root
        )

        SearchItem.EmptyItem::class.java -> EmptyHolder(
                EmptyIdBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
        )

        else -> error("Incorrect view type: $viewType")
    }

    abstract inner class BaseHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class ClubHeaderHolder(val binding: ClubHeaderBinding) : BaseHolder(binding.root)

    inner class ClubItemHolder(val binding: ClubItemBinding) : BaseHolder(binding.root)

    inner class SearchInputHolder(view: View) : BaseHolder(view)

    inner class LoadingHolder(view: View) : BaseHolder(view)

    inner class EmptyHolder(view: View) : BaseHolder(view)
}
