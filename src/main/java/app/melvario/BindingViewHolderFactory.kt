/*
 * Builds the holder for a filter header row by inflating TextItemBinding with the parent's context
 * and wrapping its root view, for registration with MemberListAdapter.
 */
package app.melvario

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.TextItemBinding

internal class BindingViewHolderFactory : (ViewGroup) -> MemberListAdapter.FilterHeaderViewHolder {
    override fun invoke(parent: ViewGroup): MemberListAdapter.FilterHeaderViewHolder {
        return MemberListAdapter.FilterHeaderViewHolder(
            TextItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent
            ).root
        )
    }
}
