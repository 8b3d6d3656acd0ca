/*
 * Inflates the BaseBinding9 layout with the parent's context, leaving it unattached so adding it
 * stays with the caller, and wraps the root view in a PlaceholderViewHolder.
 */
package melvario.managers

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.BaseBinding9
import melvario.managers.ItemListAdapter.PlaceholderViewHolder

internal class ItemViewFactory : Function1<ViewGroup, ItemListAdapter.PlaceholderViewHolder> {

    override operator fun invoke(p1: ViewGroup): ItemListAdapter.PlaceholderViewHolder =
        BaseBinding9
            .inflate(LayoutInflater.from(p1.context), p1, false)
            .root
            .let(::PlaceholderViewHolder)
}
