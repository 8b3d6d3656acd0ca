package app.poker.ui

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * A simple [ListAdapter] that supports various view types described by dynamically registered instances of
 * [ViewTypeEntry].
 *
 */
open class GenericListAdapter<T>(diffCallback: DiffUtil.ItemCallback<T>) : ListAdapter<T, GenericListAdapter.ViewHolder<T>>(diffCallback) {

    /**
     * The position in this list is the view type, so entries must only be appended, never
     * reordered or removed.
     */
    private val viewTypes = mutableListOf<ViewTypeEntry<T, *, *>>()

    /**
     * The first matching entry wins, so more specific matchers must be registered earlier. An item
     * matching none fails with an exception.
     */
    override fun getItemViewType(position: Int) = viewTypes
            .indexOfFirst { it.matches(getItem(position)) }
            .also { viewType ->
                check(viewType >= 0) { "Unknown view type of item ${getItem(position)} " }
            }

    /**
     * A convenience method to register a single entry of [ViewTypeEntry] type.
     */
    fun <P : T> addViewType(matches: (T) -> Boolean, createHolder: (container: ViewGroup) -> ViewHolder<P>) {
        // Registration must happen before the adapter binds items, otherwise their view types
        // cannot be resolved.
        viewTypes.add(ViewTypeEntry(matches, createHolder))
    }

    /**
     * An unknown view type yields null, which fails the cast. The cast relies on the holder having
     * been registered for items of its type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = viewTypes.getOrNull(viewType)?.createHolder?.invoke(parent) as ViewHolder<T>

    override fun onBindViewHolder(holder: ViewHolder<T>, position: Int) = holder.bind(getItem(position))

    abstract class ViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {
        open fun bind(item: T) = Unit
    }

    /**
     * An entry describing a view type: [matches] tells which items it supports,
     * [createHolder] creates the holder for them.
     */
    class ViewTypeEntry<T, P : T, VH : ViewHolder<P>>(
        val matches: (T) -> Boolean,
        val createHolder: (container: ViewGroup) -> VH
    )
}
