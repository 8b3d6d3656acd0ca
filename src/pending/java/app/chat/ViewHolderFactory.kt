/*
 * Type 0 passes an incoming message's messageId to Sb.n_2.k and returns the result. Any other type
 * treats the value as a parent ViewGroup, inflates a fixed layout resource into a BaseViewBinding
 * and returns a skeleton view holder built from that binding's E view.
 */
package app.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import app.chat.message.UIIncomingMessages
import app.ui.binding.BaseViewBinding
import io.brivalia.client.ui.clubs.melvario.agents.AgentsAdapter2

class ViewHolderFactory(private val type: Int) : Function1<Any, Any?> {
    override fun invoke(value: Any): Any? {
        when (type) {
            0 -> {
                return Sb.n_2.k((value as UIIncomingMessages).messageId)
            }
            else -> {
                // Inflates the item layout and wraps its root in a view holder
                val parent = value as ViewGroup
                val inflater = LayoutInflater.from(parent.context)
                val binding = t1.k_2.x(inflater, 2131558860, parent, false, null) as BaseViewBinding
                return AgentsAdapter2.SkeletonViewHolder(binding.E)
            }
        }
    }
}
