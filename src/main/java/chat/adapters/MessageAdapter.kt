/*
 * Shows chat messages in a RecyclerView using two layouts chosen per message. A message whose
 * senderId equals the playerId given at construction uses PairTextBinding, and every other message
 * uses ShapeImageBinding. getItemViewType turns that choice into a MessageClassType ordinal, and
 * onCreateViewHolder inflates the matching binding into the one shared MessageViewHolder.
 * onBindViewHolder then checks the binding's runtime type to decide which variable receives the
 * message.
 */
package chat.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PairTextBinding
import app.ui.binding.ShapeImageBinding
import errors.AdapterException
import io.brivalia.client.ui.table.chat.adapters.MessageClassType
import app.chat.message.UIIncomingMessages

class MessageAdapter(private val playerId: String) : ListAdapter<UIIncomingMessages, MessageAdapter.BaseViewHolder>(MessageDiffCallback()) {

    abstract inner class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemViewType(position: Int): Int {
        /**
         * Any ordinal returned here must have a branch in onCreateViewHolder; otherwise creating
         * the holder throws AdapterException.
         */
        return if(playerId == getItem(position).senderId){
            MessageClassType.MY_MESSAGE.ordinal
        }else{
            MessageClassType.HERO_MESSAGE.ordinal
        }
    }



    override fun onBindViewHolder(holder: BaseViewHolder,
                                  position: Int) {
        // onCreateViewHolder only ever creates MessageViewHolder, so the cast matches every holder
        // this adapter makes.
        holder as MessageViewHolder
        val item = getItem(position)
        // bind the item through whichever binding the holder was inflated with
        when (val u = holder.u) {
            is ShapeImageBinding -> {
                u.avatarModel = item
            }
            is PairTextBinding -> {
                u.selectedItem = item
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {

        return when (viewType) {
            MessageClassType.HERO_MESSAGE.ordinal -> {
                val u = ShapeImageBinding.inflate(LayoutInflater.from(parent.context),
                        parent, false)
                MessageViewHolder(u)
            }
            MessageClassType.MY_MESSAGE.ordinal -> {
                val u = PairTextBinding.inflate(LayoutInflater.from(parent.context),
                        parent, false)
                MessageViewHolder(u)
            }
            else -> throw AdapterException("Unknown view type: $viewType")
        }
    }
    /**
     * Holds the binding as a plain ViewDataBinding so both layouts share one holder class; binding
     * code has to check the concrete type before use.
     */
    inner class MessageViewHolder(val u: ViewDataBinding) : BaseViewHolder(u.root)
}
