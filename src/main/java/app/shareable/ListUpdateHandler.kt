/*
 * One function object whose context and payload change meaning with mode: a coroutine scope and
 * ChatService for chat sharing, or an agents fragment and spacing decoration for list updates. A
 * wrong pairing fails with a ClassCastException at the first cast.
 */
package app.shareable

import melvario.agents.AgentSpacingDecoration
import dashboard.ChatsRetryPolicy
import io.brivalia.client.ui.clubs.melvario.agents.AgentListItem
import io.brivalia.client.ui.clubs.melvario.agents.MelvaRioAgentsFragment
import kotlinx.coroutines.CoroutineScope
import loading.LoadingFlows

// Mode 0 shares the chats of the given ids; any other mode refreshes the agents list of the fragment.
@Suppress("UNCHECKED_CAST")
class ListUpdateHandler(private val context: Any, private val mode: Int, private val payload: Any) : Function1<List<*>, Any?> {
    override fun invoke(flow: List<*>): Any? {
        when (mode) {
            0 -> {
                val service = payload as ChatService
                // Each call builds a new shared loading flow for this id list, with a
                // ChatsRetryPolicy bound to the same service.
                return LoadingFlows.share(LoadingFlows.loadingFlow<Any?>(0L, ChatsRetryPolicy(1, service), { chatsFetchCoroutine(service, flow as List<String>) }, 7), context as CoroutineScope)
            }
            else -> {
                val fragment = context as MelvaRioAgentsFragment
                fragment.adapter.submitList(flow as List<AgentListItem>)
                val decoration = payload as AgentSpacingDecoration
                // The decoration gets the same list and its last index, which is -1 for an empty
                // list, so spacing matches the submitted items.
                decoration.agents = flow
                decoration.lastPosition = flow.lastIndex
                // Invalidating the decorations makes RecyclerView recompute item offsets for the
                // new list; without it, the old spacing stays until the next layout pass.
                fragment.binding.recyclerView.invalidateItemDecorations()
                return Unit
            }
        }
    }
}
