/*
 * Implements a RecyclerView ListAdapter whose view types are registered at runtime. Each addType
 * call appends a predicate and a holder factory to items. getItemViewType returns the index of the
 * first matching predicate, and onCreateViewHolder uses that index to pick the factory.
 * Registration order sets precedence: if two predicates match an item, the earlier one wins. All
 * types must be added before items are shown.
 */
package melvario.agents

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlin.collections.ArrayList

open class ListAdapter<T>(
		diff : DiffUtil.ItemCallback<T>)
	: androidx.recyclerview.widget.ListAdapter<T, RecyclerView.ViewHolder>(diff)
{
	abstract class ItemViewHolder<T> (view : View)
		: RecyclerView.ViewHolder(view)
	{
		open fun bind(item: T) {}
	}

	val items = ArrayList<ItemType<T, *, *>>()

	final override fun getItemViewType(position: Int): Int
	{
		val viewType =
		items.indexOfFirst { it.matches(getItem(position)) }
		// An item that no predicate matches fails here with IllegalStateException instead of
		// reaching onCreateViewHolder.
		check(viewType >= 0) {
			"Unknown view type of item ${getItem(position)} "
		}
		return viewType
	}

	final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
	{
		(holder as ItemViewHolder<T>).bind(getItem(position))
	}

	final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
	{
		return items.getOrNull(viewType)?.factory?.invoke(parent) as ItemViewHolder<T>
	}


	fun<P : T> addType(
			matches: (T) -> Boolean,
			factory: (ViewGroup) -> ItemViewHolder<P>)
	{
		items += ItemType(matches, factory)
	}

	class ItemType<T, P : T, VH : ItemViewHolder<P>>(
			val matches: (T) -> Boolean,
			val factory: (ViewGroup) -> VH)
}
