/*
 * Lists QuickChatPreset entries, one LayoutTextBinding row each, and passes a preset to the
 * ChatInputFunction given at construction when its row is tapped. onCreateViewHolder always builds
 * an ItemViewHolder, which onBindViewHolder casts back to reach the binding.
 */
package chat.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LayoutTextBinding
import app.chat.ChatInputFunction
import app.chat.message.QuickChatPreset

class PreparedMessageAdapter(private val chatInputFunction: ChatInputFunction) : ListAdapter<QuickChatPreset, PreparedMessageAdapter.BaseViewHolder>(PreparedMessageDiffCallback()) {

    abstract inner class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder as ItemViewHolder
        with(getItem(position)) {
            holder.u.viewModel = this
            // The listener is set on every bind, not at creation, so a recycled row drops its old
            // listener and sends the preset now at this position.
            holder.u.root.setOnClickListener {
                chatInputFunction(this)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): BaseViewHolder {
        val u = LayoutTextBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)

        return ItemViewHolder(u)
    }

    inner class ItemViewHolder(val u: LayoutTextBinding) : BaseViewHolder(u.root)
}
