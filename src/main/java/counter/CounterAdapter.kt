/*
 * Shows member items in a RecyclerView, with each row inflated from PlayerInfoBinding. Binding a
 * row attaches a checkbox listener tied to that row's member and pushes the item into the binding.
 * It then runs pending bindings at once instead of waiting for the next frame. Item change
 * detection comes from the diff callback passed in.
 */
package counter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.club.members.MemberListItem
import app.ui.binding.PlayerInfoBinding

class CounterAdapter(
    diffCallback: DiffUtil.ItemCallback<MemberListItem.MemberItem>
) : ListAdapter<MemberListItem.MemberItem, CounterAdapter.BaseCounterViewHolder>(diffCallback) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseCounterViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return CounterViewHolder(
            PlayerInfoBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: BaseCounterViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates CounterViewHolder.
        val counterViewHolder = holder as CounterViewHolder
        val memberListItem = getItem(position)

        counterViewHolder.binding.apply {
            // A new listener on each bind keeps checkbox changes tied to the member now shown in a
            // recycled row.
            selectedBox.setOnCheckedChangeListener(
                MemberCheckedListener(
                    memberListItem
                )
            )
            bindViewModel(memberListItem)
            executePendingBindings()
        }
    }

    class CounterViewHolder(val binding: PlayerInfoBinding) :
        BaseCounterViewHolder(binding.root)

    abstract class BaseCounterViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
