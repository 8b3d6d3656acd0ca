/*
 * Sets up the message list once ownership is known, and a null ownership does nothing. It stores
 * ownership and a new ChatMessagesAdapter in the shared refs, gives the list a vertical
 * LinearLayoutManager and that adapter, and shows any messages already loaded.
 * ApplyMessagesCoroutine reads the same refs for later updates, so this setup must run first.
 */
package app.chat

import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.adapter.ChatMessagesAdapter
import io.brivalia.client.ui.table.chat.ChatInputDialogFragment
import kotlin.jvm.internal.Ref

internal suspend fun InitMessagesListCoroutine(
    ownership: String?,
    flag1: Ref.ObjectRef<String>,
    flag2: Ref.ObjectRef<ChatMessagesAdapter>,
    fragment: ChatInputDialogFragment,
    initializedFlag: Ref.BooleanRef,
) {
    if (ownership != null) {
        flag1.element = ownership
        flag2.element = ChatMessagesAdapter(ownership)
        fragment.binding.listOne.let {
            it.layoutManager = LinearLayoutManager(it.context, 1, false)
            it.adapter = flag2.element
        }
        // Show the messages that are already loaded
        val messages = fragment.viewModel.messages.value
        if (messages != null) {
            fragment.notifyMessagesUpdated(flag2.element, messages, flag1.element, initializedFlag.element)
            initializedFlag.element = true
        }
    }
}
