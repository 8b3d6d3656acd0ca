/*
 * Inflates the EmptyBinding3 layout against the given parent without attaching it, so the parent
 * only supplies layout params, and wraps the root view in a HeaderViewHolder.
 */
package melvario.managers

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.EmptyBinding3
import melvario.managers.ItemListAdapter.HeaderViewHolder

internal class ClubSwitchLambda : Function1<ViewGroup, ItemListAdapter.HeaderViewHolder> {

    override fun invoke(p1: ViewGroup): ItemListAdapter.HeaderViewHolder = EmptyBinding3
        .inflate(LayoutInflater.from(p1.context), p1, false)
        .root
        .let(::HeaderViewHolder)
}
